/*
 * User bean keyed by userId; QxDao creates registerTime as a datetime column, writes it as a
 * Timestamp and reads it back with getTimestamp.
 */
package com.obretec.web_lib.test.qx.bean;

import java.util.Date;

import javax.persistence.Id;

public class QxUser {
    @Id
    private Integer userId;
    private String username;
    private String password;
    private String realName;
    private String phone;
    private Date registerTime;
    private Double balance;

    public QxUser() {
    }

    public QxUser(String username, String password, String realName, String phone, Date registerTime, Double balance) {
        this.username = username;
        this.password = password;
        this.realName = realName;
        this.phone = phone;
        this.registerTime = registerTime;
        this.balance = balance;
    }

    /**
     * QxUserDaoImpl.queryNew sorts on this, so stored rows need a non-null value.
     */
    public Date getRegisterTime() {
        return registerTime;
    }
}
