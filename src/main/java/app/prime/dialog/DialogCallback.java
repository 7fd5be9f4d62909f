/*
 * Callback that receives the dialog fragment on which an action happened.
 */
package app.prime.dialog;

import androidx.fragment.app.DialogFragment;

public interface DialogCallback {
  void onAction(DialogFragment dialog);
}
