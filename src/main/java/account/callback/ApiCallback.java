/*
 * Adapts Retrofit callbacks to the NetCallback success and error contract for bodies that carry
 * errcode and errmsg. A transport failure becomes onError with ERROR_UNKNOWN. A body with errcode
 * 0 goes to onSuccess. Any other code goes to onError with a Throwable whose message is the code
 * joined to the message text. Relogin codes and the two ban codes are reported with an empty
 * message, and ban bodies are first handed to the registered PunishListener. getErrorMessage turns
 * a code into text for the user.
 */
package account.callback;

import android.content.Context;

import androidx.annotation.NonNull;

import app.modules.account.data.repository.local.AccountHelper;
import app.filter.ResourceHelper;

import com.dorratec.account.R;
import com.dorratec.net.BaseEntity;
import com.dorratec.net.NetCallback;
import com.dorratec.net.Punish;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public abstract class ApiCallback<T extends BaseEntity> implements Callback<T>, NetCallback<T> {

    /**
     * Local codes for when no server code exists: -1 for a transport failure and -2 for a missing
     * body; neither is returned by the server.
     */
    private static final int ERROR_UNKNOWN = -1;
    private static final int ERROR_EMPTY_RESPONSE = -2;

    /**
     * The ban check runs first, so those codes always give an empty string. Any unlisted code,
     * including ERROR_EMPTY_RESPONSE, uses the formatted fallback, which joins code and message;
     * for example, -2 and "x" give the argument "-2x".
     */
    public static String getErrorMessage(Context context, int errCode, String msg) {
        // 封禁相关错误码不返回提示文本
        if (10184 == errCode || 10185 == errCode) {
            return "";
        }
        if (errCode == ERROR_UNKNOWN) {
            return ResourceHelper.getStringFromContext(context, R.string.request_error);
        }
        switch (errCode) {
            case 202:
                return ResourceHelper.getStringFromContext(context, R.string.me_account_existed_to_login);
            case 203:
                return ResourceHelper.getStringFromContext(context, R.string.me_email_bound);
            case 10124:
                return ResourceHelper.getStringFromContext(context, R.string.me_pass_error);
            case 125:
                return ResourceHelper.getStringFromContext(context, R.string.me_email_error);
            case 210:
                return ResourceHelper.getStringFromContext(context, R.string.me_account_or_pass_error);
            case 10009:
                return ResourceHelper.getStringFromContext(context, R.string.me_account_no_auth_to_login);
            case 127:
                return ResourceHelper.getStringFromContext(context, R.string.me_phone_error);
            case 211:
                return ResourceHelper.getStringFromContext(context, R.string.me_phone_not_register);
            case 204:
                return ResourceHelper.getStringFromContext(context, R.string.me_phone_bound);
            case 603:
                return ResourceHelper.getStringFromContext(context, R.string.me_code_error);
            case 601:
                return ResourceHelper.getStringFromContext(context, R.string.me_code_send_frequently);
            case 10012:
            case 602:
                return ResourceHelper.getStringFromContext(context, R.string.me_code_send_failed);
            case 10180:
                return ResourceHelper.getStringFromContext(context, R.string.me_nickname_existed);
            case 10013:
                return ResourceHelper.getStringFromContext(context, R.string.me_code_send_too_much);
            case 10081:
                return ResourceHelper.getStringFromContext(context, R.string.me_content_illegal);
            case 10181:
                return ResourceHelper.getStringFromContext(context, R.string.me_nickname_illegal_kw);
            default:
                return ResourceHelper.getFormattedStringFromContext(context, R.string.api_server_error, errCode + msg);
        }
    }


    @Override
    public void onFailure(@NonNull Call<T> call, Throwable t) {
        // Passes the original Throwable through with an empty message, so callers see code -1.
        onError(t, ERROR_UNKNOWN, "");
    }

    @Override
    public void onResponse(@NonNull Call<T> call, @NonNull Response<T> response) {
        int code;
        String msg;
        T body = response.body();
        if (body != null) {
            // 连接正常，获取服务器返回错误码和信息
            code = body.errcode;
            msg = body.errmsg;
        } else {
            // With no parsed body, the message comes from the Response description, and code -2
            // means this path never reaches onSuccess.
            msg = response.toString() + ",isSuccessful = " + response.isSuccessful();
            code = ERROR_EMPTY_RESPONSE;
        }

        if (code == 0) {
            onSuccess(response.body());
        } else if (AccountHelper.getInstance().isNeedRelogin(code)) {
            onError(new Throwable(code + msg), code, "");
        } else if (10184 == code || 10185 == code) {
            // 处理封禁逻辑
            Punish punish = body.punish;
            // Body is non-null here because the ban codes can only come from a parsed body. The
            // request path is stored before the listener sees the body.
            if (punish != null) {
                punish.setPath(call.request().url().encodedPath());
            }
            // With no listener registered, the ban is still reported through onError.
            PunishListener listener = AccountHelper.getInstance().getPunishListener();
            if (listener != null) {
                listener.onPunish(body);
            }
            onError(new Throwable(code + msg), code, "");
        } else {
            // Only this branch forwards the server message to onError.
            onError(new Throwable(code + msg), code, msg);
        }
    }
}
