package com.dorratec.dj.model;

/**
 * 分享的内容：平台名（如 wx、qq、copyUrl）、标题、链接、缩略图和文件地址
 */
public class ShareInfo {
    private final String name;
    private String shareContent;
    private final String postUrl;
    private final String smallImgUrl;
    private final String fileUrl;

    public ShareInfo(String name, String shareContent, String postUrl, String smallImgUrl, String fileUrl) {
        this.name = name;
        this.shareContent = shareContent;
        this.postUrl = postUrl;
        this.smallImgUrl = smallImgUrl;
        this.fileUrl = fileUrl;
    }

    public String getName() {
        return name;
    }

    public String getShareContent() {
        return shareContent;
    }

    public void setShareContent(String shareContent) {
        this.shareContent = shareContent;
    }

    public String getPostUrl() {
        return postUrl;
    }

    public String getSmallImgUrl() {
        return smallImgUrl;
    }

    public String getFileUrl() {
        return fileUrl;
    }
}
