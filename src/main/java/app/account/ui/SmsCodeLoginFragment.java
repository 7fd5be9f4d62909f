/*
 * Drives the SMS code login screen: it inflates the phone layout once, enables the submit button
 * only while the phone field has text and the agreement box is ticked, and mirrors the phone text
 * and chosen region into the host AccountActivity's view model. sendSmsCode checks the account,
 * then opens a captcha dialog. On success, that dialog's SmsCodeListener starts the code request,
 * which is handled by SendCodeCallback and, after code 202, by ResendCodeCallback. Those callbacks
 * reach the view model through activityOf, so onCreateView must have set the activity field before
 * any captcha completes.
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
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import common.text.StringUtil;
import app.account.validate.InputValidator;
import app.account.captcha.CaptchaDialog;
import app.databinding.FragmentLoginPhoneBinding;
import app.fragment2.ToastUtil;

import com.dorratec.dj.R;
import com.dorratec.dj.activity.PrivacyPolicyActivity;
import com.dorratec.dj.activity.UserAgreementActivity;
import com.dorratec.dj.me.account.AccountActivity;
import com.dorratec.dj.me.account.SelectRegionActivity;

public class SmsCodeLoginFragment extends Fragment {

    /**
     * Created on the first onCreateView and reused, so listeners are attached once.
     */
    private FragmentLoginPhoneBinding binding = null;
    private AccountActivity activity;
    private static final int REQUEST_CODE_REGION = 1001;

    /**
     * Gives the package's callbacks access to the private host activity; returns null before the
     * first onCreateView.
     */
    public static AccountActivity activityOf(SmsCodeLoginFragment fragment) {
        return fragment.activity;
    }

    /**
     * Wraps both titles in 《》 and makes each a blue link without underline; agree_tip must contain
     * both after formatting, or indexOf returns -1 and the span range is invalid.
     */
    private void setupAgreementText() {

        final String temp = activity.getString(R.string.agree_tip);
        final String userAgreement = StringUtil.startBuilder("《").append(activity.getString(R.string.user_agreement)).append("》").toString();
        final String privacyProtocol = StringUtil.startBuilder("《").append(activity.getString(R.string.privacy_policy)).append("》").toString();
        final String template = String.format(temp, userAgreement, privacyProtocol);

        final int agreementStart = template.indexOf(userAgreement);
        final int agreementEnd = userAgreement.length() + agreementStart;
        final int privacyStart = template.indexOf(privacyProtocol);
        final int privacyEnd = privacyProtocol.length() + privacyStart;
        SpannableString ss = new SpannableString(template);//创建SpannableString对象，为了让一段文本不同显示风格
        ss.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                // 在点击事件中处理点击效果
                Intent intent = new Intent(getActivity(), UserAgreementActivity.class);
                startActivity(intent);
            }

            // Without a super call, neither underline nor default link colour is drawn, so the
            // ForegroundColorSpan supplies the colour.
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
        if (binding == null) {
            binding = FragmentLoginPhoneBinding.inflateView(inflater, container, false);
            // Hands this fragment to the binding as its bound variable.
            binding.setViewModel(this);

            activity = (AccountActivity) getActivity();


            binding.phoneInput.editText.setOnEditorActionListener(EmptyEditorActionListener.INSTANCE);

            binding.phoneInput.editText.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    // An empty field always disables submit; a non-empty one enables it only if
                    // the box is ticked and otherwise leaves it as it was, relying on the checkbox
                    // listener to have disabled it.
                    if (binding.phoneInput.editText.getText().length() == 0) {
                        binding.phoneInput.clearButton.setVisibility(View.INVISIBLE);
                        binding.submitButton.setEnabled(false);
                    } else {
                        binding.phoneInput.clearButton.setVisibility(View.VISIBLE);
                        if (binding.agreeCheckBox.isChecked()) {
                            binding.submitButton.setEnabled(true);
                        }
                    }
                    // The account is stored on every change, including an empty string after
                    // clearing.
                    activity.getViewModel().setAccount(s.toString());
                }
            });

            binding.phoneInput.clearButton.setOnClickListener(v -> {
                binding.phoneInput.editText.setText("");
                binding.submitButton.setEnabled(false);
            });

            binding.phoneInput.regionText.setOnClickListener(v -> {
                openRegionPicker();
            });

            // Built inside the guard, so the spans are set once per binding.
            setupAgreementText();

            // Ticking re-enables submit only when the phone has text; unticking always disables
            // it.
            binding.agreeCheckBox.setOnCheckedChangeListener((buttonView, isChecked) -> {
                if (isChecked) {
                    binding.submitButton.setEnabled(binding.phoneInput.editText.getText().length() > 0);
                } else {
                    binding.submitButton.setEnabled(false);
                }
            });
        }

        // Runs on every view creation so the stored country code matches the label minus its first
        // character; the label must be non-empty.
        if (activity.getViewModel() != null) {
            activity.getViewModel().setCountryCode(binding.phoneInput.regionText.getText().toString().substring(1));
        }
        return binding.getRoot();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // Cancelled picks and other request codes change nothing.
        if (requestCode == REQUEST_CODE_REGION && resultCode == Activity.RESULT_OK) {
            if (data != null) {
                String region = data.getStringExtra("region_code");
                binding.phoneInput.regionText.setText(region);
                if (activity.getViewModel() != null) {
                    // Stored without its first character, the same way as in onCreateView.
                    activity.getViewModel().setCountryCode(region.substring(1));
                }
            }
        }
    }

    /**
     * Takes a View argument for click wiring and does the same as the region label's listener.
     */
    public void onSelectRegionClick(View view) {
        openRegionPicker();
    }

    public void openRegionPicker() {
        // Both region triggers end here, and the result returns through onActivityResult.
        startActivityForResult(new Intent(getActivity(), SelectRegionActivity.class), REQUEST_CODE_REGION);
    }

    public void sendSmsCode() {
        // Reads the account and country code as stored by the watcher and the region handling, not
        // from the fields directly.
        final String phone = activity.getViewModel().getAccount();
        final String division = activity.getViewModel().getCountryCode();

        // Rejected input shows a toast and opens no captcha.
        if (!InputValidator.isPhoneOrEmail(phone)) {
            ToastUtil.show("请输入有效的号码");
            return;
        }

        final CaptchaDialog dialog = new CaptchaDialog(getContext());
        // The listener captures the country code and phone now, so edits made while the captcha is
        // open do not change the request.
        dialog.show(new SmsCodeListener(SmsCodeLoginFragment.this, division, phone));
    }

    public void selectSmsMode() {
        // postValue applies mode 1 on the main thread later rather than at once.
        activity.getViewModel().mode.postValue(1);
    }

    /**
     * Always returns false, so the editor action is reported as not handled and default handling
     * goes ahead.
     */
    public static boolean handleEditorAction(TextView v, int actionId, KeyEvent event) {
        return false;
    }

}
