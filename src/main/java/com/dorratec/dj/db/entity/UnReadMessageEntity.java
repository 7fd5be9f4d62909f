package com.dorratec.dj.db.entity;

import com.dorratec.dj.bean.message.UnReadCount;
import com.dorratec.net.BaseEntity;

/**
 * message/unread 返回：各类未读消息数
 */
public class UnReadMessageEntity extends BaseEntity {

    public UnReadCount data;

    @Override
    public String toString() {
        return "UnReadMessageEntity{" +
                "data=" + data +
                ", errcode=" + errcode +
                ", errmsg='" + errmsg + '\'' +
                '}';
    }
}
