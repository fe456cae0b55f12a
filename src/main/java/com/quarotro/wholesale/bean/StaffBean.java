/*
 * Holds one staff member: id, user and employee names, mobile, password, and the empType, enable
 * and isTemplate codes, plus a check flag that the caller can change.
 */
package com.quarotro.wholesale.bean;

import java.io.Serializable;

/**
 * Server data, read through the getters; the JSON keys are the field names.
 */
public class StaffBean implements Serializable {

    private int empId;
    private String userName;
    private String empName;
    private String mobile;
    private String password;
    /**
     * These three codes are ints whose meanings are not defined here; any that are left unset stay
     * 0.
     */
    private int empType;
    private int enable;
    private int isTemplate;
    private boolean check;

    public int getEmpId() {
        return empId;
    }

    public String getUserName() {
        return userName;
    }

    public String getEmpName() {
        return empName;
    }

    public String getMobile() {
        return mobile;
    }

    public String getPassword() {
        return password;
    }

    public int getEmpType() {
        return empType;
    }

    public int getEnable() {
        return enable;
    }

    public int getIsTemplate() {
        return isTemplate;
    }

    public boolean isCheck() {
        return check;
    }

    /**
     * This is the only setter, so check is the one field that can change after loading; it starts
     * false.
     */
    public void setCheck(boolean check) {
        this.check = check;
    }
}
