package app.account.ui;

import android.content.Intent;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.fragment.app.Fragment;

import account.repository.AccountRepositoryImpl;

import com.dorratec.dj.R;
import com.dorratec.dj.me.account.AccountActivity;

/**
 * 去登录页: 选择登录方式 (短信验证码, 手机号+密码, 邮箱+密码) 或注册, 进入 AccountActivity; 登录成功后关闭
 */
public class WebLoginFragment extends Fragment {
    private static final int ACTION_SMS_LOGIN = 0;
    private static final int ACTION_PHONE_LOGIN = 1;
    private static final int ACTION_EMAIL_LOGIN = 2;
    private static final int ACTION_REGISTER = 3;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        LinearLayout layout = new LinearLayout(inflater.getContext());
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setGravity(Gravity.CENTER);
        int padding = dp(32);
        layout.setPadding(padding, padding, padding, padding);
        addOption(layout, R.string.login_by_phone, ACTION_SMS_LOGIN);
        addOption(layout, R.string.login, ACTION_PHONE_LOGIN);
        addOption(layout, R.string.login_by_mail, ACTION_EMAIL_LOGIN);
        addOption(layout, R.string.register, ACTION_REGISTER);
        return layout;
    }

    private void addOption(LinearLayout layout, @StringRes int text, int action) {
        Button button = new Button(layout.getContext());
        button.setText(text);
        button.setOnClickListener(v -> openAccount(action));
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        params.topMargin = dp(12);
        layout.addView(button, params);
    }

    private int dp(float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    private void openAccount(int action) {
        Intent intent = new Intent(requireContext(), AccountActivity.class);
        intent.putExtra("action", action);
        startActivity(intent);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (AccountRepositoryImpl.getInstance().isLoggedIn() && getActivity() != null) {
            getActivity().finish();
        }
    }
}
