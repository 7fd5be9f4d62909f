package app.anim;

import androidx.recyclerview.widget.DefaultItemAnimator;

/**
 * 弹幕列表的条目动画：新的弹幕组淡入；其余组随后被整体刷新，不做交叉淡变以免闪烁
 */
public class BarrageItemAnimator extends DefaultItemAnimator {

    public BarrageItemAnimator() {
        setSupportsChangeAnimations(false);
    }
}
