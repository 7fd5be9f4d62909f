package com.dorratec.dj.bean.message;

public class UnReadCount {
    private int comment;
    private int like;
    private int system;

    public int getComment() {
        return comment;
    }

    public int getLike() {
        return like;
    }

    public int getSystem() {
        return system;
    }

    public void setComment(int comment) {
        this.comment = comment;
    }

    public void setLike(int like) {
        this.like = like;
    }

    public void setSystem(int system) {
        this.system = system;
    }

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder("UnReadCount{");
        sb.append("comment=").append(comment);
        sb.append(", like=").append(like);
        sb.append(", system=").append(system);
        sb.append('}');
        return sb.toString();
    }
}
