package com.dorratec.dj.me.account.vip.model;

import androidx.room.Entity;

import com.dorratec.net.BaseEntity;

/**
 * 会员信息（GET prime），本地保存在 PrimeInfo 表
 */
@Entity(primaryKeys = "id")
public class PrimeInfo extends BaseEntity {

    private int id;
    private int userId;
    private int deviceId;
    private int periodTime;
    private String activeTime;
    private String startTime;
    private String endTime;
    private int hasRenew;
    private int status;
    private int getWay;
    private String createAt;
    private String updateAt;
    private int inactive;
    private int overdueTime;
    private boolean isShowDialog;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public int getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(int deviceId) {
        this.deviceId = deviceId;
    }

    public int getPeriodTime() {
        return periodTime;
    }

    public void setPeriodTime(int periodTime) {
        this.periodTime = periodTime;
    }

    public String getActiveTime() {
        return activeTime;
    }

    public void setActiveTime(String activeTime) {
        this.activeTime = activeTime;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public int getHasRenew() {
        return hasRenew;
    }

    public void setHasRenew(int hasRenew) {
        this.hasRenew = hasRenew;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getGetWay() {
        return getWay;
    }

    public void setGetWay(int getWay) {
        this.getWay = getWay;
    }

    public String getCreateAt() {
        return createAt;
    }

    public void setCreateAt(String createAt) {
        this.createAt = createAt;
    }

    public String getUpdateAt() {
        return updateAt;
    }

    public void setUpdateAt(String updateAt) {
        this.updateAt = updateAt;
    }

    public int getInactive() {
        return inactive;
    }

    public void setInactive(int inactive) {
        this.inactive = inactive;
    }

    public int getOverdueTime() {
        return overdueTime;
    }

    public void setOverdueTime(int overdueTime) {
        this.overdueTime = overdueTime;
    }

    public boolean getIsShowDialog() {
        return isShowDialog;
    }

    public void setIsShowDialog(boolean isShowDialog) {
        this.isShowDialog = isShowDialog;
    }

    @Override
    public String toString() {
        return "PrimeInfo{" +
                "id=" + id +
                ", userId=" + userId +
                ", deviceId=" + deviceId +
                ", periodTime=" + periodTime +
                ", activeTime='" + activeTime + '\'' +
                ", startTime='" + startTime + '\'' +
                ", endTime='" + endTime + '\'' +
                ", hasRenew=" + hasRenew +
                ", status=" + status +
                ", getWay=" + getWay +
                ", createAt='" + createAt + '\'' +
                ", updateAt='" + updateAt + '\'' +
                ", inactive=" + inactive +
                ", overdueTime=" + overdueTime +
                ", isShowDialog=" + isShowDialog +
                '}';
    }
}
