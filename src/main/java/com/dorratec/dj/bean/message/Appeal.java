package com.dorratec.dj.bean.message;

import java.io.Serializable;

/**
 * 申诉详情; status: 0 审核中, 1 申诉成功, 2 申诉驳回
 */
public class Appeal implements Serializable {
    private int status;
    private String refuse_reason;
    private String appeal_reason;
    private String sourceUrls;

    public int getStatus() {
        return status;
    }

    public String getRefuse_reason() {
        return refuse_reason;
    }

    public String getAppeal_reason() {
        return appeal_reason;
    }

    public String getSourceUrls() {
        return sourceUrls;
    }
}
