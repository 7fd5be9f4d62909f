/*
 * Drives the registration screen, where the user enters a phone number or an email address plus a
 * verification code and must tick the agreement box before Next is enabled. The fragment shares
 * its state with the host AccountActivity's view model: the watchers write the entered name there,
 * the region picker and mode switch write the country code, and the mode LiveData decides which
 * input is shown. Tapping the countdown text runs a captcha and then passes the name, the country
 * code and the captcha results to the repository. Next sends the code to the repository and, on
 * success, stores the returned vtoken and advances the view model's step.
 */
package app.account.ui;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import app.account.captcha.CaptchaDialog;
import account.callback.ApiCallback;
import account.repository.AccountRepositoryImpl;
import app.account.validate.InputValidator;
import app.databinding.FragmentRegisterBinding;
import app.fragment2.ToastUtil;

import com.dorratec.account.data.api.entity.GetCodeEntity;
import com.dorratec.dj.R;
import com.dorratec.dj.activity.PrivacyPolicyActivity;
import com.dorratec.dj.activity.UserAgreementActivity;
import com.dorratec.dj.me.account.AccountActivity;
import com.dorratec.dj.me.account.SelectRegionActivity;
import com.dorratec.dj.util.LogUtil;
import com.dorratec.net.BaseEntity;

public class RegisterFragment2 extends Fragment {

    /**
     * Request code used by openRegionPicker and matched in onActivityResult to recognise the
     * region picker's result.
     */
    private static final int REQUEST_SELECT_REGION = 1001;
    /**
     * Values compared with the view model's mode LiveData in onModeChanged and switchMode, where 3
     * shows the phone input and 4 shows the email input.
     */
    private static final int REGISTER_MODE_PHONE = 3;
    private static final int REGISTER_MODE_EMAIL = 4;

    /**
     * Stays null until the first onCreateView and is then reused, so the listeners inside the null
     * check are attached only once.
     */
    private FragmentRegisterBinding binding = null;
    private AccountActivity activity;

    @SuppressLint("SetTextI18n")
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // The cast requires the host to be an AccountActivity, and a ClassCastException is thrown
        // otherwise. Every view model access in this class goes through this field.
        activity = (AccountActivity) getActivity();
        if (binding == null) {
            binding = FragmentRegisterBinding.inflateView(inflater, container, false);
            binding.setUserState(this);
            binding.setRegisterState(activity.getViewModel());
            binding.phoneInput.clearButton.setOnClickListener(v -> binding.phoneInput.editText.setText(""));
            binding.phoneInput.regionText.setOnClickListener(this::openRegionPicker);
            binding.emailInput.clearButton.setOnClickListener(v -> binding.emailInput.editText.setText(""));
            binding.phoneInput.editText.addTextChangedListener(new TextWatcher() {

                @Override
                public void beforeTextChanged(CharSequence s, int start, int count,
                                              int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before,
                                          int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    // Next is enabled only when the box is ticked, the trimmed code is non-empty
                    // and the phone text is non-empty. For example, with the box ticked and the
                    // code "123456", clearing the phone field disables Next.
                    binding.phoneInput.clearButton.setVisibility(s.length() == 0 ? View.INVISIBLE :
                            View.VISIBLE);
                    if (binding.checkBox.isChecked()) {
                        if (binding.codeInput.editText.getText().toString().trim().length() > 0) {
                            binding.nextButton.setEnabled(s.length() != 0);
                        } else {
                            binding.nextButton.setEnabled(false);
                        }
                    } else {
                        binding.nextButton.setEnabled(false);
                    }
                    // 保存用户输入的手机号
                    activity.getViewModel().setName(s.toString());
                }
            });

            binding.codeInput.editText.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count,
                                              int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before,
                                          int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    // Unlike the phone and email watchers, this one accepts either identifier
                    // being non-empty, not just the one for the current mode.
                    if (binding.checkBox.isChecked()) {
                        // 邮箱或手机号码输入框的内容不能为空
                        if (binding.emailInput.editText.getText().toString().trim().length() > 0 ||
                                binding.phoneInput.editText.getText().toString().trim().length() > 0) {
                            binding.nextButton.setEnabled(s.length() != 0);
                        } else {
                            binding.nextButton.setEnabled(false);
                        }
                    } else {
                        binding.nextButton.setEnabled(false);
                    }
                }
            });

            binding.emailInput.editText.addTextChangedListener(new TextWatcher() {

                @Override
                public void beforeTextChanged(CharSequence s, int start, int count,
                                              int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before,
                                          int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    binding.emailInput.clearButton.setVisibility(s.length() == 0 ? View.INVISIBLE :
                            View.VISIBLE);
                    // Same rule as the phone watcher, written as one expression: box ticked,
                    // trimmed code non-empty and email non-empty.
                    binding.nextButton.setEnabled(binding.checkBox.isChecked()
                            && binding.codeInput.editText.getText().toString().trim().length() > 0
                            && s.length() != 0);
                    // 保存用户输入的邮箱
                    activity.getViewModel().setName(s.toString());
                }
            });

            binding.checkBox.setOnCheckedChangeListener(this::onAgreementCheckedChanged);
            initAgreementText();
            // 发送验证码前先进行人机验证
            binding.codeInput.countdownText.setOnClickListener(this::showCaptchaAndSendCode);
        }
        // Set outside the null check, so it is reattached on every onCreateView.
        binding.nextButton.setOnClickListener(this::verifyCodeAndRegister);  // 验证验证码接口
        // Observed with the view's lifecycle owner. Each recreated view registers a new observer,
        // and the old one is removed when its view is destroyed.
        activity.getViewModel().mode.observe(getViewLifecycleOwner(), this::onModeChanged);

        return binding.getRoot();
    }

    private void initAgreementText() {
        // 协议提示文本中的用户协议和隐私政策链接
        String agreeStringRes = activity.getString(R.string.agree_tip);
        String agreeA =
                "《" + activity.getString(R.string.user_agreement) + "》";
        String agreeB =
                "《" + activity.getString(R.string.privacy_policy) + "》";
        // Each bracketed title is found by its first occurrence in the formatted sentence. For
        // example, if agreeA starts at 10 and is 6 characters long, its spans cover 10 to 16.
        String agreement = String.format(agreeStringRes, agreeA, agreeB);
        final int agreeStartA = agreement.indexOf(agreeA);
        final int agreeEndA = agreeStartA + agreeA.length();
        final int agreeStartB = agreement.indexOf(agreeB);
        final int agreeEndB = agreeStartB + agreeB.length();

        SpannableString ss = new SpannableString(agreement);
        ss.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                Intent intent = new Intent(getActivity(), UserAgreementActivity.class);
                startActivity(intent);
            }

            // 去掉链接文本的下划线
            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                // This override skips the default link styling, which would set both the underline
                // and the link colour. That is why a separate ForegroundColorSpan colours the same
                // range.
                ds.setUnderlineText(false);
            }
        }, agreeStartA, agreeEndA, Spanned.SPAN_INCLUSIVE_INCLUSIVE);

        ss.setSpan(new ForegroundColorSpan(activity.getColor(R.color.account_blue)),
                agreeStartA, agreeEndA, Spanned.SPAN_INCLUSIVE_INCLUSIVE);

        ss.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                Intent intent =
                        new Intent(getActivity(), PrivacyPolicyActivity.class);
                startActivity(intent);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setUnderlineText(false);
            }
        }, agreeStartB, agreeEndB, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        ss.setSpan(new ForegroundColorSpan(activity.getColor(R.color.account_blue)),
                agreeStartB, agreeEndB, Spanned.SPAN_INCLUSIVE_INCLUSIVE);

        binding.agreementText.setText(ss);
        // Without LinkMovementMethod the TextView would not pass taps to the ClickableSpans, so
        // neither agreement page would open.
        binding.agreementText.setMovementMethod(LinkMovementMethod.getInstance());
    }

    private void clearPhone(View view) {
        binding.phoneInput.editText.setText("");
    }

    private void openRegionPicker(View view) {
        startActivityForResult(new Intent(getActivity(), SelectRegionActivity.class),
                REQUEST_SELECT_REGION);
    }

    private void clearEmail(View view) {
        binding.emailInput.editText.setText("");
    }

    /**
     * Ticking the box enables Next as soon as the phone text is non-empty, without checking the
     * code. With only an email, Next is enabled only if the code is also non-empty. In every other
     * case the button state is left unchanged. Unticking always disables Next.
     */
    private void onAgreementCheckedChanged(CompoundButton compoundButton, boolean checked) {
        if (checked) {
            if (binding.phoneInput.editText.getText().toString().trim().length() > 0) {
                binding.nextButton.setEnabled(true);
            } else if (binding.emailInput.editText.getText().toString().trim().length() > 0) {
                if (binding.codeInput.editText.getText().toString().trim().length() > 0) {
                    binding.nextButton.setEnabled(true);
                }
            }
        } else {
            binding.nextButton.setEnabled(false);
        }
    }

    private void showCaptchaAndSendCode(View v) {
        new CaptchaDialog(getContext()).show(new CaptchaDialog.CaptchaListener() {
            @Override
            public void onFailure(String msg) {
                ToastUtil.show(msg);
            }

            @Override
            public void onVerified(String validate, String seccode,
                                        String challenge) {
                // The country code and name come from the view model, so they reflect the last
                // region result, mode switch and text change. The flag is true here and false in
                // verifyCodeAndRegister.
                AccountRepositoryImpl.getInstance().updateProfile(
                        activity.getViewModel().getCountryCode(),
                        activity.getViewModel().getName(),
                        validate,
                        seccode,
                        challenge,
                        true,
                        new ApiCallback<BaseEntity>() {
                            @Override
                            public void onSuccess(BaseEntity data) {
                                // Only a successful response calls onCodeSent on the view model.
                                // Errors just show the server message.
                                activity.getViewModel().onCodeSent();
                            }

                            @Override
                            public void onError(Throwable e, int code, String errmsg) {
                                ToastUtil.show(errmsg);
                            }
                        });
            }
        });
    }

    private void verifyCodeAndRegister(View view) {
        String code = binding.codeInput.editText.getText().toString().trim();
        // The toast appears only when the trimmed code is not 6 characters long and InputValidator
        // also rejects it as a phone or email. For example, "12345" is rejected, while "123456" is
        // sent.
        if (code.length() != 6 && !InputValidator.isPhoneOrEmail(code)) {
            ToastUtil.show("请输入6位验证码");
            return;
        }
        AccountRepositoryImpl.getInstance().requestVerifyCode(activity.getViewModel().getCountryCode(),
                activity.getViewModel().getName(), code, false,
                new ApiCallback<GetCodeEntity>() {
                    @Override
                    public void onSuccess(GetCodeEntity data) {
                        LogUtil.error("response=" + data.errmsg);
                        // The vtoken is stored before the step is raised by one, for example from
                        // 1 to 2. If step holds null, the vtoken is still saved but the step does
                        // not change.
                        activity.getViewModel().setVToken(data.vtoken);
                        if (activity.getViewModel().step.getValue() != null) {
                            activity.getViewModel().step.setValue((activity.getViewModel().step.getValue() + 1));
                        }
                    }

                    @Override
                    public void onError(Throwable e, int code, String errmsg) {
                        ToastUtil.show(errmsg);
                    }
                });
    }

    private void onModeChanged(Integer mode) {
        // 根据注册方式切换手机号/邮箱输入框
        if (mode == REGISTER_MODE_PHONE) {
            binding.switchModeText.setText(activity.getString(R.string.register_by_email));
            binding.emailInput.getRoot().setVisibility(View.INVISIBLE);
            binding.phoneInput.getRoot().setVisibility(View.VISIBLE);
        } else if (mode == REGISTER_MODE_EMAIL) {
            // Email registration has no region, so the country code is cleared whenever this mode
            // is observed.
            activity.getViewModel().setCountryCode("");
            binding.switchModeText.setText(activity.getString(R.string.register_by_phone));
            binding.emailInput.getRoot().setVisibility(View.VISIBLE);
            binding.phoneInput.getRoot().setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode,
                                 @Nullable Intent data) {
        // Only the region picker's request is handled, and only when it returns RESULT_OK with
        // data.
        if (requestCode == REQUEST_SELECT_REGION) {
            if (resultCode == Activity.RESULT_OK && data != null) {
                // 区号去掉开头的+后保存
                String region_code = data.getStringExtra("region_code");
                binding.phoneInput.regionText.setText(region_code);
                // The label keeps the full text, while the view model gets everything after the
                // first character. For example, "+86" is shown and "86" is stored.
                activity.getViewModel().setCountryCode(region_code.substring(1));
            }
        }
    }

    public void onDataRefresh() {

    }

    /**
     * Does nothing while mode holds null. Setting mode also triggers onModeChanged through the
     * observer, so the visible input follows.
     */
    public void switchMode() {
        if (activity.getViewModel().mode.getValue() != null) {
            if (activity.getViewModel().mode.getValue() == REGISTER_MODE_EMAIL) {
                activity.getViewModel().mode.setValue(REGISTER_MODE_PHONE);
                // Going back to phone mode rebuilds the country code from the region label by
                // dropping its first character. For example, "+44" gives "44".
                activity.getViewModel().setCountryCode(
                        binding.phoneInput.regionText.getText().toString().trim().substring(1));
            } else { // 否则切换到REGISTER_MODE_EMAIL
                activity.getViewModel().mode.setValue(REGISTER_MODE_EMAIL);
                activity.getViewModel().setCountryCode("");
            }
        }
    }

    /**
     * Returns the fragment's binding field, which is null until the first onCreateView.
     */
    public static FragmentRegisterBinding getBinding(RegisterFragment2 registerFragment2) {
        return registerFragment2.binding;
    }

    /**
     * Returns the fragment's host activity field, which is set in onCreateView and is null before
     * that.
     */
    public static AccountActivity getAccountActivity(RegisterFragment2 registerFragment2) {
        return registerFragment2.activity;
    }
}
