package com.dorratec.account.me.account.getcode;

/**
 * 获取验证码页面的用途
 */
public enum GetCodeStatus {
    REGISTER,
    FORGET_PASS,
    THIRD_BIND
}
