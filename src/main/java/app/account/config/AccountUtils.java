package app.account.config;

import android.content.Context;
import android.content.Intent;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import androidx.annotation.NonNull;

import app.core.AppContextHolder;

import com.dorratec.account.R;
import com.dorratec.dj.activity.PrivacyPolicyActivity;
import com.dorratec.dj.activity.UserAgreementActivity;

/**
 * 账号模块的界面配置
 */
public class AccountUtils {

    /**
     * 账号主页面是否显示手机号/邮箱登录入口
     */
    public static final boolean showPhoneAndEmail = true;

    /**
     * 隐私设置中是否显示第三方账号绑定入口
     */
    public static final boolean thirdBindVisible = true;

    /**
     * 账号主页面的背景视频 (res/raw)
     */
    private static final String VIDEO_NAME = "me_account_video";

    private AccountUtils() {
    }

    private static int getVideoResId() {
        Context context = AppContextHolder.getInstance().getContext();
        return context.getResources().getIdentifier(VIDEO_NAME, "raw", context.getPackageName());
    }

    /**
     * 没有背景视频时显示 logo
     */
    public static boolean hasLogo() {
        return getVideoResId() == 0;
    }

    public static String getVideoPath() {
        return "android.resource://" + AppContextHolder.getInstance().getContext().getPackageName() + "/" + getVideoResId();
    }

    /**
     * 默认布局只有第三方登录图标; 显示手机号/邮箱入口时提示文字需要更大的间距
     */
    public static boolean isDefaultLayout() {
        return !showPhoneAndEmail;
    }

    /**
     * 登录页的协议文本
     */
    public static CharSequence getAgreeText(Context context) {
        return buildAgreementText(context);
    }

    /**
     * 获取验证码页的协议文本
     */
    public static CharSequence getTermsText(Context context) {
        return buildAgreementText(context);
    }

    /**
     * 设置密码页的协议文本
     */
    public static CharSequence getHintText(Context context) {
        return buildAgreementText(context);
    }

    /**
     * "同意《用户协议》和《隐私政策》", 两个协议名可点击
     */
    private static CharSequence buildAgreementText(Context context) {
        String userAgreement = "《" + context.getString(R.string.user_agreement) + "》";
        String privacyPolicy = "《" + context.getString(R.string.privacy_policy) + "》";
        String text = context.getString(R.string.agree_tip, userAgreement, privacyPolicy);
        SpannableString ss = new SpannableString(text);
        setLink(context, ss, text.indexOf(userAgreement), userAgreement.length(), UserAgreementActivity.class);
        setLink(context, ss, text.indexOf(privacyPolicy), privacyPolicy.length(), PrivacyPolicyActivity.class);
        return ss;
    }

    private static void setLink(Context context, SpannableString ss, int start, int length, Class<?> page) {
        if (start < 0) {
            return;
        }
        ss.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                widget.getContext().startActivity(new Intent(widget.getContext(), page));
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setUnderlineText(false);
            }
        }, start, start + length, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        ss.setSpan(new ForegroundColorSpan(context.getColor(R.color.account_blue)), start, start + length,
                Spanned.SPAN_INCLUSIVE_INCLUSIVE);
    }
}
