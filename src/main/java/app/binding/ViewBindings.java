/*
 * Supplies static data-binding adapters that layout XML attributes call to set a view's
 * visibility, optionally with an entry animation, its ConstraintLayout aspect ratio, its top and
 * bottom margins given in dp, and a click listener. Each adapter acts only on the view passed in
 * and keeps no state between calls.
 */
package app.binding;

import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.BindingAdapter;

import app.image.DensityUtils;
import app.listener.SafeClickListener;

public class ViewBindings {

    @BindingAdapter(value = "isGone")
    public static void bindIsGone(View view, boolean isGone) {
        view.setVisibility(isGone ? View.GONE : View.VISIBLE);
    }

    /**
     * @param view
     * @param t    动画展开时开始动画，动画关闭时不传动画参数
     */
    @BindingAdapter(value = "animVisible")
    public static void bindAnimVisible(View view, Animation t) {
        if (t != null) { // 展开时有动画
            view.startAnimation(t);
            view.setVisibility(View.VISIBLE);
        } else { // 关闭时没有动画
            view.clearAnimation();
            view.setVisibility(View.GONE);
        }
    }

    /**
     * @param view
     * @param t    动画展开时开始动画，动画关闭时不传动画参数
     */
    @BindingAdapter(value = "animInVisible")
    public static void bindAnimInVisible(View view, Animation t) {
        if (t != null) { // 展开时有动画
            view.startAnimation(t);
            view.setVisibility(View.VISIBLE);
        } else { // 关闭时没有动画
            view.clearAnimation();
            // Unlike animVisible, closing here uses INVISIBLE, so the view keeps its space in the
            // layout.
            view.setVisibility(View.INVISIBLE);
        }
    }

    @BindingAdapter("dimensRatio")
    public static void bindDimensRatio(View view, String ratio) {
        // Only a child of a ConstraintLayout has ConstraintLayout.LayoutParams, so the cast below
        // depends on this check; views with other parents are left unchanged.
        if (!(view.getParent() instanceof ConstraintLayout)) {
            return;
        }

        // The ratio must contain ':' or '/'. For example, "16:9" gives index 2 and is applied,
        // while "1.5" finds neither separator, so both lookups return -1 and nothing changes.
        int index = ratio.indexOf(':');
        if (index < 0) {
            index = ratio.indexOf('/');
        }

        if (index < 0) {
            return;
        }

        ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) view.getLayoutParams();
        // The whole original string is stored; only the presence of a separator was checked.
        params.dimensionRatio = ratio;
        view.setLayoutParams(params);
    }

    @BindingAdapter(value = {"layout_marginTop", "layout_marginBottom"}, requireAll = false)
    public static void bindLayoutMargins(View view, int marginTop, int marginBottom) {
        // Both values are treated as dp and converted to pixels; with requireAll false, an
        // attribute left out arrives as 0, so that margin becomes 0.
        ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        lp.topMargin = DensityUtils.dpToPx(marginTop);
        lp.bottomMargin = DensityUtils.dpToPx(marginBottom);
        view.setLayoutParams(lp);
    }

    @BindingAdapter(value = {"setOnPreventFastClickListener"}, requireAll = false)
    public static void bindPreventFastClick(View view, SafeClickListener safeClickListener) {
        // The SafeClickListener is set as the view's click listener, replacing any earlier one.
        view.setOnClickListener(safeClickListener);
    }

}
