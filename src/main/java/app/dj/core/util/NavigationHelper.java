package app.dj.core.util;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import app.fragment2.HelpImage;

/**
 * 跳转帮助页之前截取当前界面，作为帮助页的背景图
 */
public class NavigationHelper {

    private NavigationHelper() {
    }

    public static void beforeNavigate(Activity activity) {
        View decor = activity.getWindow().getDecorView();
        if (decor.getWidth() <= 0 || decor.getHeight() <= 0) return;
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        HelpImage.setBitmap(bitmap);
    }
}
