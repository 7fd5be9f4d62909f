/*
 * Check listener that passes each new checked state of a CheckButton unchanged to
 * DjControlViewModel.setSyncB on its owner.
 */
package app.viewmodel;

import com.dorratec.dj.views.CheckButton;

public final class RuleCheckListenerM implements CheckButton.CheckListener {
    public final DjControlViewModel owner;

    public RuleCheckListenerM(DjControlViewModel djControlViewModel) {
        this.owner = djControlViewModel;
    }

    @Override
    public final void onCheckChanged(boolean checked) {
        this.owner.setSyncB(checked);
    }
}
