/*
 * Concrete, unchanged BaseDialogFragment for use where no subclass behaviour is needed.
 */
package app.dialog;

public class SimpleDialogFragment extends BaseDialogFragment {
}
