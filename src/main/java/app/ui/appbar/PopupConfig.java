package app.ui.appbar;

import android.view.View;
import android.widget.PopupWindow;

/**
 * 提示框的显示参数（由 {@link PopupHelper#applyTo(PopupConfig)} 填入）
 */
public class PopupConfig {

    private View anchor;
    private String text;
    private int offsetX;
    private int offsetY;
    private int marginX;
    private int marginY;
    private int anchorType;
    private int direction;
    private int align;
    private int margin;
    private float bias;
    private boolean flag;
    private PopupWindow.OnDismissListener dismissListener;

    public void setAnchor(View anchor) {
        this.anchor = anchor;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setOffsetX(int offsetX) {
        this.offsetX = offsetX;
    }

    public void setOffsetY(int offsetY) {
        this.offsetY = offsetY;
    }

    public void setMarginX(int marginX) {
        this.marginX = marginX;
    }

    public void setMarginY(int marginY) {
        this.marginY = marginY;
    }

    public void setAnchorType(int anchorType) {
        this.anchorType = anchorType;
    }

    public void setDirection(int direction) {
        this.direction = direction;
    }

    public void setAlign(int align) {
        this.align = align;
    }

    public void setMargin(int margin) {
        this.margin = margin;
    }

    public void setBias(float bias) {
        this.bias = bias;
    }

    public void setFlag(boolean flag) {
        this.flag = flag;
    }

    public void setDismissListener(PopupWindow.OnDismissListener dismissListener) {
        this.dismissListener = dismissListener;
    }
}
