/*
 * Holds the settings of a guide popup tied to an anchor view, and either copies them into a
 * PopupConfig or writes them onto a PopGuideBinding. bind sets the text and the optional direction
 * and passes anchorType to the binding. applyBias then places the arrow view for that anchor side,
 * using a constraint bias and a margin.
 */
package app.ui.appbar;

import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.constraintlayout.widget.ConstraintSet;

import app.ui.binding.PopGuideBinding;

/**
 * 提示框
 *
 */
public class PopupHelper {

    /**
     * anchorType picks the arrow view: vertical start uses viewDown, horizontal start viewLeft,
     * vertical end viewUp and horizontal end viewRight. The ALIGN values choose the edge that bias
     * and margin count from.
     */
    public static final int ANCHOR_HORIZONTAL_START = 0;
    public static final int ANCHOR_VERTICAL_START = 1;
    public static final int ANCHOR_HORIZONTAL_END = 2;
    public static final int ANCHOR_VERTICAL_END = 3;
    public static final int ALIGN_START = 0;
    public static final int ALIGN_END = 1;

    public View anchor;
    public String text;
    public int offsetX;
    public int offsetY;
    public int marginX;
    public int marginY;
    public int anchorType;
    /**
     * While this stays UNSET, bind leaves the content's direction as it is.
     */
    public int direction = DialogBuilder.UNSET;
    public int align;
    public int margin;
    public float bias;
    public boolean flag;
    public PopupWindow.OnDismissListener dismissListener;

    private void applyBias(PopGuideBinding binding, float bias, int margin) {
        final ConstraintSet constraintSet = new ConstraintSet();
        constraintSet.clone(binding.clRoot);
        // A positive bias counts from the start edge, or is mirrored for ALIGN_END, so 0.3 becomes
        // 0.7. Zero or a negative bias pins the arrow to the aligned edge, at 0 or 1.
        final boolean positive = Float.compare(bias, 0f) > 0;
        if (positive) {
            if (align == ALIGN_END) {
                bias = 1f - bias;
            }
        } else {
            bias = (align == ALIGN_END) ? 1f : 0f;
        }
        // Any other anchorType changes neither bias nor margin.
        switch (anchorType) {
            case ANCHOR_VERTICAL_START:
                constraintSet.setVerticalBias(binding.viewDown.getId(), bias);
                break;
            case ANCHOR_HORIZONTAL_START:
                constraintSet.setHorizontalBias(binding.viewLeft.getId(), bias);
                break;
            case ANCHOR_VERTICAL_END:
                constraintSet.setVerticalBias(binding.viewUp.getId(), bias);
                break;
            case ANCHOR_HORIZONTAL_END:
                constraintSet.setHorizontalBias(binding.viewRight.getId(), bias);
                break;
        }
        // Margins are set after the constraint set is applied, because applying it writes back the
        // margins captured by clone.
        constraintSet.applyTo(binding.clRoot);
        switch (anchorType) {
            case ANCHOR_VERTICAL_START:
                applyVerticalMargin(binding.viewDown, align);
                break;
            case ANCHOR_HORIZONTAL_START:
                applyHorizontalMargin(binding.viewLeft, align);
                break;
            case ANCHOR_VERTICAL_END:
                applyVerticalMargin(binding.viewUp, align);
                break;
            case ANCHOR_HORIZONTAL_END:
                applyHorizontalMargin(binding.viewRight, align);
                break;
        }
    }

    private void applyHorizontalMargin(View view, int align) {
        if(null == view) return;
        ViewGroup.MarginLayoutParams mlp = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        // ALIGN_END puts the margin field on the right edge (the bottom one in
        // applyVerticalMargin). Any other align value puts it on the left edge (the top one).
        if (align == ALIGN_END) {
            mlp.rightMargin = margin;
        } else {
            mlp.leftMargin = margin;
        }
        view.setLayoutParams(mlp);
    }

    private void applyVerticalMargin(View view, int align) {
        if(null == view) return;
        ViewGroup.MarginLayoutParams mlp = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        if (align == ALIGN_END) {
            mlp.bottomMargin = margin;
        } else {
            mlp.topMargin = margin;
        }
        view.setLayoutParams(mlp);
    }

    /**
     * bind does not read offsetX, offsetY, marginX, marginY or flag. They are used only here.
     */
    public void applyTo(PopupConfig popupConfig) {
        popupConfig.setAnchor(anchor);
        popupConfig.setText(text);
        popupConfig.setOffsetX(offsetX);
        popupConfig.setOffsetY(offsetY);
        popupConfig.setMarginX(marginX);
        popupConfig.setMarginY(marginY);
        popupConfig.setAnchorType(anchorType);
        popupConfig.setDirection(direction);
        popupConfig.setAlign(align);
        popupConfig.setMargin(margin);
        popupConfig.setBias(bias);
        popupConfig.setFlag(flag);
        popupConfig.setDismissListener(dismissListener);
    }

    public void bind(PopGuideBinding binding) {
        binding.tvPopContent.setText(text);
        if (direction >= 0) {
            binding.tvPopContent.setDirection(direction);
        }
        binding.setDirection(anchorType);
        applyBias(binding, bias, margin);
    }

}
