/*
 * Carries three int counts, named comment, like and system, through plain accessors; a count that
 * is never set reads 0, and toString prints all three in declaration order.
 */
package com.dorratec.dj.network.bean.messge;

public class Message {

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
        // Prints, for example, Message{comment=2, like=0, system=1}.
        return "Message{" +
                "comment=" + comment +
                ", like=" + like +
                ", system=" + system +
                '}';
    }
}
