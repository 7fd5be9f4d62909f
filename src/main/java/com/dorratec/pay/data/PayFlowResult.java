package com.dorratec.pay.data;

/**
 * 支付流程的结果（从查询商品平台到调起支付）
 * <p>
 * 顺序即 PrimeWebFragment 按 ordinal 处理的顺序，不可调整
 */
public enum PayFlowResult {
    /** 用户未登录 */
    USER_NOT_LOGIN,
    /** 网络不可用 */
    SERVICE_UNAVAILABLE,
    /** 开始请求商品平台列表 */
    PAY_FLOW_PRODUCT_PLATFORM_START,
    /** 商品平台列表请求结束 */
    PAY_FLOW_PRODUCT_PLATFORM_COMPLETE,
    /** 调起支付失败 */
    PAY_FLOW_FAIL,
    /** 正在调起微信支付 */
    PAY_FLOW_LOADING_WX,
    /** 正在调起支付宝支付 */
    PAY_FLOW_LOADING_ALI,
    /** 正在调起 Google 支付 */
    PAY_FLOW_LOADING_GOOGLE,
    /** 订阅状态查询失败 */
    PAY_FLOW_SUBSCRIBE_STATE_QUERY_FAIL,
    /** 已调起支付 */
    PAY_FLOW_OK,
    /** 商店商品查询失败 */
    PAY_FLOW_FAIL_QUERY_PRODUCT,
    /** 商品信息错误 */
    PAY_FLOW_PRODUCT_INFO_ERROR,
    /** 创建订单过快 */
    PAY_FLOW_ORDER_CREATE_TOO_FAST,
    /** 用户已订阅 */
    PAY_FLOW_USER_SUBSCRIBING,
    /** 创建订单失败 */
    PAY_FLOW_FAIL_CREATE_ORDER,
    /** 创建订单失败：服务器返回为空 */
    PAY_FLOW_FAIL_CREATE_ORDER_EMPTY,
    /** 创建订单失败：订单支付参数不完整 */
    PAY_FLOW_FAIL_CREATE_ORDER_PARAMS,
    /** 超级会员时长已达上限，不能续费 */
    PAY_FLOW_PRIME_TIME_LIMIT,
    /** 当前平台账号正在为其他用户订阅中 */
    PAY_FLOW_PLATFORM_ACCOUNT_SUBSCRIBING_FOR_OTHER_USER,
    /** 当前用户已经在其他平台订阅自动续费 */
    PAY_FLOW_USER_SUBSCRIBING_ON_OTHER_PLATFORM,
    /** 创建支付参数失败 */
    PAY_FLOW_FAIL_CREATE_PAYMENT,
    /** 查询已购商品失败 */
    PAY_FLOW_FAIL_QUERY_PURCHASE,
    /** 不支持 Google 支付 */
    PAY_FLOW_GOOGLE_UNSUPPORTED,
    /** 未安装微信 */
    PAY_FLOW_NOT_INSTALL_WX,
    /** 微信版本过低 */
    PAY_FLOW_WX_VERSION_LOW,
    /** 未安装支付宝 */
    PAY_FLOW_NOT_INSTALL_ALI
}
