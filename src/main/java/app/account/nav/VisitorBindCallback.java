/*
 * Dialog-dismissal callback tied to one RegisterFragment: when the dialog is dismissed it starts
 * VisitorBindActivity from that fragment with the value 1.
 */
package app.account.nav;

import androidx.fragment.app.DialogFragment;

import app.listener.DialogFragmentCallback;

import com.dorratec.account.me.account.RegisterFragment;
import com.dorratec.account.me.account.visitor.VisitorBindActivity;

import java.util.Objects;

public final class VisitorBindCallback implements DialogFragmentCallback {
    public final RegisterFragment fragment;

    public VisitorBindCallback(RegisterFragment registerFragment) {
        this.fragment = registerFragment;
    }

    @Override
    public final void onFragmentDismissed(DialogFragment dialogFragment) {
        RegisterFragment registerFragment = this.fragment;
        // A null fragment throws NullPointerException here, at dismissal, before start is reached.
        Objects.requireNonNull(registerFragment);
        VisitorBindActivity.start(registerFragment, 1);
    }
}
