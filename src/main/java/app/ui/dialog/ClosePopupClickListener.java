/*
 * Click listener that dismisses the popup window given at construction, so a tapped view, such as
 * a close button inside that popup, closes it.
 */
package app.ui.dialog;

import android.view.View;
import android.widget.PopupWindow;

public final class ClosePopupClickListener implements View.OnClickListener {
    public final PopupWindow popupWindow;

    public ClosePopupClickListener(PopupWindow popupWindow) {
        this.popupWindow = popupWindow;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        this.popupWindow.dismiss();
    }
}
