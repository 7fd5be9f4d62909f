package com.dorratec.dj.bean.message;

import androidx.room.Entity;

import java.util.Objects;

@Entity(primaryKeys = {"id"})
public class MessageUnReadCount {
    private int id;
    private int comment;
    private int like;
    private int system;

    public MessageUnReadCount(int id, int comment, int like, int system) {
        this.id = id;
        this.comment = comment;
        this.like = like;
        this.system = system;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (obj == null || getClass() != obj.getClass())
            return false;
        MessageUnReadCount that = (MessageUnReadCount) obj;
        return id == that.id &&
                comment == that.comment &&
                like == that.like &&
                system == that.system;
    }

    public int getComment() {
        return comment;
    }

    public int getId() {
        return id;
    }

    public int getLike() {
        return like;
    }

    public int getSystem() {
        return system;
    }

    @Override
    public int hashCode() {
        return Objects.hash(id, comment, like, system);
    }

    public void setComment(int comment) {
        this.comment = comment;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setLike(int like) {
        this.like = like;
    }

    public void setSystem(int system) {
        this.system = system;
    }
}
