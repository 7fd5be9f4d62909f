package com.dorratec.account.data.api.entity;

import com.dorratec.net.BaseEntity;

/**
 * 验证码校验结果 (verifyvcode_inner), 带回后续设置密码/注册用的 vtoken
 */
public class GetCodeEntity extends BaseEntity {
    public String vtoken;
}
