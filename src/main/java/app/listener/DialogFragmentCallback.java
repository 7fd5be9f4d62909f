/*
 * Callback told which dialog fragment was dismissed.
 */
package app.listener;

import androidx.fragment.app.DialogFragment;

public interface DialogFragmentCallback {
    void onFragmentDismissed(DialogFragment fragment);
}
