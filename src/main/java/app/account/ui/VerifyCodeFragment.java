package app.account.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import account.callback.ApiCallback;
import account.repository.AccountRepositoryImpl;
import app.account.captcha.CaptchaDialog;
import app.databinding.VerificationCodeBinding;
import app.fragment2.ToastUtil;
import app.viewmodel.CountdownViewModel;

import com.dorratec.account.data.api.entity.GetCodeEntity;
import com.dorratec.account.data.database.model.UserInfo;
import com.dorratec.dj.me.account.AccountActivity;
import com.dorratec.dj.model.User;
import com.dorratec.net.BaseEntity;

/**
 * 短信登录的第二步: 输入验证码. 帐号已存在 (发送时返回 202) 直接用验证码登录, 否则校验验证码后去设置密码注册
 */
public class VerifyCodeFragment extends Fragment {

    private VerificationCodeBinding binding;
    private AccountActivity activity;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = VerificationCodeBinding.inflateView(inflater, container, false);
        activity = (AccountActivity) getActivity();
        binding.setPresenter(this);
        if (activity != null) {
            binding.setViewModel(activity.getViewModel());
        }
        binding.setLifecycleOwner(getViewLifecycleOwner());
        binding.codeInput.setInputCompleteListener(this::verifyCode);
        return binding.getRoot();
    }

    private CountdownViewModel viewModel() {
        return activity.getViewModel();
    }

    private boolean isRegistered() {
        return Boolean.TRUE.equals(viewModel().sendError.getValue());
    }

    private void verifyCode(String code) {
        String countryCode = viewModel().getCountryCode();
        String account = viewModel().getAccount();
        viewModel().setCode(code);
        if (isRegistered()) {
            AccountRepositoryImpl.getInstance().loginByPhone(countryCode, account, code, new ApiCallback<BaseEntity>() {
                @Override
                public void onSuccess(BaseEntity data) {
                    User.getInstance().login.postValue(true);
                    User.getInstance().updateUserInfo((UserInfo) data);
                    activity.finish();
                }

                @Override
                public void onError(Throwable e, int errCode, String errmsg) {
                    ToastUtil.show(ApiCallback.getErrorMessage(activity, errCode, errmsg));
                }
            });
        } else {
            AccountRepositoryImpl.getInstance().requestVerifyCode(countryCode, account, code, false, new ApiCallback<GetCodeEntity>() {
                @Override
                public void onSuccess(GetCodeEntity data) {
                    viewModel().setVToken(data.vtoken);
                    Integer step = viewModel().step.getValue();
                    viewModel().step.setValue(step == null ? 2 : step + 1);
                }

                @Override
                public void onError(Throwable e, int errCode, String errmsg) {
                    ToastUtil.show(ApiCallback.getErrorMessage(activity, errCode, errmsg));
                }
            });
        }
    }

    /**
     * 倒计时结束后重新发送验证码
     */
    public void resendCode() {
        Integer countdown = viewModel().countdown.get();
        if (countdown != null && countdown > 0 && countdown < CountdownViewModel.COUNTDOWN_SECONDS) {
            return;
        }
        String countryCode = viewModel().getCountryCode();
        String account = viewModel().getAccount();
        boolean registered = isRegistered();
        new CaptchaDialog(getContext()).show(new CaptchaDialog.CaptchaListener() {
            @Override
            public void onFailure(String msg) {
                ToastUtil.show(msg);
            }

            @Override
            public void onVerified(String validate, String seccode, String challenge) {
                viewModel().isSending.setValue(true);
                AccountRepositoryImpl.getInstance().updateProfile(countryCode, account, validate, seccode, challenge, !registered,
                        new ApiCallback<BaseEntity>() {
                            @Override
                            public void onSuccess(BaseEntity data) {
                                viewModel().onCodeSent();
                                Integer count = viewModel().sendCount.getValue();
                                viewModel().sendCount.setValue(count == null ? 1 : count + 1);
                            }

                            @Override
                            public void onError(Throwable e, int errCode, String errmsg) {
                                viewModel().isSending.setValue(false);
                                ToastUtil.show(ApiCallback.getErrorMessage(activity, errCode, errmsg));
                            }
                        });
            }
        });
    }
}
