/*
 * Provides one shared, stateless editor-action listener that forwards each keyboard action from a
 * text field to a static handler in SmsCodeLoginFragment.
 */
package app.account.ui;

import android.view.KeyEvent;
import android.widget.TextView;

public final class EmptyEditorActionListener implements TextView.OnEditorActionListener {
    public static final EmptyEditorActionListener INSTANCE = new EmptyEditorActionListener();

    @Override // android.widget.TextView.OnEditorActionListener
    public final boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        // The handler's boolean is returned unchanged, so it alone decides whether Android treats
        // the action as consumed.
        return SmsCodeLoginFragment.handleEditorAction(textView, actionId, keyEvent);
    }
}
