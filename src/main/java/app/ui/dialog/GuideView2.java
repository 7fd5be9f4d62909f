/*
 * Guide bubble view that inflates its layout into itself and paints the container with a blue
 * bubble whose arrow points right-bottom. Taps on the message and the icon are reported to one
 * GuideClickListener.
 */
package app.ui.dialog;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;

import app.databinding.ViewGuideDjBinding;

import com.dorratec.dj.R;
import com.dorratec.dj.views.BubbleDrawable;

public class GuideView2 extends RelativeLayout {
    private GuideClickListener guideClickListener;

    public GuideView2(Context context) {
        this(context, null);
    }

    public GuideView2(Context context, AttributeSet attrs) {
        super(context, attrs);

        // attachToRoot is true, so the inflated views become children of this RelativeLayout.
        ViewGuideDjBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context),
                R.layout.view_guide_dj,this,true);

        BubbleDrawable bubble = new BubbleDrawable.BubbleBuilder()
                .setColor(R.color.main_blue)  // 背景色
                .setDirection(BubbleDrawable.Direction.RIGHT_BOTTOM)  // 箭头方向
                .setPadding(30, 40, 30, 40)  // 内容padding
                .setCornerRadius(10f)  // 圆角半径
                .setArrowSize(30, 20)  // 箭头大小
                .setArrowOffset(30f)  // 箭头位置
                .build();
        binding.container.setBackground(bubble);

        // The listener is read at tap time, so it may be set after construction. Icon taps go to
        // onSecondaryAction and message taps to onPrimaryAction, and both are ignored while the
        // listener is null.
        binding.icon.setOnClickListener(v -> {
            if (guideClickListener != null) guideClickListener.onSecondaryAction();
        });
        binding.message.setOnClickListener(v -> {
            if (guideClickListener != null) guideClickListener.onPrimaryAction();
        });
    }

    public interface GuideClickListener {
        void onPrimaryAction();
        void onSecondaryAction();
    }

    public void setOnGuideClickListener(GuideClickListener guideClickListener) {
        this.guideClickListener = guideClickListener;
    }
}
