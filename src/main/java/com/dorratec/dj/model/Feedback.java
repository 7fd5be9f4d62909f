package com.dorratec.dj.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.room.Entity;
import androidx.room.Ignore;

import com.dorratec.net.BaseEntity;

import java.util.List;
import java.util.Objects;

/**
 * 用户反馈：images 为逗号分隔的图片地址，extras 为追加的补充说明
 */
@Entity(primaryKeys = "id")
public class Feedback extends BaseEntity implements Parcelable {

    private int id;
    private long userId;
    private String name;
    private String contact;
    private String title;
    private String content;
    private String type;
    private String platform;
    private String mobileModel;
    private String mobileOSVersion;
    private String appVersion;
    private String deviceModel;
    private String images;
    private String user_lang;
    private String firmwareVersion;
    private int frequency;
    private String advice_target;
    private int dealStatus;
    private String createAt;
    private String closedAt;
    private boolean canActive;
    @Ignore
    private List<Extras> extras;

    public Feedback() {
    }

    protected Feedback(Parcel in) {
        this.id = in.readInt();
        this.userId = in.readLong();
        this.name = in.readString();
        this.contact = in.readString();
        this.title = in.readString();
        this.content = in.readString();
        this.type = in.readString();
        this.platform = in.readString();
        this.mobileModel = in.readString();
        this.mobileOSVersion = in.readString();
        this.appVersion = in.readString();
        this.deviceModel = in.readString();
        this.images = in.readString();
        this.user_lang = in.readString();
        this.firmwareVersion = in.readString();
        this.frequency = in.readInt();
        this.advice_target = in.readString();
        this.dealStatus = in.readInt();
        this.createAt = in.readString();
        this.closedAt = in.readString();
        this.canActive = in.readByte() != 0;
        this.extras = in.createTypedArrayList(Extras.CREATOR);
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public long getUserId() {
        return userId;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getContact() {
        return contact;
    }

    public void setContact(String contact) {
        this.contact = contact;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getPlatform() {
        return platform;
    }

    public void setPlatform(String platform) {
        this.platform = platform;
    }

    public String getMobileModel() {
        return mobileModel;
    }

    public void setMobileModel(String mobileModel) {
        this.mobileModel = mobileModel;
    }

    public String getMobileOSVersion() {
        return mobileOSVersion;
    }

    public void setMobileOSVersion(String mobileOSVersion) {
        this.mobileOSVersion = mobileOSVersion;
    }

    public String getAppVersion() {
        return appVersion;
    }

    public void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }

    public String getDeviceModel() {
        return deviceModel;
    }

    public void setDeviceModel(String deviceModel) {
        this.deviceModel = deviceModel;
    }

    public String getImages() {
        return images;
    }

    public void setImages(String images) {
        this.images = images;
    }

    public String getUser_lang() {
        return user_lang;
    }

    public void setUser_lang(String user_lang) {
        this.user_lang = user_lang;
    }

    public String getFirmwareVersion() {
        return firmwareVersion;
    }

    public void setFirmwareVersion(String firmwareVersion) {
        this.firmwareVersion = firmwareVersion;
    }

    public int getFrequency() {
        return frequency;
    }

    public void setFrequency(int frequency) {
        this.frequency = frequency;
    }

    public String getAdvice_target() {
        return advice_target;
    }

    public void setAdvice_target(String advice_target) {
        this.advice_target = advice_target;
    }

    public int getDealStatus() {
        return dealStatus;
    }

    public void setDealStatus(int dealStatus) {
        this.dealStatus = dealStatus;
    }

    public String getCreateAt() {
        return createAt;
    }

    public void setCreateAt(String createAt) {
        this.createAt = createAt;
    }

    public String getClosedAt() {
        return closedAt;
    }

    public void setClosedAt(String closedAt) {
        this.closedAt = closedAt;
    }

    public boolean isCanActive() {
        return canActive;
    }

    public void setCanActive(boolean canActive) {
        this.canActive = canActive;
    }

    public List<Extras> getExtras() {
        return extras;
    }

    public void setExtras(List<Extras> extras) {
        this.extras = extras;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        Feedback feedback = (Feedback) o;
        return id == feedback.id &&
                userId == feedback.userId &&
                frequency == feedback.frequency &&
                dealStatus == feedback.dealStatus &&
                canActive == feedback.canActive &&
                Objects.equals(name, feedback.name) &&
                Objects.equals(contact, feedback.contact) &&
                Objects.equals(title, feedback.title) &&
                Objects.equals(content, feedback.content) &&
                Objects.equals(type, feedback.type) &&
                Objects.equals(platform, feedback.platform) &&
                Objects.equals(mobileModel, feedback.mobileModel) &&
                Objects.equals(mobileOSVersion, feedback.mobileOSVersion) &&
                Objects.equals(appVersion, feedback.appVersion) &&
                Objects.equals(deviceModel, feedback.deviceModel) &&
                Objects.equals(images, feedback.images) &&
                Objects.equals(user_lang, feedback.user_lang) &&
                Objects.equals(firmwareVersion, feedback.firmwareVersion) &&
                Objects.equals(advice_target, feedback.advice_target) &&
                Objects.equals(createAt, feedback.createAt) &&
                Objects.equals(closedAt, feedback.closedAt);
    }

    @Override
    public int hashCode() {
        return Objects.hash(id, userId, title, dealStatus, createAt, closedAt);
    }

    @Override
    public String toString() {
        return "Feedback{" +
                "id=" + id +
                ", userId=" + userId +
                ", name='" + name + '\'' +
                ", contact='" + contact + '\'' +
                ", title='" + title + '\'' +
                ", content='" + content + '\'' +
                ", type='" + type + '\'' +
                ", platform='" + platform + '\'' +
                ", mobileModel='" + mobileModel + '\'' +
                ", mobileOSVersion='" + mobileOSVersion + '\'' +
                ", appVersion='" + appVersion + '\'' +
                ", deviceModel='" + deviceModel + '\'' +
                ", images='" + images + '\'' +
                ", user_lang='" + user_lang + '\'' +
                ", firmwareVersion='" + firmwareVersion + '\'' +
                ", frequency=" + frequency +
                ", advice_target='" + advice_target + '\'' +
                ", dealStatus=" + dealStatus +
                ", createAt='" + createAt + '\'' +
                ", closedAt='" + closedAt + '\'' +
                ", canActive=" + canActive +
                ", extras=" + extras +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.id);
        dest.writeLong(this.userId);
        dest.writeString(this.name);
        dest.writeString(this.contact);
        dest.writeString(this.title);
        dest.writeString(this.content);
        dest.writeString(this.type);
        dest.writeString(this.platform);
        dest.writeString(this.mobileModel);
        dest.writeString(this.mobileOSVersion);
        dest.writeString(this.appVersion);
        dest.writeString(this.deviceModel);
        dest.writeString(this.images);
        dest.writeString(this.user_lang);
        dest.writeString(this.firmwareVersion);
        dest.writeInt(this.frequency);
        dest.writeString(this.advice_target);
        dest.writeInt(this.dealStatus);
        dest.writeString(this.createAt);
        dest.writeString(this.closedAt);
        dest.writeByte(this.canActive ? (byte) 1 : (byte) 0);
        dest.writeTypedList(this.extras);
    }

    public static final Creator<Feedback> CREATOR = new Creator<Feedback>() {
        @Override
        public Feedback createFromParcel(Parcel source) {
            return new Feedback(source);
        }

        @Override
        public Feedback[] newArray(int size) {
            return new Feedback[size];
        }
    };

    /**
     * 反馈的补充说明：内容、提交时间与逗号分隔的图片地址
     */
    public static class Extras implements Parcelable {

        private String content;
        private String createdAt;
        private String files;

        public Extras() {
        }

        protected Extras(Parcel in) {
            this.content = in.readString();
            this.createdAt = in.readString();
            this.files = in.readString();
        }

        public String getContent() {
            return content;
        }

        public String getCreatedAt() {
            return createdAt;
        }

        public String getFiles() {
            return files;
        }

        @Override
        public String toString() {
            return "Extras{" +
                    "content='" + content + '\'' +
                    ", createdAt='" + createdAt + '\'' +
                    ", files='" + files + '\'' +
                    '}';
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.content);
            dest.writeString(this.createdAt);
            dest.writeString(this.files);
        }

        public static final Creator<Extras> CREATOR = new Creator<Extras>() {
            @Override
            public Extras createFromParcel(Parcel source) {
                return new Extras(source);
            }

            @Override
            public Extras[] newArray(int size) {
                return new Extras[size];
            }
        };
    }
}
