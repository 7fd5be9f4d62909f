/*
 * Data binding adapter for the closeAnim attribute that turns off a RecyclerView's item animations
 * by zeroing every animator duration.
 */
package app.binding;

import androidx.databinding.BindingAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

public class RecyclerBindings {

    @BindingAdapter(value = "closeAnim")
    public static void bindCloseAnim(RecyclerView recyclerView, boolean closeAnim) {
        // A false value or a null view does nothing, so durations zeroed earlier are not restored.
        if (recyclerView != null && closeAnim) {
            recyclerView.getItemAnimator().setAddDuration(0);
            recyclerView.getItemAnimator().setChangeDuration(0);
            recyclerView.getItemAnimator().setMoveDuration(0);
            recyclerView.getItemAnimator().setRemoveDuration(0);
            ((SimpleItemAnimator) recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        }
    }

}
