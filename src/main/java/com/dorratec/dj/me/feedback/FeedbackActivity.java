/*
 * Hosts the feedback screens in one container layout: start launches it from any activity, and
 * onCreate inflates the container and makes the status bar transparent over the navigation host
 * fragment.
 */
package com.dorratec.dj.me.feedback;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import app.base.BaseActivity;
import app.fragment2.ImmersiveUi;

import com.dorratec.dj.R;

public class FeedbackActivity extends BaseActivity {
    public static void start(Activity context) {
        context.startActivity(new Intent(context, FeedbackActivity.class));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_container);
        ImmersiveUi.setTransparentStatusBar(findViewById(R.id.nav_host_fragment), getWindow(), getApplicationContext());
    }
}
