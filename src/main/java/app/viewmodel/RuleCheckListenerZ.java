/*
 * Check listener that passes each new checked state of a CheckButton unchanged to
 * DjControlViewModel.setSyncA on its owner.
 */
package app.viewmodel;

import com.dorratec.dj.views.CheckButton;

public final class RuleCheckListenerZ implements CheckButton.CheckListener {
    public final DjControlViewModel owner;

    public RuleCheckListenerZ(DjControlViewModel djControlViewModel) {
        this.owner = djControlViewModel;
    }

    @Override
    public final void onCheckChanged(boolean checked) {
        this.owner.setSyncA(checked);
    }
}
