/*
 * Keeps the state of a verification-code flow: account, name, country code, token, mode and step,
 * plus a 30-second countdown. The countdown lives in an ObservableField driven by a Handler on the
 * main looper. Each message decrements the value and re-posts itself one second later until the
 * value reaches 0. onCodeSent clears the sending flag, starts the countdown and may move step from
 * 0 to 1.
 */
package app.viewmodel;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import java.lang.ref.WeakReference;

public class CountdownViewModel extends AndroidViewModel {
    public static final int                     STATE_0                 = 0;
    public static final int                     STATE_1                 = 1;
    public static final int                     STATE_2                 = 2;
    public static final int                     STATE_3                 = 3;
    public static final int                     STATE_4                 = 4;
    public static final int                     STATE_5                 = 5;
    public static final int                     STATE_6                 = 6;
    public static final int                     STATE_7                 = 7;
    public static final int                     STATE_8                 = 8;
    public static final int                     STATE_9                 = 9;
    public static final int                     STATE_10                = 10;
    public static final int                     STATE_11                = 11;
    public static final int                     STATE_12                = 12;
    public static final int                     STATE_13                = 13;
    public static final int                     STATE_14                = 14;
    public static final int                     STATE_15                = 15;
    private             String                  code                    = "";
    public static final int                     COUNTDOWN_SECONDS       = 30;
    /**
     * Starts at COUNTDOWN_SECONDS and is 0 once a countdown ends or is stopped.
     */
    public              ObservableField<Integer> countdown               = new ObservableField<>(COUNTDOWN_SECONDS);
    public              MutableLiveData<Integer> mode = new MutableLiveData<>(0);
    public              MutableLiveData<Integer> step  = new MutableLiveData<>(0);
    private             String                  phone;
    private             String                  name;
    private             String                  countryCode             = "86";
    public              MutableLiveData<Integer> sendCount               = new MutableLiveData<>(0);
    public              MutableLiveData<Boolean> sendError               = new MutableLiveData<>(false);

    public MutableLiveData<Boolean> isSending = new MutableLiveData<>(false);
    private final CountdownHandler countdownHandler;
    private String token;

    public CountdownViewModel(@NonNull Application application) {
        super(application);
        // The handler is bound to the main looper, so countdown updates run on the main thread.
        countdownHandler = new CountdownHandler(application.getMainLooper(), this);

    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    /**
     * Holds the ViewModel only weakly, so queued messages do not keep it alive. Once it is
     * collected, messages are dropped.
     */
    public static class CountdownHandler extends Handler {
        private final WeakReference<CountdownViewModel> viewModelReference;

        // Store the ViewModel in a WeakReference
        private CountdownHandler(@NonNull Looper looper, CountdownViewModel viewModel) {
            super(looper);
            this.viewModelReference = new WeakReference<>(viewModel);

        }

        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            // Get the ViewModel from the WeakReference
            CountdownViewModel viewModel = viewModelReference.get();
            if (viewModel == null) {
                return;
            }

            // Only message code 0 is handled. The value is decremented first and re-posted only
            // while it is still positive, so the chain stops on its own at 0.
            if (msg.what == 0) {
                viewModel.countdown.set(viewModel.countdown.get() - 1);
                if (viewModel.countdown.get() > 0) {
                    this.sendEmptyMessageDelayed(0, 1000); // Send a countdown message to Handler every second
                }
            }
        }
    }

    public void setAccount(String phone) {
        this.phone = phone;
    }

    public String getAccount() {
        return phone;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    /**
     * 验证码已发送: 开始倒计时; 短信登录 (action 0/5) 时进入输入验证码页
     */
    public void onCodeSent() {
        // MutableLiveData.setValue throws off the main thread, so this must be called there.
        isSending.setValue(false);
        startCountdown();
        Integer action = mode.getValue();
        Integer page = step.getValue();
        // Step only advances from 0, so a resend while on step 1 keeps the current page. A null
        // mode or step also leaves it unchanged.
        if (action != null && (action == 0 || action == 5) && page != null && page == 0) {
            step.setValue(1);
        }
    }

    public void startCountdown() {
        // Example: the first message runs at once and sets 29, then one step per second follows,
        // reaching 0 about 29 seconds later and stopping.
        countdown.set(COUNTDOWN_SECONDS);
        countdownHandler.sendEmptyMessage(0);
    }

    public void stopCountdown() {
        countdown.set(0);
        // Removing all pending messages ends the re-post chain started by startCountdown.
        countdownHandler.removeCallbacksAndMessages(null);
    }

    public String getToken() {
        return token;
    }

    public void setVToken(String token) {
        this.token = token;
    }
}
