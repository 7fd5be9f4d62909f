package app.account.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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
        View view = inflater.inflate(R.layout.fragment_web_login, container, false);
        view.findViewById(R.id.btn_login_sms).setOnClickListener(v -> openAccount(ACTION_SMS_LOGIN));
        view.findViewById(R.id.btn_login_password).setOnClickListener(v -> openAccount(ACTION_PHONE_LOGIN));
        view.findViewById(R.id.btn_login_email).setOnClickListener(v -> openAccount(ACTION_EMAIL_LOGIN));
        view.findViewById(R.id.btn_register).setOnClickListener(v -> openAccount(ACTION_REGISTER));
        return view;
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
