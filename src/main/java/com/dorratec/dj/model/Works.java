package com.dorratec.dj.model;

/**
 * 作品：点赞数、评论数和当前用户是否点过赞
 */
public class Works {
    private int likeCnt;
    private int commentCnt;
    private boolean liked;

    public boolean isLiked() {
        return liked;
    }

    public String getLikeCnt() {
        return String.valueOf(likeCnt);
    }

    public String getCommentCnt() {
        return String.valueOf(commentCnt);
    }
}
