package com.dorratec.dj.model;

import androidx.room.Entity;

import com.dorratec.net.BaseEntity;

/**
 * 弹幕：歌曲 mid 播放到 offset（毫秒）时显示
 */
@Entity(primaryKeys = "id")
public class Barrage extends BaseEntity {
    private int id;
    //歌曲id
    private int mid;
    private String content;
    //弹幕出现的播放位置，毫秒
    private int offset;
    //用户id
    private int uid;
    private String nickname;
    private String avatar;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getMid() {
        return mid;
    }

    public void setMid(int mid) {
        this.mid = mid;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getOffset() {
        return offset;
    }

    public void setOffset(int offset) {
        this.offset = offset;
    }

    public int getUid() {
        return uid;
    }

    public void setUid(int uid) {
        this.uid = uid;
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

    @Override
    public String toString() {
        return "Barrage{" +
                "id=" + id +
                ", mid=" + mid +
                ", content='" + content + '\'' +
                ", offset=" + offset +
                ", uid=" + uid +
                ", nickname='" + nickname + '\'' +
                ", avatar='" + avatar + '\'' +
                '}';
    }
}
