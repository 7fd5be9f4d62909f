/*
 * Drives an account verification screen whose layout and actions change with an integer mode held
 * in the host AccountActivity's view model. onCreateView wires text watchers that copy the phone
 * or email input into the view model's name. The same watchers enable the submit button only when
 * both that name and the verification code are non-empty. It also observes the mode, so
 * onModeChanged can swap the visible input row and relabel the button. Tapping the countdown text
 * runs a captcha and then asks the repository to send a code. submitVerification later sends the
 * entered code, picking bind, unbind or plain verification by mode, with country code, name, mode,
 * step and vtoken all shared through the view model.
 */
package app.account.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import app.account.captcha.CaptchaDialog;
import account.callback.ApiCallback;
import account.repository.AccountRepositoryImpl;
import app.databinding.FragmentResetPasswordBinding;
import app.fragment2.ToastUtil;

import com.dorratec.account.data.api.entity.GetCodeEntity;
import com.dorratec.dj.R;
import com.dorratec.dj.me.account.AccountActivity;
import com.dorratec.dj.me.account.SelectRegionActivity;
import com.dorratec.dj.model.User;
import com.dorratec.dj.util.LogUtil;
import com.dorratec.net.BaseEntity;

/**
 * Must be hosted by AccountActivity, because onCreateView casts getActivity() to it and every
 * handler reads the shared view model through that reference.
 */
public class AccountVerifyFragment extends Fragment {

    /**
     * Request code for the region picker; onActivityResult acts only on results carrying this
     * value.
     */
    private static final int REQUEST_SELECT_REGION = 1001;
    /**
     * Mode values stored in the view model's mode. In each pair the even value is the phone
     * variant and the odd value the email variant, e.g. 10 binds a phone and 11 an email. A value
     * outside 6 to 15 changes nothing in onModeChanged and takes the default branch in
     * submitVerification.
     */
    private static final int MODE_FIND_BY_PHONE = 6;
    private static final int MODE_FIND_BY_EMAIL = 7;
    private static final int MODE_RESET_BY_PHONE = 8;
    private static final int MODE_RESET_BY_EMAIL = 9;
    private static final int MODE_BIND_PHONE = 10;
    private static final int MODE_BIND_EMAIL = 11;
    private static final int MODE_CHANGE_PHONE = 12;
    private static final int MODE_CHANGE_EMAIL = 13;
    private static final int MODE_UNBIND_PHONE = 14;
    private static final int MODE_UNBIND_EMAIL = 15;

    /**
     * Host activity captured in onCreateView; its view model carries name, country code, mode,
     * step and vtoken between this fragment's methods.
     */
    private AccountActivity activity;
    /**
     * Set in onCreateView and read by every listener below and by getBinding.
     */
    private FragmentResetPasswordBinding binding;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        binding = FragmentResetPasswordBinding.inflateView(inflater, container, false);
        // Hands this fragment to the binding, so expressions in the layout can call its public
        // methods.
        binding.setResetRequest(this);
        activity = (AccountActivity) getActivity();
        if (activity != null) {
            // The view model is bound to the layout only when an activity is attached.
            binding.setResetState(activity.getViewModel());
        }
        // Clearing the text fires the phone watcher below, which hides this button, empties the
        // stored name and disables submit.
        binding.passwordRow.clearButton.setOnClickListener(v -> binding.passwordRow.editText.setText(""));
        // The chosen region comes back through onActivityResult.
        binding.passwordRow.regionText.setOnClickListener(this::openRegionPicker);
        // Works like the phone clear button, through the email watcher.
        binding.codeRow.clearButton.setOnClickListener(v -> binding.codeRow.editText.setText(""));

        // Phone input watcher: mirrors the text into the view model's name and recomputes whether
        // submit is enabled.
        binding.passwordRow.editText.addTextChangedListener(new TextWatcher() {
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
                // INVISIBLE, unlike GONE, keeps the button's layout space, so the row does not
                // shift as text appears.
                binding.passwordRow.clearButton.setVisibility(s.length() == 0 ? View.INVISIBLE :
                        View.VISIBLE);
                // The captcha request and submitVerification both send this name, so it holds the
                // text of whichever input row changed last.
                activity.getViewModel().setName(s.toString());
                // Submit is enabled only when the trimmed code and this input are both non-empty;
                // e.g. a code of two spaces with phone "123" disables it.
                if (binding.confirmRow.editText.getText().toString().trim().length() > 0) {
                    binding.submitButton.setEnabled(s.toString().length() > 0);
                } else {
                    binding.submitButton.setEnabled(false);
                }
            }
        });

        // Email input watcher, with the same effect as the phone watcher but for codeRow.
        binding.codeRow.editText.addTextChangedListener(new TextWatcher() {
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
                binding.codeRow.clearButton.setVisibility(s.length() == 0 ? View.INVISIBLE :
                        View.VISIBLE);
                // Writes the same name as the phone watcher, so typing here replaces a phone
                // number stored earlier.
                activity.getViewModel().setName(s.toString());
                if (binding.confirmRow.editText.getText().toString().trim().length() > 0) {
                    binding.submitButton.setEnabled(s.toString().length() > 0);
                } else {
                    binding.submitButton.setEnabled(false);
                }
            }
        });

        // Code input watcher: it checks the stored name from the view model instead of reading
        // either input row.
        binding.confirmRow.editText
                .addTextChangedListener(new TextWatcher() {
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
                        // Here the code's length is not trimmed: with a stored name "a", a code of
                        // two spaces enables submit.
                        if (activity.getViewModel().getName().length() > 0) {
                            binding.submitButton.setEnabled(s.toString().length() > 0);
                        } else {
                            binding.submitButton.setEnabled(false);
                        }
                    }
                });
        // Tapping the countdown text starts the captcha, then the code request.
        binding.confirmRow.countdownText.setOnClickListener(this::showCaptchaAndSendCode);
        // Tied to the view lifecycle, so updates stop when the view is destroyed. The current mode
        // is delivered once the observer becomes active, which lays out the rows right away.
        activity.getViewModel().mode.observe(getViewLifecycleOwner(), this::onModeChanged);

        return binding.getRoot();
    }

    /**
     * Clears the phone input; its watcher then also empties the stored name.
     */
    private void clearPhone(View view) {
        binding.passwordRow.editText.setText("");
    }

    /**
     * Opens SelectRegionActivity for a result tagged REQUEST_SELECT_REGION.
     */
    private void openRegionPicker(View view) {
        startActivityForResult(new Intent(getActivity(), SelectRegionActivity.class),
                REQUEST_SELECT_REGION);
    }

    /**
     * Clears the email input; its watcher then also empties the stored name.
     */
    private void clearEmail(View view) {
        binding.codeRow.editText.setText("");
    }

    /**
     * Shows a captcha and, once it passes, asks the repository to send a code to the stored name,
     * forwarding the three captcha strings unchanged.
     */
    private void showCaptchaAndSendCode(View v) {
        new CaptchaDialog(getContext()).show(new CaptchaDialog.CaptchaListener() {
            @Override
            public void onFailure(String msg) {
                // A failed captcha only shows its message; no code is requested.
                ToastUtil.show(msg);
            }

            @Override
            public void onVerified(String validate, String seccode,
                                        String challenge) {
                // With no mode set, nothing is requested.
                if (activity.getViewModel().mode.getValue() != null) {
                    switch (activity.getViewModel().mode.getValue()) {
                        // 重置密码
                        case MODE_RESET_BY_PHONE:
                        case MODE_RESET_BY_EMAIL:
                            // Reset modes use the password-reset request. The country code is
                            // empty for the email mode because onModeChanged clears it.
                            AccountRepositoryImpl.getInstance().resetPassword(
                                    activity.getViewModel().getCountryCode(),
                                    activity.getViewModel().getName(),
                                    validate,
                                    seccode,
                                    challenge,
                                    new ApiCallback<BaseEntity>() {
                                        @Override
                                        public void onSuccess(BaseEntity data) {
                                            LogUtil.error("请求重置密码验证码成功");
                                            // Success is handed to the view model; the fragment's
                                            // own views are not touched here.
                                            activity.getViewModel().onCodeSent();
                                        }

                                        @Override
                                        public void onError(Throwable e, int code,
                                                            String errmsg) {
                                            // Server errors only show as a toast; the view model
                                            // is not told.
                                            ToastUtil.show(errmsg);
                                        }
                                    });
                            break;
                        default:
                            // Every other mode, including find, bind, change and unbind, uses
                            // updateProfile with a false flag.
                            AccountRepositoryImpl.getInstance().updateProfile(
                                    activity.getViewModel().getCountryCode(),
                                    activity.getViewModel().getName(),
                                    validate,
                                    seccode,
                                    challenge,
                                    false,
                                    new ApiCallback<BaseEntity>() {
                                        @Override
                                        public void onSuccess(BaseEntity data) {
                                            LogUtil.error("请求验证码成功");
                                            activity.getViewModel().onCodeSent();
                                        }

                                        @Override
                                        public void onError(Throwable e, int code, String errmsg) {
                                            ToastUtil.show(errmsg);
                                        }
                                    });
                            break;
                    }
                }
            }
        });
    }

    /**
     * Reshapes the form for a mode. Phone modes show the phone row and store the region's digits
     * as country code. Email modes show the email row and store an empty country code. The button
     * reads next step for find and reset, otherwise bind, change or unbind.
     */
    private void onModeChanged(Integer value) {
        if (value == MODE_FIND_BY_PHONE) {
            binding.passwordRow.getRoot().setVisibility(View.VISIBLE);
            binding.codeRow.getRoot().setVisibility(View.INVISIBLE);
            // substring(1) drops the first character of the region text, so a region shown as
            // "+86" stores "86".
            activity.getViewModel().setCountryCode(binding.passwordRow.regionText.getText().toString().trim().substring(1));
            binding.submitButton.setText(activity.getString(R.string.next_step));
            // Only the find modes show the hint, and it names the other channel: the phone form
            // offers email, and the email form offers phone.
            binding.hintText.setVisibility(View.VISIBLE);
            binding.hintText.setText(R.string.find_by_email);
        } else if (value == MODE_FIND_BY_EMAIL) {
            binding.passwordRow.getRoot().setVisibility(View.INVISIBLE);
            binding.codeRow.getRoot().setVisibility(View.VISIBLE);
            // Email lookups send an empty country code.
            activity.getViewModel().setCountryCode("");
            binding.submitButton.setText(activity.getString(R.string.next_step));
            binding.hintText.setVisibility(View.VISIBLE);
            binding.hintText.setText(R.string.find_by_phone);
        } else if (value == MODE_RESET_BY_PHONE) {
            binding.passwordRow.getRoot().setVisibility(View.VISIBLE);
            binding.codeRow.getRoot().setVisibility(View.INVISIBLE);
            activity.getViewModel().setCountryCode(binding.passwordRow.regionText.getText().toString().trim().substring(1));
            binding.submitButton.setText(activity.getString(R.string.next_step));
            binding.hintText.setVisibility(View.INVISIBLE);
        } else if (value == MODE_RESET_BY_EMAIL) {
            binding.passwordRow.getRoot().setVisibility(View.INVISIBLE);
            binding.codeRow.getRoot().setVisibility(View.VISIBLE);
            activity.getViewModel().setCountryCode("");
            binding.submitButton.setText(activity.getString(R.string.next_step));
            binding.hintText.setVisibility(View.INVISIBLE);
        } else if (value == MODE_BIND_PHONE) {
            binding.passwordRow.getRoot().setVisibility(View.VISIBLE);
            binding.codeRow.getRoot().setVisibility(View.INVISIBLE);
            activity.getViewModel().setCountryCode(binding.passwordRow.regionText.getText().toString().trim().substring(1));
            binding.submitButton.setText(activity.getString(R.string.bind));
            binding.hintText.setVisibility(View.INVISIBLE);
        } else if (value == MODE_BIND_EMAIL) {
            binding.passwordRow.getRoot().setVisibility(View.INVISIBLE);
            binding.codeRow.getRoot().setVisibility(View.VISIBLE);
            activity.getViewModel().setCountryCode("");
            binding.submitButton.setText(activity.getString(R.string.bind));
            binding.hintText.setVisibility(View.INVISIBLE);
        } else if (value == MODE_CHANGE_PHONE) {
            binding.passwordRow.getRoot().setVisibility(View.VISIBLE);
            binding.codeRow.getRoot().setVisibility(View.INVISIBLE);
            activity.getViewModel().setCountryCode(binding.passwordRow.regionText.getText().toString().trim().substring(1));
            binding.submitButton.setText(activity.getString(R.string.change));
            binding.hintText.setVisibility(View.INVISIBLE);
        } else if (value == MODE_CHANGE_EMAIL) {
            binding.passwordRow.getRoot().setVisibility(View.INVISIBLE);
            binding.codeRow.getRoot().setVisibility(View.VISIBLE);
            activity.getViewModel().setCountryCode("");
            binding.submitButton.setText(activity.getString(R.string.change));
            binding.hintText.setVisibility(View.INVISIBLE);
        } else if (value == MODE_UNBIND_PHONE) {
            binding.passwordRow.getRoot().setVisibility(View.VISIBLE);
            binding.codeRow.getRoot().setVisibility(View.INVISIBLE);
            activity.getViewModel().setCountryCode(binding.passwordRow.regionText.getText().toString().trim().substring(1));
            binding.submitButton.setText(activity.getString(R.string.unbind));
            binding.hintText.setVisibility(View.INVISIBLE);
        } else if (value == MODE_UNBIND_EMAIL) {
            binding.passwordRow.getRoot().setVisibility(View.INVISIBLE);
            binding.codeRow.getRoot().setVisibility(View.VISIBLE);
            activity.getViewModel().setCountryCode("");
            binding.submitButton.setText(activity.getString(R.string.unbind));
            binding.hintText.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode,
                                 @Nullable Intent data) {
        // Acts only on region picker results; a cancelled pick or missing data leaves the current
        // region as it was.
        if (requestCode == REQUEST_SELECT_REGION) {
            if (resultCode == Activity.RESULT_OK && data != null) {
                String region_code = data.getStringExtra("region_code");
                // Shows the full region text but stores it without its first character, the same
                // rule onModeChanged uses.
                binding.passwordRow.regionText.setText(region_code);
                activity.getViewModel().setCountryCode(region_code.substring(1));
            }
        }
    }

    /**
     * Sends the entered code for the current mode; when mode is null nothing is sent.
     */
    public void submitVerification() {
        String countryCode = activity.getViewModel().getCountryCode();
        String name = activity.getViewModel().getName();
        // The code is trimmed, matching the rule that enables the submit button.
        String verification = binding.confirmRow.editText.getText().toString().trim();
        // The code is masked so it never reaches the log.
        LogUtil.error("countryCode=" + countryCode + ",name=" + name + ",code=***");
        if (activity.getViewModel().mode.getValue() != null) {
            switch (activity.getViewModel().mode.getValue()) {
                // 绑定或更换手机号/邮箱
                case MODE_BIND_PHONE:
                case MODE_BIND_EMAIL:
                case MODE_CHANGE_PHONE:
                case MODE_CHANGE_EMAIL:
                    // Bind and change modes share one request with country code, name and code. On
                    // success the local user is refreshed from the repository's user info and the
                    // host activity closes.
                    AccountRepositoryImpl.getInstance().bindAccount(countryCode, name, verification,
                            new ApiCallback<BaseEntity>() {
                                @Override
                                public void onSuccess(BaseEntity data) {
                                    LogUtil.debug("绑定成功");
                                    User.getInstance().updateUserInfo(AccountRepositoryImpl.getInstance().getUserInfo());
                                    activity.finish();
                                }

                                @Override
                                public void onError(Throwable e, int code, String errmsg) {
                                    ToastUtil.show(errmsg);
                                }
                            });
                    break;
                // Unbinding ignores the typed inputs and calls updateSubscription with true for
                // the phone.
                case MODE_UNBIND_PHONE:
                    AccountRepositoryImpl.getInstance().updateSubscription(true,
                            new ApiCallback<BaseEntity>() {
                                @Override
                                public void onSuccess(BaseEntity data) {
                                    LogUtil.debug("解绑手机号成功");
                                    User.getInstance().updateUserInfo(AccountRepositoryImpl.getInstance().getUserInfo());
                                    activity.finish();
                                }

                                @Override
                                public void onError(Throwable e, int code, String errmsg) {
                                    ToastUtil.show(errmsg);
                                }
                            });
                    break;
                // Same as the phone unbind, but passes false.
                case MODE_UNBIND_EMAIL:
                    AccountRepositoryImpl.getInstance().updateSubscription(false,
                            new ApiCallback<BaseEntity>() {
                        @Override
                        public void onSuccess(BaseEntity data) {
                            LogUtil.debug("解绑邮箱成功");
                            User.getInstance().updateUserInfo(AccountRepositoryImpl.getInstance().getUserInfo());
                            activity.finish();
                        }

                        @Override
                        public void onError(Throwable e, int code, String errmsg) {
                            ToastUtil.show(errmsg);
                        }
                    });
                    break;
                // Find and reset modes, and any unlisted mode, verify the code. Success stores the
                // returned vtoken and advances step by one, e.g. from 1 to 2.
                default:
                    AccountRepositoryImpl.getInstance().requestVerifyCode(countryCode, name,
                            verification, false,
                            new ApiCallback<GetCodeEntity>() {
                                @Override
                                public void onSuccess(GetCodeEntity data) {
                                    LogUtil.debug("注册时验证验证码成功");
                                    activity.getViewModel().setVToken(data.vtoken);
                                    // 验证步骤加一
                                    if (activity.getViewModel().step.getValue() != null) {
                                        // A null step is left alone, so the flow does not advance.
                                        activity.getViewModel().step.setValue(
                                                (activity.getViewModel().step.getValue() + 1));
                                    }
                                }

                                @Override
                                public void onError(Throwable e, int code, String errmsg) {
                                    ToastUtil.show(errmsg);
                                }
                            });
                    break;
            }
        }
    }

    /**
     * Switches only between the two find modes; any other mode is left unchanged. Setting the mode
     * reaches onModeChanged through the observer, which redraws the form.
     */
    public void togglePhoneEmail() {
        if (activity.getViewModel().mode.getValue() != null) {
            if (activity.getViewModel().mode.getValue() == MODE_FIND_BY_PHONE) {
                activity.getViewModel().mode.setValue(MODE_FIND_BY_EMAIL);
            } else if (activity.getViewModel().mode.getValue() == MODE_FIND_BY_EMAIL) {
                activity.getViewModel().mode.setValue(MODE_FIND_BY_PHONE);
            }
        }
    }

    /**
     * Static accessors expose the private binding and host activity to other classes; both are
     * null until onCreateView runs.
     */
    public static FragmentResetPasswordBinding getBinding(AccountVerifyFragment accountVerifyFragment) {
        return accountVerifyFragment.binding;
    }

    public static AccountActivity getAccountActivity(AccountVerifyFragment accountVerifyFragment) {
        return accountVerifyFragment.activity;
    }
}
