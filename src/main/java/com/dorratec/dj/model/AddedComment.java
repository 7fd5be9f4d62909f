package com.dorratec.dj.model;

/**
 * comment/add 的请求体（JSON）
 */
public class AddedComment {
    private final int uid;
    // 被评论的歌曲 id
    private final int sid;
    private final String nickname;
    private final String avatar;
    private final String content;
    // 评论（0）、回复（1）或回复的回复（2）
    private final int type;
    private final int musicid;
    private final int bid;
    private final int rid;
    private final String pnick;
    private final String rootid;
    private final String rcontent;

    public AddedComment(int uid, int sid, String nickname, String avatar, String content, int type, int musicid,
                        int bid, int rid, String pnick, String rootid, String rcontent) {
        this.uid = uid;
        this.sid = sid;
        this.nickname = nickname;
        this.avatar = avatar;
        this.content = content;
        this.type = type;
        this.musicid = musicid;
        this.bid = bid;
        this.rid = rid;
        this.pnick = pnick;
        this.rootid = rootid;
        this.rcontent = rcontent;
    }
}
