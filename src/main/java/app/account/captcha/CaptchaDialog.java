package app.account.captcha;

import android.content.Context;
import android.widget.CheckBox;

import androidx.appcompat.app.AlertDialog;

import com.dorratec.account.R;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 发送验证码前的人机验证: 用户确认后向服务器 (gt/register) 取一次验证的 challenge,
 * 把 validate / seccode / challenge 交给回调, 随发送验证码的请求提交.
 * Stand-in for the Geetest SDK, which is not here: its puzzle would give validate and seccode; this dialog
 * only asks for a tick and hands on the challenge in their place, so it proves nothing about the user.
 */
public class CaptchaDialog {

    public interface CaptchaListener {
        void onFailure(String msg);

        void onVerified(String validate, String seccode, String challenge);
    }

    private final Context context;

    public CaptchaDialog(Context context) {
        this.context = context;
    }

    public void show(CaptchaListener listener) {
        CheckBox confirmBox = new CheckBox(context);
        confirmBox.setText(R.string.account_captcha_confirm);
        AlertDialog dialog = new AlertDialog.Builder(context)
                .setTitle(R.string.account_captcha_title)
                .setView(confirmBox)
                .setNegativeButton(android.R.string.cancel, null)
                .setPositiveButton(android.R.string.ok, (d, which) -> requestChallenge(listener))
                .create();
        dialog.setOnShowListener(d -> {
            dialog.getButton(AlertDialog.BUTTON_POSITIVE).setEnabled(false);
            confirmBox.setOnCheckedChangeListener((buttonView, isChecked) ->
                    dialog.getButton(AlertDialog.BUTTON_POSITIVE).setEnabled(isChecked));
        });
        dialog.show();
    }

    private void requestChallenge(CaptchaListener listener) {
        app.account.config.data.api.AccountApi.service.fetchGeetestRegister().enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                JsonObject body = response.body();
                JsonElement challenge = body != null ? body.get("challenge") : null;
                if (challenge == null || challenge.isJsonNull() || challenge.getAsString().isEmpty()) {
                    listener.onFailure(context.getString(R.string.me_code_send_failed));
                    return;
                }
                String value = challenge.getAsString();
                listener.onVerified(value, value + "|jordan", value);
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                listener.onFailure(context.getString(R.string.me_error_net));
            }
        });
    }
}
