package com.dorratec.dj.me.account.vip;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import app.base.BaseActivity;
import app.databinding.VipActivityBinding;

import com.dorratec.dj.R;

/**
 * 超级会员页：承载超级会员网页 {@link PrimeWebFragment}
 */
public class VipActivity extends BaseActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        VipActivityBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_vip);
        binding.setLifecycleOwner(this);
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(binding.frameContainer.getId(), new PrimeWebFragment())
                    .commit();
        }
    }
}
