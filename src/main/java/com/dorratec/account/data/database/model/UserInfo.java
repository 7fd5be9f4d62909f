package com.dorratec.account.data.database.model;

import androidx.room.Entity;

import com.dorratec.net.BaseEntity;

/**
 * 登录用户信息（登录/profile 接口返回），保存在 account.db 的 UserInfo 表
 * sex: 1 男, 2 女, 3 未知; adnotification: 是否接收推送通知
 */
@Entity(primaryKeys = "id")
public class UserInfo extends BaseEntity {

    private int id;
    private String token;
    private String mobile;
    private String mail;
    private String nickname;
    private String avatar;
    private int sex;
    private int adnotification;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getMail() {
        return mail;
    }

    public void setMail(String mail) {
        this.mail = mail;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public int getAdnotification() {
        return adnotification;
    }

    public void setAdnotification(int adnotification) {
        this.adnotification = adnotification;
    }

    @Override
    public String toString() {
        return "UserInfo{" +
                "id=" + id +
                ", mobile='" + mobile + '\'' +
                ", mail='" + mail + '\'' +
                ", nickname='" + nickname + '\'' +
                ", avatar='" + avatar + '\'' +
                ", sex=" + sex +
                ", adnotification=" + adnotification +
                '}';
    }
}
