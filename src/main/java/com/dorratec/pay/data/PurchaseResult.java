package com.dorratec.pay.data;

/**
 * 订单的购买结果
 * <p>
 * 顺序即 PrimeWebFragment 按 ordinal 处理的顺序，不可调整
 */
public enum PurchaseResult {
    /** 正在查询购买结果 */
    PURCHASE_LOADING,
    /** 购买成功 */
    PURCHASE_OK,
    /** 购买失败 */
    PURCHASE_FAIL,
    /** 用户取消 */
    PURCHASE_USER_CANCELED,
    /** 购买失败：网络错误 */
    PURCHASE_FAIL_NETWORK,
    /** 购买失败：支付服务不可用 */
    PURCHASE_FAIL_SERVICE_UNAVAILABLE,
    /** 购买失败：商品不可购买 */
    PURCHASE_FAIL_ITEM_UNAVAILABLE,
    /** 购买失败：已拥有该商品 */
    PURCHASE_FAIL_ITEM_ALREADY_OWNED,
    /** 购买失败：支付参数错误 */
    PURCHASE_FAIL_PARAMS_ERROR,
    /** 购买结果未知 */
    PURCHASE_RESULT_UNKNOWN,
    /** 购买结果未知：支付处理中 */
    PURCHASE_RESULT_PENDING
}
