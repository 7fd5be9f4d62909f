/*
 * Integer error codes, each a public static final int, most with a Chinese description above them;
 * divider comments group them into common, account, user, activity, post, extra and shop sections.
 * SUCCESS is the only zero value and UNKNOW_ERROR is 1. Every constant holds a distinct value, but
 * the sections are not numeric ranges: account mixes 125 and 127 with 10124 to 10143, user mixes
 * 200 to 218 with 10165 to 10185 and BAND_WORD at 10081, and shop spans 10200 to 10430, so a
 * code's section cannot be inferred from its number.
 */
package com.dorratec.net;

/**
 * The class holds only constants, so codes are read as ErrorCode.NAME without an instance. A new
 * value must be checked against every section, not just its neighbours in one block: activity's
 * 10307 and 10308 continue the post run 10300 to 10306, and common's 304 differs from post's 10304
 * only by the leading digit. PAY_ORDER_SUCCESS (10400) and PAY_ORDER_PROCESSING (10401) are
 * nonzero even though their descriptions name a payable order and a payment awaiting its
 * asynchronous notice, so comparing a code against SUCCESS alone groups them with failures.
 */
public class ErrorCode {
    //--------------------------common--------------------------
    /**
     * 未知错误
     */
    public static final int UNKNOW_ERROR = 1;
    /**
     * 数据库查询失败
     */
    public static final int DB_QUERY_FAILED = 304;
    /**
     * 成功
     */
    public static final int SUCCESS = 0;
    /**
     * 无权限
     */
    public static final int NO_PERMISSION = 10002;
    /**
     * 无效的版本
     */
    public static final int INVALIDATE_VERSION = 10003;
    /**
     * 参数有误
     */
    public static final int INVALIDATE_PARAMS = 10004;
    /**
     * 记录已激活
     */
    public static final int HAS_ACTIVED = 10005;
    /**
     * 数据跨区
     */
    public static final int CROSS_REGIONAL = 10006;
    /**
     * Leancloud请求失败
     */
    public static final int LEANCLOUD_REQ_FAILED = 10007;
    /**
     * 记录已经存在
     */
    public static final int RECORD_EXISTED = 10008;
    /**
     * 记录不存在
     */
    public static final int RECORD_NOT_EXIST = 10009;
    /**
     * 无效的参数
     */
    public static final int ILLEGAL_PARAMS = 10010;
    /**
     * 阿里云获取token失败
     */
    public static final int ALIYUN_OSS_TOKEN_ERROR = 10011;
    /**
     * 验证码校验错误
     */
    public static final int CAPTCHA_ERROR = 10012;
    /**
     * 超过允许操作次数
     */
    public static final int VCODE_LIMIT_ERROR = 10013;
    /**
     * 文章版本已经删除
     */
    public static final int VERSION_NOT_EXIST = 10014;
    /**
     * 超过最大文本长度限制
     */
    public static final int MAX_LENGTH_EXCEED = 10015;
    /**
     * 设备已不存在, 请重新绑定
     */
    public static final int DEVICE_NOT_EXISTS = 10019;
    /**
     * 设备已绑定
     */
    public static final int DEVICE_ALREADY_BIND = 10020;
    /**
     * 设备已绑定其他账号
     */
    public static final int DEVICE_ALREADY_BIND_OTHERS = 10021;
    /**
     * 设备未绑定
     */
    public static final int DEVICE_NOT_BIND = 10022;

    //--------------------------account--------------------------
    /**
     * 邮箱格式错误
     */
    public static final int EMAIL_INVALID = 125;
    /**
     * 手机号码格式错误
     */
    public static final int MOBILE_INVALID = 127;
    /**
     * 登录失效
     */
    public static final int USER_LOGIN_REQUIRED = 10125;
    /**
     * 密码格式错误
     */
    public static final int USER_WRONG_FORMAT_PWD = 10124;
    /**
     * 三方平台登录失败
     */
    public static final int FOREIGN_LOGIN_FAILED = 10126;
    /**
     * 第三方无效的code
     */
    public static final int FOREIGN_LOGIN_NO_UNIONID = 10127;
    /**
     * token非法
     */
    public static final int INVALIDATE_TOKEN = 10140;
    /**
     * token不存在
     */
    public static final int TOKEN_NOT_EXIST = 10142;
    /**
     * token已过期
     */
    public static final int TOKEN_EXPIRED = 10143;

    //--------------------------user--------------------------
    /**
     * 请输入邮箱
     */
    public static final int USER_NULL_ACC = 200;
    /**
     * 请输入密码
     */
    public static final int USER_NULL_PWD = 201;
    /**
     * 用户已注册
     */
    public static final int USER_REG_REPEAT = 202;
    /**
     * 该邮箱已被注册
     */
    public static final int USER_BIND_MAIL_EXISTED = 203;
    /**
     * 手机号码已注册
     */
    public static final int USER_BIND_MOBILE_EXISTED = 204;
    /**
     * 账号被封禁
     */
    public static final int USER_DISABLED = 205;
    /**
     * 第三方账号已封禁
     */
    public static final int USER_OAUTH_DISABLED = 206;
    /**
     * 账号不能解绑
     */
    public static final int USER_CANNOT_UNBIND = 207;
    /**
     * This is the one constant in the list with no description. Its value 208 follows
     * USER_CANNOT_UNBIND at 207, and 209 is left unassigned before USER_LOGIN_ERR_ACCPSW at 210;
     * the user block then jumps to 217 and 218, so numbers in these gaps are free only if no other
     * section already uses them.
     */
    public static final int USER_HAD_BIND = 208;
    /**
     * 账号错误
     */
    public static final int USER_LOGIN_ERR_ACCPSW = 210;
    /**
     * 账号不存在
     */
    public static final int USER_NOT_EXISTS = 211;
    /**
     * 账号不合法
     */
    public static final int USER_INVALIDE_ACC = 217;
    /**
     * 密码不存在
     */
    public static final int USER_INVALIDE_PWD = 218;

    /**
     * 自己关注自己或者已关注过
     */
    public static final int USER_FOLLOW_EXISTED = 10165;
    /**
     * 关注的人不存在
     */
    public static final int USER_FOLLOW_NOT_EXIST = 10166;
    /**
     * 该昵称已被注册
     */
    public static final int USER_NICKNAME_EXISTED = 10180;
    /**
     * 昵称包含非法关键字
     */
    public static final int USER_NICKNAME_ILLEGAL_KW = 10181;
    /**
     * 屏蔽自己或者已经屏蔽过
     */
    public static final int USER_BLOCKED = 10182;
    /**
     * 取消屏蔽自己或者已经取消屏蔽过
     */
    public static final int USER_BLOCKING = 10183;
    /**
     * 用户账号被禁用
     */
    public static final int USER_BANNED = 10184;
    /**
     * 用户账号已封印
     */
    public static final int USER_SEAL = 10185;
    /**
     * 不能包含敏感词汇
     */
    public static final int BAND_WORD = 10081;

    //--------------------------activity--------------------------
    /**
     * 活动报名失败
     */
    public static final int ACTIVITY_APPLY_EXPIRED = 10307;
    /**
     * 活动已超过最大报名人数
     */
    public static final int ACTIVITY_APPLY_MAXNUM = 10308;


    //--------------------------post--------------------------
    /**
     * 重复点赞
     */
    public static final int POST_LIKE_EXISTED = 10300;
    /**
     * 取消点赞的没有点过赞
     */
    public static final int POST_LIKE_NOT_EXISTED = 10301;
    /**
     * 重复收藏
     */
    public static final int POST_FAV_EXISTED = 10302;
    /**
     * 取消收藏的没有收藏过
     */
    public static final int POST_FAV_NOT_EXISTED = 10303;
    /**
     * 动态无效，已删除，禁用等
     */
    public static final int POST_NOT_EXIST = 10304;
    /**
     * 提交重复的动态
     */
    public static final int POST_REPEAT_SUBMITED = 10305;
    /**
     * 动态标签无效
     */
    public static final int POST_TAG_INVALID = 10306;

    //--------------------------extra---------------------------
    /**
     * 验证码发送失败
     */
    public static final int FAIL_SEND_VCODE = 602;
    /**
     * Leancloud短信发送失败
     */
    public static final int LC_FAIL_SEND_VCODE = 601;
    /**
     * 验证码不正确
     */
    public static final int VCODE_WRONG = 603;

    //--------------------------shop---------------------------
    /**
     * 请求支付平台错误
     */
    public static final int PAY_REQ_FAILED = 10280;
    /**
     * 可线上支付的订单
     */
    public static final int PAY_ORDER_SUCCESS = 10400;
    /**
     * 支付处理中,已提交第三方支付成功，等待异步通知
     */
    public static final int PAY_ORDER_PROCESSING = 10401;
    /**
     * 支付渠道错误
     */
    public static final int PAY_NO_SUCH_CHANNEL = 10420;
    /**
     * 支付参数有误
     */
    public static final int PAY_PARAM_ERR = 10421;
    /**
     * 支付错误，重复支付同一个订单
     */
    public static final int PAY_ORDER_REPEAT = 10430;
    /**
     * 无有效商品
     */
    public static final int ORDER_NO_GOODS = 10200;
    /**
     * 已经提交订单，不能重复提交
     */
    public static final int ORDER_SUBMITED = 10201;
    /**
     * 商品限时活动过期
     */
    public static final int ORDER_EXPIRED = 10202;
    /**
     * 订单生成失败
     */
    public static final int ORDER_INSERT_FAILED = 10203;
    /**
     * 收货地址不存在
     */
    public static final int ORDER_NO_ADDR = 10204;
    /**
     * 商品已无库存
     */
    public static final int GOODS_NO_STOCK = 10250;
    /**
     * 超过地址个数限制
     */
    public static final int STORE_MAX_ADDR = 10251;
}
