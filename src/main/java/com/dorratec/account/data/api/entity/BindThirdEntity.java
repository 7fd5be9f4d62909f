package com.dorratec.account.data.api.entity;

/**
 * 已绑定的第三方账号 (bind/oauth/list 的列表项)
 */
public class BindThirdEntity {
    /**
     * 绑定 id, 解绑 (unbind/oauth) 时使用
     */
    public int id;

    /**
     * 平台的接口名称, 见 ThirdPlatform.getApiName()
     */
    public String platform;

    /**
     * 第三方账号的昵称, 为空表示未绑定
     */
    public String nickname;
}
