package pay.flow;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.dorratec.dj.me.account.vip.model.OrderBean;

/**
 * 支付流程的工具方法
 */
public class PayUtils {

    /** 订阅类商品（自动续费） */
    public static final String PRODUCT_TYPE_SUBS = "subs";

    private PayUtils() {
    }

    /**
     * 是否自动续费商品：需要先向服务器查询订阅状态
     */
    public static boolean isRenewable(@Nullable String thirdProductType) {
        return isSubscription(thirdProductType);
    }

    /**
     * 是否订阅类商品
     */
    public static boolean isSubscription(@Nullable String thirdProductType) {
        return TextUtils.equals(thirdProductType, PRODUCT_TYPE_SUBS);
    }

    /**
     * 拼接服务器返回的错误信息
     */
    public static String errorMessage(String message, @Nullable OrderBean orderBean) {
        if (orderBean == null) {
            return message;
        }
        return message + ": errcode=" + orderBean.errcode + ", errmsg=" + orderBean.errmsg;
    }
}
