/*
 * Custom title bar that inflates one data-bound layout into itself and offers several preset
 * configurations. Each setter sets the binding's dark flag and picks the left icon: the
 * ic_zf_xj_back_white drawable when dark, ic_zf_zhxt_return_black otherwise, unless the caller
 * passes an icon. It then shows the title and right-hand views it needs and wires the click
 * listeners. No setter hides a right-hand view, so calling two presets in turn keeps the views the
 * first one showed.
 */
package app.ui.appbar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import app.image.DensityUtils;
import app.image.ResourceUtils;
import app.ui.binding.AppBarsBinding;

import com.dorratec.ui.R;

public class AppBarView extends FrameLayout {

    /**
     * Set once in the constructor; every setter dereferences it, so it is valid for the view's
     * whole lifetime.
     */
    private AppBarsBinding binding;

    public AppBarView(@NonNull Context context) {
        this(context, null);
    }

    public AppBarView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The shorter constructors funnel here with null attributes and style 0, so every creation
     * path inflates the layout.
     */
    public AppBarView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        initBinding();
    }

    /**
     * 初始化视图
     */
    private void initBinding() {
        // attachToParent is true, so the inflated layout becomes this FrameLayout's child without
        // a separate addView.
        this.binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.zyui_appbars, this, true);
    }

    /**
     * 黑色风景的标题栏-带一个右边按钮
     *
     * @param isBlack 是否为黑色
     */
    public void setBlackStyleWithRightIcon(boolean isBlack, @DrawableRes int rightIconSrc, String rightText, OnClickListener leftclick, OnClickListener rightIconClick, OnClickListener rightTextClick) {
        binding.setDark(isBlack);
        binding.leftImage.setImageResource(isBlack ? R.drawable.ic_zf_xj_back_white : R.drawable.ic_zf_zhxt_return_black);
        // The title is hidden with INVISIBLE rather than GONE, so it keeps its layout space
        // between the left and right views.
        binding.titleText.setVisibility(View.INVISIBLE);
        binding.rightImage.setVisibility(VISIBLE);
        binding.rightImage.setImageResource(rightIconSrc);
        binding.rightText.setVisibility(VISIBLE);

        binding.rightText.setBackgroundResource(R.drawable.selector_btn_small_blue_gradients);

        binding.rightText.setText(rightText);
        binding.rightText.setGravity(Gravity.CENTER);
        // The button text is capped at 92 dp and padded 6 dp on each side; DensityUtils converts
        // both values to pixels for the current screen.
        binding.rightText.setMaxWidth(DensityUtils.dpToPx(92.0F));
        int padding = DensityUtils.dpToPx(6.0F);
        binding.rightText.setPadding(padding, padding, padding, padding);
        binding.rightText.setTextAppearance(getContext(), R.style.btn_small_blue_gradients);

        binding.leftImage.setOnClickListener(leftclick);
        binding.rightImage.setOnClickListener(rightIconClick);
        binding.rightText.setOnClickListener(rightTextClick);
    }

    /**
     * 黑色风景的标题栏-带标题
     *
     * @param isBlack 是否为黑色
     */
    public void setBlackStyleWithTitle(boolean isBlack, String title, OnClickListener leftclick) {
        // Only the dark flag, left icon, title and left listener change; the right-hand views keep
        // whatever state earlier calls left.
        binding.setDark(isBlack);
        binding.leftImage.setImageResource(isBlack ? R.drawable.ic_zf_xj_back_white : R.drawable.ic_zf_zhxt_return_black);
        binding.titleText.setVisibility(View.VISIBLE);
        binding.titleText.setText(title);
        binding.leftImage.setOnClickListener(leftclick);
    }

    /**
     * 黑色风景的标题栏-带标题-带两个右边按钮
     *
     * @param isBlack 是否为黑色
     */
    public void setBlackStyleWithTwoIcons(boolean isBlack, String title, int rightIconSrc, int rightSecondIconSrc
            , OnClickListener leftclick, OnClickListener rightIconClick, OnClickListener rightSecondIconClick) {
        // Both right images are shown and given their own listeners; rightText is left untouched.
        binding.setDark(isBlack);
        binding.leftImage.setImageResource(isBlack ? R.drawable.ic_zf_xj_back_white : R.drawable.ic_zf_zhxt_return_black);
        binding.titleText.setVisibility(View.VISIBLE);
        binding.titleText.setText(title);
        binding.rightImage.setVisibility(VISIBLE);
        binding.rightImage.setImageResource(rightIconSrc);
        binding.rightSecondImage.setVisibility(VISIBLE);
        binding.rightSecondImage.setImageResource(rightSecondIconSrc);

        binding.leftImage.setOnClickListener(leftclick);
        binding.rightImage.setOnClickListener(rightIconClick);
        binding.rightSecondImage.setOnClickListener(rightSecondIconClick);
    }

    /**
     * 设置左边icon,带右边文字按钮
     *
     * @param isBlack 是否为黑色
     */
    public void setLeftIconWithRightText(boolean isBlack, @DrawableRes int iconSrc, String rightText, OnClickListener leftIconClick, OnClickListener rightTextClick) {
        binding.setDark(isBlack);
        // The left icon comes from the caller, so isBlack only selects the right text color:
        // zyui_colour_2 when dark, zyui_colour_1 otherwise.
        binding.leftImage.setImageResource(iconSrc);
        binding.titleText.setVisibility(View.INVISIBLE);
        binding.rightText.setVisibility(VISIBLE);
        binding.rightText.setText(rightText);
        binding.rightText.setTextColor(ResourceUtils.getColor(getResources(), isBlack ? R.color.zyui_colour_2 : R.color.zyui_colour_1));

        binding.leftImage.setOnClickListener(leftIconClick);
        binding.rightText.setOnClickListener(rightTextClick);
    }

    /**
     * 只有右文字，不向标题在中间
     *
     * @param isBlack 是否为黑色
     */
    public void setRightTextOnly(boolean isBlack, String rightText, OnClickListener leftIconClick) {
        // This preset sets neither the title's visibility nor the right text's listener; only the
        // left icon gets a click handler from this call.
        binding.setDark(isBlack);
        binding.leftImage.setImageResource(isBlack ? R.drawable.ic_zf_xj_back_white : R.drawable.ic_zf_zhxt_return_black);
        binding.rightText.setVisibility(VISIBLE);
        binding.rightText.setText(rightText);
        binding.rightText.setTextColor(ResourceUtils.getColor(getResources(), isBlack ? R.color.zyui_text_6 : R.color.zyui_text_1));
        binding.leftImage.setOnClickListener(leftIconClick);
    }

    /**
     * 设置文字标题,带右边文字按钮
     *
     * @param isBlack 是否为黑色
     */
    public void setTitleWithRightText(boolean isBlack, String title, String rightText, OnClickListener leftIconClick, OnClickListener rightTextClick) {
        // Uses the same right-text colors as setRightTextOnly, with the title shown as well.
        binding.setDark(isBlack);
        binding.leftImage.setImageResource(isBlack ? R.drawable.ic_zf_xj_back_white : R.drawable.ic_zf_zhxt_return_black);
        binding.titleText.setVisibility(View.VISIBLE);
        binding.titleText.setText(title);
        binding.rightText.setVisibility(VISIBLE);
        binding.rightText.setText(rightText);
        binding.rightText.setTextColor(ResourceUtils.getColor(getResources(), isBlack ? R.color.zyui_text_6 : R.color.zyui_text_1));

        binding.leftImage.setOnClickListener(leftIconClick);
        binding.rightText.setOnClickListener(rightTextClick);
    }
}
