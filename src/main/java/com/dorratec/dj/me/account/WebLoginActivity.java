/*
 * Hosts the web login screen by placing a WebLoginFragment in its container, with a static start
 * helper that launches it from another activity; the status bar is set to overlay the content.
 */
package com.dorratec.dj.me.account;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentTransaction;

import app.account.ui.WebLoginFragment;
import app.base.BaseActivity;
import app.databinding.WebLoginBinding;
import app.fragment2.ImmersiveUi;

import com.dorratec.dj.R;


public class WebLoginActivity extends BaseActivity {

    public static void start(Activity context) {
        Intent intent = new Intent(context, WebLoginActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(@Nullable @org.checkerframework.checker.nullness.qual.Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        WebLoginBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_web_login);
        binding.setActivity(this);
        ImmersiveUi.setStatusBarOverlay(getWindow());

        // After a recreation the fragment manager restores the earlier fragment into the
        // container, so a new one is added only when none is found, which avoids a second copy.
        WebLoginFragment fragment =
                (WebLoginFragment) getSupportFragmentManager().findFragmentById(R.id.fl_login_contain);
        if (fragment == null) {
            fragment = new WebLoginFragment();
            FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
            ft.add(R.id.fl_login_contain, fragment);
            ft.commit();
        }
    }
}
