/*
 * Base dialog fragment that shows itself at most once per class-name tag, tracks device rotation
 * while resumed and relays it to onRotationChanged, and forwards dismiss and resume events to
 * optional listeners. The dialog window is made non-focusable once the activity is created. It is
 * made focusable again in onStart, and in showDialog after the activity's system UI visibility has
 * been copied onto the dialog. refresh hands the child fragment manager to ResourceHelper and also
 * runs after each show.
 */
package app.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.Surface;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import app.filter.ResourceHelper;
import app.listener.OrientationListener;

import common.ui.refresh.Refreshable;

public class BaseDialogFragment extends DialogFragment implements Refreshable {

    /**
     * Last known Surface rotation; stays ROTATION_270 until the listener reports a change or
     * showDialogWithRotation sets it.
     */
    private int orientation = Surface.ROTATION_270;

    private OrientationListener orientationListener;
    private DismissListener dismissListener;
    private ResumeListener resumeListener;

    /**
     * Runs on each onActivityCreated and replaces any earlier listener; the listener is only
     * enabled between onResume and onPause.
     */
    private void initOrientationListener() {
        FragmentActivity activity = getActivity();
        if (activity == null) {
            return;
        }
        orientationListener = new OrientationListener(activity) {
            @Override
            public void onRotationChanged(int rotation) {
                // Stored before the subclass hook runs, so getOrientation already returns the new
                // rotation inside it.
                orientation = rotation;
                BaseDialogFragment.this.onRotationChanged(rotation); // 所有子类接口
            }
        };
    }

    @Override
    public void refresh() {
        // Skipped while detached, since getChildFragmentManager needs a host.
        if (getHost() == null) {
            return;
        }
        ResourceHelper.refreshFragmentManager(getChildFragmentManager());
    }

    /**
     * Empty hook for subclasses, called only when the rounded rotation differs from the last one.
     */
    public void onRotationChanged(int rotation) {
    }

    public void dismissDialog() {
        if (getDialog() == null) {
            return;
        }
        getDialog().dismiss();
    }

    public String getDialogTag() {
        return getClass().getSimpleName();
    }

    public int getOrientation() {
        return orientation;
    }

    public void setCancelableOnTouchOutside(boolean cancel) {
        if (getDialog() == null) {
            return;
        }
        getDialog().setCanceledOnTouchOutside(cancel);
    }

    public void setOnDismissListener(DismissListener dismissListener) {
        this.dismissListener = dismissListener;
    }

    public void setOnResumeListener(ResumeListener listner) {
        this.resumeListener = listner;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if (getDialog() != null && getDialog().getWindow() != null) {
            getDialog().getWindow().addFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
        }
        initOrientationListener();
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        if (dismissListener != null) {
            dismissListener.onDismiss();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (orientationListener != null) {
            orientationListener.disable();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (orientationListener != null) {
            orientationListener.enable();
        }
        if (resumeListener != null) {
            resumeListener.onResumed();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
            }
        }
    }

    public void showDialog(FragmentManager manager) {
        try {
            if (manager.isDestroyed()) {
                return;
            }
            String tag = getDialogTag();
            // A subclass that overrides getDialogTag with another name is always shown; with the
            // default tag, a fragment already registered under that tag blocks a second show.
            if (tag == null || !tag.equals(getClass().getSimpleName())) {
                super.show(manager, tag);
            } else {
                Fragment fragment = manager.findFragmentByTag(tag);
                if (fragment == null) {
                    super.show(manager, tag);
                }
            }
            // Runs the add transaction now so getDialog and its window exist for the steps below.
            manager.executePendingTransactions();
            if (getDialog() != null && getDialog().getWindow() != null) {
                getDialog().getWindow().getDecorView().
                        setSystemUiVisibility(getActivity().getWindow().getDecorView().getSystemUiVisibility());
                getDialog().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
            }
            if (resumeListener != null) {
                // This listener fires again from onResume, so it can run more than once per show.
                resumeListener.onResumed();
            }
            refresh();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    public void showDialogWithRotation(FragmentManager manager, int currentRotation) {
        orientation = currentRotation;
        showDialog(manager);
    }

    public interface DismissListener {
        void onDismiss();
    }

    public interface ResumeListener {
        void onResumed();
    }

}
