package com.dorratec.account.data.api.entity;

import com.dorratec.net.BaseEntity;

/**
 * 游客账号 (create/visitor) 的返回
 */
public class VisitorAccountEntity extends BaseEntity {
    public int id;
    public String token;
}
