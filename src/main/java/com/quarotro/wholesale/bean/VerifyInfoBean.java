/*
 * Carries five strings (msg, scene, sessionId, sig and token) as a single serializable value. No
 * method checks, combines or formats them, so each getter returns exactly what its setter last
 * stored, or null if it was never set.
 */
package com.quarotro.wholesale.bean;

import java.io.Serializable;

public class VerifyInfoBean implements Serializable {

    private String msg;
    private String scene;
    private String sessionId;
    private String sig;
    private String token;

    public String getMsg() {
        return msg;
    }

    public String getScene() {
        return scene;
    }

    public String getSessionId() {
        return sessionId;
    }

    public String getSig() {
        return sig;
    }

    public String getToken() {
        return token;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setScene(String scene) {
        this.scene = scene;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public void setSig(String sig) {
        this.sig = sig;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
