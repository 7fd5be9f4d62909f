package com.dorratec.dj.me.account.vip.model;

import com.dorratec.net.BaseEntity;

/**
 * 激活超级会员（prime/update）的结果
 */
public class ActivatePrimeInfo extends BaseEntity {
}
