/*
 * Stand-in for skin-support-cardview (Android-skin-support 4.0.x), which no registry serves. The stand-in has no
 * skinnable widgets, so it leaves every tag to the normal inflater.
 */
package skin.support.app;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class SkinCardViewInflater implements SkinLayoutInflater {
    @Override
    public View createView(Context context, String name, AttributeSet attrs) {
        return null;
    }
}
