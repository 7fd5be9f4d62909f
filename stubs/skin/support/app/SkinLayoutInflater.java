/*
 * Stand-in for skin-support (skin.support:skin-support), which no registry serves: a factory that may
 * create a skinnable view for a tag; null leaves the tag to the normal inflater.
 */
package skin.support.app;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public interface SkinLayoutInflater {
    View createView(Context context, String name, AttributeSet attrs);
}
