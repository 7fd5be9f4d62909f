package com.dorratec.dj.me.message;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import app.base.BaseActivity;
import app.fragment2.ImmersiveUi;

import com.dorratec.dj.R;

/**
 * 消息中心：评论、点赞和系统消息
 */
public class MessageActivity extends BaseActivity {
    public static void start(Activity context) {
        context.startActivity(new Intent(context, MessageActivity.class));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_message);
        ImmersiveUi.setTransparentStatusBar(findViewById(R.id.message_container), getWindow(), getApplicationContext());
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.message_container, new MessageFragment())
                    .commit();
        }
    }
}
