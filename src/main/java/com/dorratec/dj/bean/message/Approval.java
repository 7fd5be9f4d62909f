package com.dorratec.dj.bean.message;

import java.io.Serializable;

/**
 * 审核结果（内容被驳回时下发），申诉时以 id 作为 approvalId 提交
 */
public class Approval implements Serializable {
    private String id;
    private String refuse_reason;

    public String getId() {
        return id;
    }

    public String getRefuse_reason() {
        return refuse_reason;
    }
}
