/*
 * Shows the user's phone and email binding rows and turns taps on them into calls that open
 * AccountActivity with an action code in a Bundle. The User singleton's phone and email LiveData
 * feed onPhoneChanged and onEmailChanged, which set the phoneBound and emailBound flags and redraw
 * both rows through refreshBindingText. What a row does depends on both flags. An unbound item
 * opens binding, and a bound item whose partner is unbound opens change directly. When both are
 * bound, a manage dialog offers change or unbind, and unbind asks for confirmation first.
 */
package com.dorratec.dj.me.account.setting;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import app.fragment2.ImmersiveUi;
import app.dialog2.AlertMessageDialog;
import app.dialog2.OptionDialog;
import app.base.BaseActivity;
import app.databinding.AccountBindingBinding;

import com.dorratec.dj.R;
import com.dorratec.dj.me.account.AccountActivity;
import com.dorratec.dj.model.User;
import com.dorratec.dj.util.LogUtil;

import java.util.ArrayList;
import java.util.List;

public class AccountBindingActivity extends BaseActivity {

    /**
     * Values held by phoneBound and emailBound; they are recomputed from the LiveData on every
     * change, so they only mirror the current User state.
     */
    private static final int NOT_BOUND = 0;
    private static final int BOUND = 1;

    private AccountBindingBinding binding;
    private OptionDialog phoneManageDialog;
    private OptionDialog emailManageDialog;
    private AlertMessageDialog unbindPhoneDialog;
    private AlertMessageDialog unbindEmailDialog;
    private User user = User.getInstance();
    private int phoneBound = NOT_BOUND;
    private int emailBound = NOT_BOUND;

    /**
     * Handles taps on secondItem, the phone row. Unbinding is reachable only through the manage
     * dialog, so a phone can be unbound only while an email is also bound; with no email the tap
     * goes straight to change.
     */
    private void onPhoneRowClick(View v) {
        if (phoneBound == NOT_BOUND) {
            // 未绑定
            bindPhone();// 绑定手机号
        } else {
            // 已绑定
            if (emailBound == NOT_BOUND) {
                // 邮箱未绑定，直接更换绑定
                changePhone();
            } else {
                // 邮箱已绑定，弹出管理对话框
                phoneManageDialog.show(getSupportFragmentManager(), null);
            }
        }
    }

    /**
     * Handles taps on firstItem, the email row, with the same logic as onPhoneRowClick but the
     * roles swapped, so the email can be unbound only while a phone is bound.
     */
    private void onEmailRowClick(View v) {
        if (emailBound == NOT_BOUND) {
            // 未绑定
            bindEmail();// 绑定邮箱
        } else {
            if (phoneBound == NOT_BOUND) {
                // 手机未绑定
                changeEmail();
            } else {
                // 手机已绑定，点击弹出管理对话框
                emailManageDialog.show(getSupportFragmentManager(), null);
            }
        }
    }

    /**
     * Each helper logs its name and opens AccountActivity with its own integer under the key
     * action: bindPhone and bindEmail send 10 and 11, changePhone and changeEmail 12 and 13,
     * unbindPhone and unbindEmail 14 and 15.
     */
    private void unbindEmail() {
        LogUtil.error("unbindEmail");
        Bundle bundle = new Bundle();
        bundle.putInt("action", 15);
        openActivity(AccountActivity.class, bundle);
    }

    private void unbindPhone() {
        LogUtil.error("unbindPhone");
        Bundle bundle = new Bundle();
        bundle.putInt("action", 14);
        openActivity(AccountActivity.class, bundle);
    }

    /**
     * Each row's value text needs the other item's flag as well, so both rows are rewritten
     * whenever either value changes. For example, with the phone bound and the email unbound, the
     * phone row shows change and the email row shows bind.
     */
    private void refreshBindingText() {
        if (phoneBound == NOT_BOUND) {
            // 未绑定手机，label=“手机号”，value=“绑定”
            binding.secondItem.fourthLabel.setText(getString(R.string.phone_number));
            binding.secondItem.firstLabel.setText(getString(R.string.bind));
        } else {
            // 已绑定手机，label=“手机号: xxxxxxxxxxx”
            binding.secondItem.fourthLabel.setText(getString(R.string.phone_number) + ": " + user.phone.getValue());
            if (emailBound == NOT_BOUND) {
                // 邮箱未绑定，VALUE=“更换”
                binding.secondItem.firstLabel.setText(getString(R.string.change));
            } else {
                // 邮箱已绑定，VALUE=“管理”
                binding.secondItem.firstLabel.setText(getString(R.string.manage));
            }
        }
        if (emailBound == NOT_BOUND) {
            // 未绑定邮箱，label=“邮箱地址”，value=“绑定”
            binding.firstItem.fourthLabel.setText(getString(R.string.email_address));
            binding.firstItem.firstLabel.setText(getString(R.string.bind));
        } else {
            // 已绑定邮箱，label=“邮箱地址: xxxxx@xxx.example”
            binding.firstItem.fourthLabel.setText(getString(R.string.email_address) + ": " + user.email.getValue());
            if (phoneBound == NOT_BOUND) {
                // 手机未绑定，VALUE=“更换”
                binding.firstItem.firstLabel.setText(getString(R.string.change));
            } else {
                // 手机已绑定，VALUE=“管理”
                binding.firstItem.firstLabel.setText(getString(R.string.manage));
            }
        }
    }

    private void bindEmail() {
        LogUtil.error("bindEmail");
        Bundle bundle = new Bundle();
        bundle.putInt("action", 11);
        openActivity(AccountActivity.class, bundle);
    }

    private void bindPhone() {
        LogUtil.error("bindPhone");
        Bundle bundle = new Bundle();
        bundle.putInt("action", 10);
        openActivity(AccountActivity.class, bundle);
    }

    private void changeEmail() {
        LogUtil.error("changeEmail");
        Bundle bundle = new Bundle();
        bundle.putInt("action", 13);
        openActivity(AccountActivity.class, bundle);
    }

    private void changePhone() {
        LogUtil.error("changePhone");
        Bundle bundle = new Bundle();
        bundle.putInt("action", 12);
        openActivity(AccountActivity.class, bundle);
    }

    /**
     * Builds the four dialogs once; the row and option handlers assume they exist. Both option
     * dialogs get the same options list, so both listeners rely on its order: position 0 is change
     * and position 1 is unbind.
     */
    private void initDialogs() {
        // 初始化邮箱管理对话框
        ArrayList<String> options = new ArrayList<>();
        options.add(getString(R.string.change));// 更换
        options.add(getString(R.string.unbind));// 取消绑定
        emailManageDialog = new OptionDialog();
        emailManageDialog.setTopText(getString(R.string.manage));
        emailManageDialog.setOptions(options);
        emailManageDialog.setListener(this::onEmailManageSelected);

        // 初始化手机号管理对话框
        phoneManageDialog = new OptionDialog();
        phoneManageDialog.setTopText(getString(R.string.manage));
        phoneManageDialog.setOptions(options);
        phoneManageDialog.setListener(this::onPhoneManageSelected);

        // 初始化解绑邮箱对话框
        unbindEmailDialog = new AlertMessageDialog();
        unbindEmailDialog.setMessage(getString(R.string.confirm_msg_unbind_email));
        unbindEmailDialog.setCancelText(getString(R.string.cancel));
        unbindEmailDialog.setConfirmText(getString(R.string.confirm));
        unbindEmailDialog.setConfirmListener(this::onUnbindEmailConfirmed);

        // 初始化解绑手机号对话框
        unbindPhoneDialog = new AlertMessageDialog();
        unbindPhoneDialog.setMessage(getString(R.string.confirm_msg_unbind_phone));
        unbindPhoneDialog.setCancelText(getString(R.string.cancel));
        unbindPhoneDialog.setConfirmText(getString(R.string.confirm));
        unbindPhoneDialog.setConfirmListener(this::onUnbindPhoneConfirmed);
    }

    /**
     * The observers are tied to this activity's lifecycle, and LiveData delivers the latest value
     * once the activity is started, which fills both rows on first display. If a value was never
     * set, no callback runs and that row keeps its layout text.
     */
    private void initListeners() {
        binding.secondItem.firstLabel.setVisibility(View.VISIBLE);
        user.phone.observe(this, this::onPhoneChanged);

        binding.firstItem.firstLabel.setVisibility(View.VISIBLE);
        user.email.observe(this, this::onEmailChanged);

        binding.secondItem.getRoot().setOnClickListener(this::onPhoneRowClick);
        binding.firstItem.getRoot().setOnClickListener(this::onEmailRowClick);
    }

    /**
     * Position indexes the list built in initDialogs; any other position does nothing.
     */
    private void onEmailManageSelected(int position) {
        if (position == 0) {
            // 更换邮箱
            changeEmail();
        } else if (position == 1) {
            // 解绑邮箱
            unbindEmailDialog.show(getSupportFragmentManager(), null);
        }
    }

    private void onPhoneManageSelected(int position) {
        if (position == 0) {
            // 更换手机号
            changePhone();
        } else if (position == 1) {
            // 解绑手机号
            unbindPhoneDialog.show(getSupportFragmentManager(), null);
        }
    }

    /**
     * Cancelling the confirmation passes false and leaves the binding untouched; only true opens
     * the unbind flow.
     */
    private void onUnbindEmailConfirmed(boolean confirmed) {
        if (!confirmed) {
            return;
        }
        unbindEmail();
    }

    private void onUnbindPhoneConfirmed(boolean confirmed) {
        if (!confirmed) {
            return;
        }
        unbindPhone();
    }

    /**
     * Both null and the empty string count as unbound, so an empty phone value turns the row back
     * to bind.
     */
    private void onPhoneChanged(String phone) {
        phoneBound = (phone == null || phone.equals("")) ? NOT_BOUND : BOUND;
        refreshBindingText();
    }

    private void onEmailChanged(String email) {
        emailBound = (email == null || email.equals("")) ? NOT_BOUND : BOUND;
        refreshBindingText();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_account_binding);
        ImmersiveUi.setTransparentStatusBar(binding.getRoot(), getWindow(), this.getApplicationContext());
        binding.setActivity(this);
        // initDialogs runs after initListeners, and the dialogs are reached only from row taps and
        // the handlers they trigger, all of which come after onCreate returns.
        initListeners();
        initDialogs();
    }
}
