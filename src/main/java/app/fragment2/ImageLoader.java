package app.fragment2;

import android.widget.ImageView;

import androidx.annotation.DrawableRes;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

/**
 * 图片加载（Glide）
 */
public class ImageLoader {

    private ImageLoader() {
    }

    /**
     * 加载图片，加载中或失败时显示 placeholder
     */
    public static void loadImage(ImageView view, String url, @DrawableRes int placeholder) {
        Glide.with(view.getContext())
                .load(url)
                .placeholder(placeholder)
                .error(placeholder)
                .into(view);
    }

    /**
     * 加载圆角图片
     *
     * @param model  图片地址（String、Uri 等 Glide 支持的类型）
     * @param radius 圆角半径（px）
     */
    public static void loadRoundImage(ImageView view, Object model, int radius) {
        Glide.with(view.getContext())
                .load(model)
                .transform(new CenterCrop(), new RoundedCorners(Math.max(1, radius)))
                .into(view);
    }
}
