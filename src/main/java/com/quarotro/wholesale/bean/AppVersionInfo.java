/*
 * Serializable holder for app version details: numeric version and display name, minimum version,
 * force-update flag, reminder interval, download path, file MD5 and description. It has plain
 * getters and setters only and does no comparing or checking of its own.
 */
package com.quarotro.wholesale.bean;

import java.io.Serializable;

public class AppVersionInfo implements Serializable {

    private int appType;
    /**
     * The hash of the update file is kept as a string; nothing in this class verifies it against a
     * download.
     */
    private String fileMd5;
    /**
     * An int rather than a boolean; callers decide how its values are read.
     */
    private int forceUpdate;
    /**
     * Stored independently of versionNum, and nothing here checks how the two relate.
     */
    private int minVersionNum;
    private int remindInterval;
    private String updatePath;
    private String versionDesc;
    private String versionId;
    private String versionName;
    /**
     * The integer form of the version, kept alongside the display string versionName.
     */
    private int versionNum;

    public int getAppType() {
        return appType;
    }

    public String getFileMd5() {
        return fileMd5;
    }

    public int getForceUpdate() {
        return forceUpdate;
    }

    public int getMinVersionNum() {
        return minVersionNum;
    }

    public int getRemindInterval() {
        return remindInterval;
    }

    public String getUpdatePath() {
        return updatePath;
    }

    public String getVersionDesc() {
        return versionDesc;
    }

    public String getVersionId() {
        return versionId;
    }

    public String getVersionName() {
        return versionName;
    }

    public int getVersionNum() {
        return versionNum;
    }

    public void setAppType(int appType) {
        this.appType = appType;
    }

    public void setFileMd5(String fileMd5) {
        this.fileMd5 = fileMd5;
    }

    public void setForceUpdate(int forceUpdate) {
        this.forceUpdate = forceUpdate;
    }

    public void setMinVersionNum(int minVersionNum) {
        this.minVersionNum = minVersionNum;
    }

    public void setRemindInterval(int remindInterval) {
        this.remindInterval = remindInterval;
    }

    public void setUpdatePath(String updatePath) {
        this.updatePath = updatePath;
    }

    public void setVersionDesc(String versionDesc) {
        this.versionDesc = versionDesc;
    }

    public void setVersionId(String versionId) {
        this.versionId = versionId;
    }

    public void setVersionName(String versionName) {
        this.versionName = versionName;
    }

    public void setVersionNum(int versionNum) {
        this.versionNum = versionNum;
    }
}
