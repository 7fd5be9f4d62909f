/*
 * Drives the password login screen: it inflates the login layout once, wires the phone, email and
 * password fields, the show-password toggle, the clear buttons and the agreement checkbox, and
 * enables the login button only while the agreement is ticked and the fields checked by each
 * listener hold text. Phone and email text is pushed into the host AccountActivity's view model as
 * the account, while the password is read straight from its field at submit time. A mode value in
 * that view model picks which input is visible and which country code is stored. toggleLoginType
 * and advanceStep move that mode, and submitLogin sends the collected values to the repository and
 * finishes the activity on success.
 */
package app.account.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.LinkMovementMethod;
import android.text.method.PasswordTransformationMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import common.text.StringUtil;
import account.repository.AccountRepositoryImpl;
import account.callback.ApiCallback;
import app.databinding.FragmentLoginPasswordBinding;
import app.fragment2.ToastUtil;

import com.dorratec.account.data.database.model.UserInfo;
import com.dorratec.dj.R;
import com.dorratec.dj.activity.PrivacyPolicyActivity;
import com.dorratec.dj.activity.UserAgreementActivity;
import com.dorratec.dj.me.account.AccountActivity;
import com.dorratec.dj.me.account.SelectRegionActivity;
import com.dorratec.dj.model.User;
import com.dorratec.dj.util.LogUtil;
import com.dorratec.net.BaseEntity;

public class AccountLoginFragment extends Fragment {

    /**
     * Inflated on the first onCreateView only and kept afterwards, so later view creations return
     * the same root with the listeners already attached.
     */
    private FragmentLoginPasswordBinding binding = null;
    private AccountActivity activity;
    /**
     * Tags the region picker request so onActivityResult can tell its result apart.
     */
    private static final int REQUEST_CODE_REGION = 1001;

    /**
     * Builds the agreement sentence from the agree_tip format with both document titles wrapped in
     * 《》, then makes each title a blue, non-underlined link that opens its own activity. After
     * formatting, agree_tip must contain both titles, since indexOf would otherwise return -1 and
     * the span ranges would be invalid.
     */
    private void setupAgreementText() {

        String temp = activity.getString(R.string.agree_tip);
        String userAgreement = StringUtil.startBuilder("《").append(activity.getString(R.string.user_agreement)).append("》").toString();
        String privacyProtocol = StringUtil.startBuilder("《").append(activity.getString(R.string.privacy_policy)).append("》").toString();
        String template = String.format(temp, userAgreement, privacyProtocol);

        int agreementStart = template.indexOf(userAgreement);
        // The end index is exclusive: a title "《Terms》" of length 7 found at index 11 spans 11 to
        // 18.
        int agreementEnd = userAgreement.length() + agreementStart;
        int privacyStart = template.indexOf(privacyProtocol);
        int privacyEnd = privacyProtocol.length() + privacyStart;
        SpannableString ss = new SpannableString(template);//创建SpannableString对象，为了让一段文本不同显示风格
        ss.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                // 在点击事件中处理点击效果
                Intent intent = new Intent(getActivity(), UserAgreementActivity.class);
                startActivity(intent);
            }

            // Overriding without calling super drops both the underline and the default link
            // colour, which is why the separate ForegroundColorSpan supplies the blue.
            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setUnderlineText(false);
            }
        }, agreementStart, agreementEnd, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        ss.setSpan(new ForegroundColorSpan(activity.getColor(R.color.account_blue)), agreementStart, agreementEnd, Spanned.SPAN_INCLUSIVE_INCLUSIVE);

        ss.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                // 在点击事件中处理点击效果
                Intent intent = new Intent(getActivity(), PrivacyPolicyActivity.class);
                startActivity(intent);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setUnderlineText(false);
            }
        }, privacyStart, privacyEnd, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        ss.setSpan(new ForegroundColorSpan(activity.getColor(R.color.account_blue)), privacyStart, privacyEnd, Spanned.SPAN_INCLUSIVE_INCLUSIVE);

        binding.agreementText.setText(ss);
        binding.agreementText.setMovementMethod(LinkMovementMethod.getInstance());//当文本中有链接时，必须添加这句代码才能将链接点击显示出来

    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The guard keeps inflation and listener setup to one pass; the agreement text and the
        // mode observer below still run on every call.
        if (binding == null) {
            binding = FragmentLoginPasswordBinding.inflateView(inflater, container, false);
            // Hands this fragment to the binding as its bound variable.
            binding.setUser(this);
            // Requires the host to be an AccountActivity; every view model access in this class
            // goes through this field.
            activity = (AccountActivity) getActivity();

            binding.passwordInput.showPasswordToggle.setOnCheckedChangeListener((buttonView, isChecked) -> {
                // Checked shows the password as plain text; unchecked masks it again.
                if (isChecked) {
                    binding.passwordInput.editText.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                } else {
                    binding.passwordInput.editText.setTransformationMethod(PasswordTransformationMethod.getInstance());
                }
            });

            binding.passwordInput.clearButton.setOnClickListener(v -> {
                binding.passwordInput.editText.setText("");
            });

            binding.phoneInput.clearButton.setOnClickListener(v -> {
                binding.phoneInput.editText.setText("");
            });

            // The chosen region comes back through onActivityResult under REQUEST_CODE_REGION.
            binding.phoneInput.regionText.setOnClickListener(v -> {
                startActivityForResult(new Intent(getActivity(), SelectRegionActivity.class), REQUEST_CODE_REGION);
            });


            binding.emailInput.clearButton.setOnClickListener(v -> {
                binding.emailInput.editText.setText("");
            });

            binding.phoneInput.editText.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    // The phone and email watchers both write the same account field, so whichever
                    // field was edited last is what submitLogin sends.
                    binding.phoneInput.clearButton.setVisibility(s.length() == 0 ? View.INVISIBLE : View.VISIBLE);
                    activity.getViewModel().setAccount(s.toString());

                    // Here only the ticked agreement and a non-empty phone are required; the
                    // password is not checked.
                    if (binding.checkBox.isChecked()) {
                        binding.loginButton.setEnabled(s.toString().length() > 0);
                    } else {
                        binding.loginButton.setEnabled(false);
                    }
                }
            });

            binding.emailInput.editText.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    binding.emailInput.clearButton.setVisibility(s.length() == 0 ? View.INVISIBLE : View.VISIBLE);
                    activity.getViewModel().setAccount(s.toString());

                    if (binding.checkBox.isChecked()) {
                        // The password is trimmed, so whitespace-only counts as empty, while the
                        // email length is taken untrimmed.
                        final boolean passwordCheck = binding.passwordInput.editText.getText().toString().trim().length() > 0;
                        if (passwordCheck) {
                            binding.loginButton.setEnabled(s.toString().length() > 0);
                        } else {
                            binding.loginButton.setEnabled(false);
                        }
                    } else {
                        binding.loginButton.setEnabled(false);
                    }
                }
            });

            binding.passwordInput.editText.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    binding.passwordInput.clearButton.setVisibility(s.length() == 0 ? View.INVISIBLE : View.VISIBLE);


                    // Enabled only when the agreement is ticked and the password has non-blank
                    // text; s is the password itself, so the account fields are not consulted
                    // here.
                    if (binding.checkBox.isChecked()) {
                        final boolean passwordCheck = binding.passwordInput.editText.getText().toString().trim().length() > 0;
                        if (passwordCheck) {
                            binding.loginButton.setEnabled(s.toString().length() > 0);
                        } else {
                            binding.loginButton.setEnabled(false);
                        }
                    } else {
                        binding.loginButton.setEnabled(false);
                    }
                }
            });


            binding.checkBox.setOnCheckedChangeListener((buttonView, isChecked) -> {
                if (isChecked) {
                    // Ticking the box enables login only when either account field and the
                    // password have non-blank text; unticking always disables it.
                    if (binding.emailInput.editText.getText().toString().trim().length() > 0 || binding.phoneInput.editText.getText().toString().trim().length() > 0) {
                        final boolean passwordCheck = binding.passwordInput.editText.getText().toString().trim().length() > 0;
                        binding.loginButton.setEnabled(passwordCheck);
                    } else {
                        binding.loginButton.setEnabled(false);
                    }
                } else {
                    binding.loginButton.setEnabled(false);
                }
            });


        }

        // Runs on every view creation, outside the guard, so the spans are rebuilt each time the
        // view is created.
        setupAgreementText();

        // 1: phone input shown, 2: email input shown
        activity.getViewModel().mode.observe(getViewLifecycleOwner(), loginType -> {
            // The observer is tied to the view lifecycle, so it is dropped when the view is
            // destroyed and registered again on the next onCreateView. Values other than 1 and 2,
            // such as the 0 set by resetLoginType, leave the views unchanged.
            if (loginType == 1) {
                binding.phoneInput.getRoot().setVisibility(View.VISIBLE);
                binding.emailInput.getRoot().setVisibility(View.INVISIBLE);
                binding.switchModeText.setText(activity.getString(R.string.login_by_mail));
                // Drops the first character of the region label, so a label of "+44" stores "44";
                // the label must be non-empty.
                activity.getViewModel().setCountryCode(binding.phoneInput.regionText.getText().toString().trim().substring(1));
            } else if (loginType == 2) {
                binding.phoneInput.getRoot().setVisibility(View.INVISIBLE);
                binding.emailInput.getRoot().setVisibility(View.VISIBLE);
                binding.switchModeText.setText(activity.getString(R.string.login_by_phone));
                // Email mode stores an empty country code.
                activity.getViewModel().setCountryCode("");
            }
        });

        return binding.getRoot();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // Cancelled picks and other request codes are ignored, and the label keeps its previous
        // value.
        if (requestCode == REQUEST_CODE_REGION && resultCode == Activity.RESULT_OK) {
            if (data != null) {
                String region = data.getStringExtra("region_code");
                binding.phoneInput.regionText.setText(region);
                // Stores the code without its first character, matching how the mode observer
                // reads the label.
                activity.getViewModel().setCountryCode(region.substring(1));
            }
        }
    }

    public void resetLoginType() {
        // Mode 0 matches neither branch of the observer, so the visible input stays as it is.
        activity.getViewModel().mode.setValue(0);
    }

    /**
     * Reads the country code and account from the view model and the trimmed password from its
     * field, then calls loginWithPassword with all three.
     */
    public void submitLogin() {

        String division = activity.getViewModel().getCountryCode();
        String username = activity.getViewModel().getAccount();
        String password = binding.passwordInput.editText.getText().toString().trim();
        // Only the country code and account are logged, not the password.
        LogUtil.error("countryCode=" + division + ",name=" + username);
        AccountRepositoryImpl.getInstance().loginWithPassword(division, username, password, new ApiCallback<BaseEntity>() {
            @Override
            public void onSuccess(BaseEntity data) {
                LogUtil.error(StringUtil.startBuilder("response=").append(data.toString()).toString());

                // postValue delivers the login flag to observers on the main thread later, while
                // the user info is updated right away and the activity finishes.
                User.getInstance().login.postValue(true);
                // The cast requires the repository to pass a UserInfo as the success data.
                User.getInstance().updateUserInfo((UserInfo) data);
                activity.finish();
            }

            @Override
            public void onError(Throwable error, int code, String errorMsg) {
                // On failure the screen stays open with the fields as typed.
                ToastUtil.show(errorMsg);
                error.printStackTrace();
            }
        });
    }


    /**
     * Swaps mode 1 and 2; a null mode or any other value is left alone.
     */
    public void toggleLoginType() {
        if (activity.getViewModel().mode.getValue() != null) {
            if (activity.getViewModel().mode.getValue() == 1) {
                activity.getViewModel().mode.setValue(2);
            } else {
                if (activity.getViewModel().mode.getValue() == 2) {
                    activity.getViewModel().mode.setValue(1);
                }
            }
        }

    }

    /**
     * Moves mode 1 to 6 and mode 2 to 7; other values and null are unchanged.
     */
    public void advanceStep() {
        if (activity.getViewModel().mode.getValue() != null) {
            if (activity.getViewModel().mode.getValue() == 1) {
                activity.getViewModel().mode.setValue(6);
            }else if (activity.getViewModel().mode.getValue() == 2) {
                activity.getViewModel().mode.setValue(7);
            }
        }
    }
}
