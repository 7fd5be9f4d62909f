/*
 * Backs the account-binding and password screens. It exposes LiveData for titles, buttons, bound
 * phone and e-mail text, and the binding of each third-party platform, and turns repository
 * callbacks into those values plus one-shot loading, message and network-state events. updateTitle
 * stores the current PrivateGetCodeStatus; callbacks started by requestGetCode and bindAccount
 * compare their captured status against it and drop results for a step the screen has left.
 * requestGetCode records the account, the region and, in MODIFY_PASS, a verification token, and
 * resetPassword sends those later, so it depends on an earlier requestGetCode. Third-party bind,
 * list and unbind calls report progress through networkState, while the other requests use
 * loading.
 */
package app.account.bind;

import android.content.Context;
import android.content.res.Resources;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.StringRes;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModel;

import app.lib.account.me.country.Region;
import app.lib.account.me.country.RegionProvider;
import account.callback.ApiCallback;
import account.repository.AccountRepository;
import account.repository.AccountRepositoryImpl;
import app.account.thirdlogin.AccountApi;
import app.account.thirdlogin.ThirdPlatformLogin;
import app.core.AppContextHolder;
import app.livedata.OneShotLiveData;
import app.filter.ResourceHelper;

import com.dorratec.account.R;
import com.dorratec.account.data.NetworkState;
import com.dorratec.account.data.api.entity.BindThirdEntity;
import com.dorratec.account.data.api.entity.GetCodeEntity;
import com.dorratec.account.data.database.model.UserInfo;
import com.dorratec.account.data.me.ThirdPlatform;
import com.dorratec.account.set.privacy.getcode.PrivateGetCodeStatus;
import com.dorratec.net.BaseEntity;
import com.dorratec.net.DataListEntity;

import java.util.List;

public class AccountBindViewModel extends ViewModel {

    /**
     * Display network error page
     */
    public static final String SHOW_ERROR_PAGE_KEY = "show_error_page";

    /**
     * Only whether this has observers is read here. Code and bind callbacks act only while at
     * least one observer is attached, so results that arrive after the screen stops observing are
     * ignored.
     */
    public final MutableLiveData<Boolean> getCodeObservable = new MutableLiveData<>();

    /**
     * Plays the same observer-presence role for resetPassword callbacks as getCodeObservable does
     * for code requests.
     */
    public final MutableLiveData<Boolean> setPassObservable = new MutableLiveData<>();

    /**
     * String resource id chosen by updateTitle for the current step; buttonRes below is set in the
     * same call.
     */
    public final MutableLiveData<Integer> titleRes = new MutableLiveData<>();

    public final MutableLiveData<Integer> buttonRes = new MutableLiveData<>();

    /**
     * Current flow step, written by updateTitle. Request callbacks check it by identity against
     * the status they were started with.
     */
    public final MutableLiveData<PrivateGetCodeStatus> getCodeStatus = new MutableLiveData<>();

    /**
     * Chooses phone or e-mail wording in updateTitle, and each change recomputes titleText.
     */
    public final MutableLiveData<Boolean> isPhone = new MutableLiveData<>();

    /**
     * Set only as a side effect of formatCountryPhone, when a region's country code prefixes the
     * stored phone number.
     */
    public final MutableLiveData<String> countryCode = new MutableLiveData<>();

    /**
     * Carries RUNNING, SUCCESS or FAILED for third-party operations. A failed list load puts
     * SHOW_ERROR_PAGE_KEY in the message slot instead of readable text.
     */
    public final OneShotLiveData<NetworkState> networkState = new OneShotLiveData<>();

    /**
     * 已绑定第三方账号的相关信息
     */
    public final MutableLiveData<BindThirdEntity> wechatBinding = new MutableLiveData<>();

    /**
     * Like the other platform fields, this holds an empty BindThirdEntity when nothing is bound
     * after loadThirdBindings(true) or unbindThirdPlatform. hasNickname then reports false for it,
     * as it does for null.
     */
    public final MutableLiveData<BindThirdEntity> weiboBinding = new MutableLiveData<>();

    public final MutableLiveData<BindThirdEntity> qqBinding = new MutableLiveData<>();

    public final MutableLiveData<BindThirdEntity> facebookBinding = new MutableLiveData<>();

    /**
     * Set true when a request starts and false from its callback, but only when that callback's
     * guard passes.
     */
    public final OneShotLiveData<Boolean> loading = new OneShotLiveData<>();

    public final OneShotLiveData<Boolean> getCodeSuccess = new OneShotLiveData<>();

    /**
     * Receives only non-empty strings, because postErrorMessage filters the rest; successMessage
     * below is filtered the same way.
     */
    public final OneShotLiveData<String> errorMessage = new OneShotLiveData<>();

    public final OneShotLiveData<String> successMessage = new OneShotLiveData<>();

    public final OneShotLiveData<Boolean> changePassSuccess = new OneShotLiveData<>();

    /**
     * Observe when set password success
     */
    public final OneShotLiveData<Boolean> resetPassSuccess = new OneShotLiveData<>();

    /**
     * True while a bind request is running
     */
    public final OneShotLiveData<Boolean> bindRequesting = new OneShotLiveData<>();

    /**
     * 绑定相关文本的设置
     */
    public final MutableLiveData<String> mobileNumber = new MutableLiveData<>();

    /**
     * This and the other binding texts are written by resolveBindState each time the user info
     * changes.
     */
    public final MutableLiveData<Integer> bindStatusText = new MutableLiveData<>();

    public final MutableLiveData<String> mailAddress = new MutableLiveData<>();

    public final MutableLiveData<Integer> unbindStatusText = new MutableLiveData<>();

    /**
     * Must stay declared above bindStateLabel: field initializers run in source order, and that
     * mapping reads this field when the object is built.
     */
    private AccountRepository accountRepository = AccountRepositoryImpl.getInstance();

    /**
     * Runs formatCountryPhone on each isPhone change, which also may update countryCode while
     * producing the title text.
     */
    public final LiveData<String> titleText = Transformations.map(isPhone,
            phoneMode -> formatCountryPhone(phoneMode));

    /**
     * 使用LiveData实现绑定状态的更新
     */
    public final LiveData<Integer> bindStateLabel = Transformations.map(
            accountRepository.getUserInfoLiveData(), this::resolveBindState);

    /**
     * Success always carries code 0; callers pass an empty string when there is no message to
     * show.
     */
    private void setNetworkSuccess(String message) {
        networkState.setValue(new NetworkState(NetworkState.Status.SUCCESS, 0, message));
    }

    private void setNetworkFailed(int code, String message) {
        networkState.setValue(new NetworkState(NetworkState.Status.FAILED, code, message));
    }

    /**
     * Returns the phone number without its matched country code, or the e-mail when not in phone mode.
     */
    private String formatCountryPhone(Boolean phoneMode) {
        // Strips "+" and scans regions in their loaded order; the first non-empty code that
        // prefixes the number wins and is published. For example, "+441234" with region code "44"
        // publishes "44" and returns "1234". A shorter code listed earlier that also matches takes
        // precedence over a longer one.
        if (phoneMode) {
            String phoneNumber = accountRepository.getPhone().replace("+", "");
            String code = "86";
            List<Region> regionList = RegionProvider.loadRegions(AppContextHolder
                    .getInstance().getContext().getResources());
            for (Region region : regionList) {
                code = region.getCountryCode();
                if (!TextUtils.isEmpty(code) && phoneNumber.startsWith(code)) {
                    countryCode.setValue(code);
                    break;
                }
            }

            // Removes the first occurrence of the chosen code, which for a match found above is
            // the leading prefix.
            return phoneNumber.replaceFirst(code, "");
        }
        // In e-mail mode the stored e-mail is returned as is and countryCode is left untouched.
        return accountRepository.getEmail();
    }

    /**
     * @return 对应绑定状态. 1电话 2邮箱 3电话+邮箱 0无
     */
    private Integer resolveBindState(UserInfo info) {
        // Besides returning the state number, this writes all four text LiveData, so views
        // observing those fields only update while bindStateLabel is observed. Null info skips to
        // the reset at the end.
        if (info != null) {
            String mobile = info.getMobile();
            String mail = info.getMail();
            // Both bound: both rows get the manage label and the state is 3.
            if (!TextUtils.isEmpty(mail) && !TextUtils.isEmpty(mobile)) {
                mobileNumber.setValue(mobile);
                mailAddress.setValue(mail);
                bindStatusText.setValue(R.string.set_manage);
                unbindStatusText.setValue(R.string.set_manage);
                return 3;
            } else {
                // Only e-mail bound: the mobile text is cleared, bindStatusText reads as unbound
                // and unbindStatusText offers replacement. The phone-only branch below mirrors
                // this.
                if (!TextUtils.isEmpty(mail)) {
                    mobileNumber.setValue("");
                    mailAddress.setValue(mail);
                    bindStatusText.setValue(R.string.set_un_bind);
                    unbindStatusText.setValue(R.string.device_replace);
                    return 2;
                }
                if (!TextUtils.isEmpty(mobile)) {
                    mobileNumber.setValue(mobile);
                    mailAddress.setValue("");
                    bindStatusText.setValue(R.string.device_replace);
                    unbindStatusText.setValue(R.string.set_un_bind);
                    return 1;
                }
            }
        }
        // Reached for null info or when both mobile and mail are empty; every text is reset to the
        // unbound state.
        bindStatusText.setValue(R.string.set_un_bind);
        unbindStatusText.setValue(R.string.set_un_bind);
        mobileNumber.setValue("");
        mailAddress.setValue("");
        return 0;
    }

    private void setNetworkRunning() {
        networkState.setValue(new NetworkState(NetworkState.Status.RUNNING));
    }

    /**
     * Null or empty text is dropped, so observers never receive a blank message;
     * postSuccessMessage below works the same way.
     */
    private void postErrorMessage(String errorMessage) {
        if (!TextUtils.isEmpty(errorMessage)) {
            this.errorMessage.setValue(errorMessage);
        }
    }

    private void postSuccessMessage(String successMessage) {
        if (!TextUtils.isEmpty(successMessage)) {
            this.successMessage.setValue(successMessage);
        }
    }

    /**
     * Two stages. The platform first authorizes through the repository, and only its
     * onLoginSuccess sends the bind request to the server. Either failure path ends in a FAILED
     * network state with readable text.
     */
    public void bindThirdPlatform(Context context, ThirdPlatform platform) {
        setNetworkRunning();
        accountRepository.authorizeThirdPlatform(platform, new ThirdPlatformLogin.LoginCallback() {
            @Override
            public void showError(int msg) {
                // The passed resource id is not used; the generic bind-failed text is always
                // shown.
                setNetworkFailed(-1, ResourceHelper.getStringFromContext(context, R.string.set_bind_failed));
            }

            @Override
            public void onLoginSuccess(ThirdPlatform platform, AccountApi.ThirdPartyAction thirdAuthEntity) {
                accountRepository.bindThirdPlatform(platform, thirdAuthEntity, new ApiCallback<BaseEntity>() {

                    @Override
                    public void onSuccess(BaseEntity entity) {
                        // loadThirdBindings(false) sets RUNNING and keeps the current platform
                        // values. The next line then replaces that with the bind-success message,
                        // and the refreshed list applies when its own callback arrives.
                        loadThirdBindings(false);
                        setNetworkSuccess(ResourceHelper.getStringFromContext(context, R.string.set_bind_success));
                    }

                    @Override
                    public void onError(Throwable e, int code, String error) {
                        // Code 208 selects the already-bound message; every other code gets the
                        // generic failure text.
                        if (208 == code) {
                            setNetworkFailed(code, ResourceHelper.getStringFromContext(context, R.string.set_bind_already_failed));
                        } else {
                            setNetworkFailed(code, ResourceHelper.getStringFromContext(context, R.string.set_bind_failed));
                        }
                    }
                });
            }

            @Override
            public void showErrorWithArg(@StringRes int stringResId, @StringRes int label) {
                String visibleText;
                // A label of -1 means no argument. Otherwise the label's string is formatted into
                // the message resource; for example, a platform-name label fills the placeholder
                // of stringResId.
                if (-1 != label) {
                    visibleText = ResourceHelper.getFormattedStringFromContext(context, stringResId,
                            ResourceHelper.getStringFromContext(context, label));
                } else {
                    visibleText = ResourceHelper.getStringFromContext(context, stringResId);
                }
                setNetworkFailed(-1, visibleText);
            }
        });
    }

    /**
     * Clears the values that requestGetCode saved for resetPassword, so a later reset sends nulls
     * until another code request runs.
     */
    public void reset() {
        account = null;
        region = null;
        verifyToken = null;
    }

    /**
     * 处理标签冒号
     */
    public String formatLabel(String label) {
        // Returns only the separator, never the label: a full-width colon for a non-empty label
        // such as "Phone", and "" for null or empty.
        return TextUtils.isEmpty(label) ? "" : "：";
    }

    /**
     * 加载已绑定的第三方账号信息
     */
    public void loadThirdBindings(boolean initial) {
        setNetworkRunning();
        // On the first load, one shared empty entity goes into every platform so views show the
        // unbound state before the server answers. Later loads keep the previous values until
        // replaced.
        if (initial) {
            BindThirdEntity entity = new BindThirdEntity();
            wechatBinding.setValue(entity);
            weiboBinding.setValue(entity);
            qqBinding.setValue(entity);
            facebookBinding.setValue(entity);
        }
        accountRepository.getBoundThirdAccounts(new ApiCallback<DataListEntity<BindThirdEntity>>() {
            @Override
            public void onSuccess(DataListEntity<BindThirdEntity> data) {
                // Success is posted before the list is applied, even when data or its list is
                // null.
                setNetworkSuccess("");
                if (data != null) {
                    // Platforms missing from the list keep their earlier value, and entries with
                    // an unrecognised platform name are skipped. A duplicate name lets the later
                    // entry win.
                    if (data.list != null) {
                        for (BindThirdEntity entity : data.list) {
                            String api = entity.platform;
                            if (ThirdPlatform.WE_CHAT.getApiName().equals(api)) {
                                wechatBinding.setValue(entity);
                            } else if (ThirdPlatform.WEIBO.getApiName().equals(api)) {
                                weiboBinding.setValue(entity);
                            } else if (ThirdPlatform.QQ.getApiName().equals(api)) {
                                qqBinding.setValue(entity);
                            } else if (ThirdPlatform.FACEBOOK.getApiName().equals(api)) {
                                facebookBinding.setValue(entity);
                            }
                        }
                    }
                }
            }

            @Override
            public void onError(Throwable e, int code, String message) {
                // The key in the message slot lets the observer show a full error page rather than
                // a text message.
                setNetworkFailed(code, SHOW_ERROR_PAGE_KEY);
            }
        });
    }

    private String account;

    private String region;

    private String verifyToken;

    /**
     * Stores the account and region before sending, so resetPassword can reuse them. MODIFY_PASS
     * goes to requestVerifyCode with the GetCodeEntity callback; CHANGE_BIND_FIRST and every other
     * status go through the BaseEntity adapter below.
     */
    public void requestGetCode(final View view,
                               final PrivateGetCodeStatus status, String account, String phoneCode, String code) {
        this.account = account;
        region = phoneCode;
        loading.setValue(true);
        ApiCallback<GetCodeEntity> getCodeCallback = new ApiCallback<GetCodeEntity>() {

            @Override
            public void onSuccess(GetCodeEntity data) {
                // Results are applied only if the screen is still observing and is still on the
                // same step that started the request.
                if (getCodeObservable.hasObservers()) {
                    if (status == getCodeStatus.getValue()) {
                        // The token is kept only in MODIFY_PASS and only when it is non-empty;
                        // otherwise any earlier token remains.
                        if (data != null && !TextUtils.isEmpty(data.vtoken)) {
                            if (PrivateGetCodeStatus.MODIFY_PASS == status) {
                                verifyToken = data.vtoken;
                            }
                        }
                        // Only the second change-bind step shows a success text here; other steps
                        // just signal getCodeSuccess.
                        if (status == PrivateGetCodeStatus.CHANGE_BIND_SECOND) {
                            postSuccessMessage(ResourceHelper.getStringFromView(view, R.string.set_bind_change_success));
                        }
                        loading.setValue(false);
                        getCodeSuccess.setValue(true);
                    }
                }
            }

            @Override
            public void onError(Throwable e, int code, String s) {
                if (getCodeObservable.hasObservers()) {
                    if (status == getCodeStatus.getValue()) {
                        loading.setValue(false);
                        postErrorMessage(ApiCallback.getErrorMessage(view.getContext(), code, s));
                    }
                }
            }
        };
        ApiCallback<BaseEntity> baseEntityApiCallback = new ApiCallback<BaseEntity>() {
            @Override
            public void onSuccess(BaseEntity baseEntity) {
                // Adapts BaseEntity results to the GetCodeEntity callback by copying errcode and
                // errmsg. vtoken stays unset, so these paths never store a verification token.
                GetCodeEntity entity = new GetCodeEntity();
                entity.errcode = baseEntity.errcode;
                entity.errmsg = baseEntity.errmsg;
                getCodeCallback.onSuccess(entity);
            }

            @Override
            public void onError(Throwable e, int code, String s) {
                getCodeCallback.onError(e, code, s);
            }
        };
        switch (status) {
            case MODIFY_PASS:
                accountRepository.requestVerifyCode(account, phoneCode, code, false, getCodeCallback);
                break;
            case CHANGE_BIND_FIRST:
                accountRepository.checkAccountExists(account, phoneCode, code, baseEntityApiCallback);
                break;
            default:
                accountRepository.bindAccount(account, phoneCode, code, baseEntityApiCallback);
                break;
        }
    }

    /**
     * Falls back to the unbound text when the entity is null or has an empty nickname.
     */
    public String getThirdNickname(Context context, BindThirdEntity entity) {
        return hasNickname(entity) ? entity.nickname :
                ResourceHelper.getStringFromContext(context, R.string.set_un_bind);
    }

    public boolean hasNickname(BindThirdEntity entity) {
        return entity != null && !TextUtils.isEmpty(entity.nickname);
    }

    /**
     * The boolean is passed straight to updateSubscription. Both outcomes clear loading and go
     * through postSuccessMessage, with either the removed or the removal-failed text.
     */
    public void unbindAccount(Context context, boolean account) {
        loading.setValue(true);
        ApiCallback<BaseEntity> baseEntityApiCallback = new ApiCallback<BaseEntity>() {

            @Override
            public void onSuccess(BaseEntity data) {
                loading.setValue(false);
                postSuccessMessage(ResourceHelper.getStringFromContext(context, R.string.set_remove_bind_success));
            }

            @Override
            public void onError(Throwable e, int code, String error) {
                loading.setValue(false);
                postSuccessMessage(ResourceHelper.getStringFromContext(context, R.string.set_remove_bind_failed));
            }
        };
        accountRepository.updateSubscription(account, baseEntityApiCallback);
    }

    /**
     * platformId is what the server call receives, and platform selects which local field to
     * clear. On success, that platform's field gets a fresh empty entity without reloading the
     * list.
     */
    public void unbindThirdPlatform(Resources resources, ThirdPlatform platform, int platformId) {
        setNetworkRunning();
        accountRepository.fetchUserStatus(platformId, new ApiCallback<BaseEntity>() {
            @Override
            public void onSuccess(BaseEntity data) {
                BindThirdEntity entity = new BindThirdEntity();
                switch (platform) {
                    case WEIBO:
                        weiboBinding.setValue(entity);
                        break;
                    case QQ:
                        qqBinding.setValue(entity);
                        break;
                    case WE_CHAT:
                        wechatBinding.setValue(entity);
                        break;
                    case FACEBOOK:
                        facebookBinding.setValue(entity);
                        break;
                }
                setNetworkSuccess(ResourceHelper.getStringFromResources(resources, R.string.set_remove_bind_success));
            }

            @Override
            public void onError(Throwable e, int code, String error) {
                setNetworkFailed(code, ResourceHelper.getStringFromResources(resources, R.string.set_remove_bind_failed));
            }
        });
    }

    /**
     * MODIFY_PASS calls resetPassword on the repository, CHANGE_BIND_FIRST calls updateProfile
     * with false, and every other status calls updateProfile with true. All three share
     * bindApiCallback.
     */
    public void bindAccount(Context context, PrivateGetCodeStatus status, String account,
                            String phoneCode, String phoneNum, String code, String password) {
        bindRequesting.setValue(true);
        ApiCallback<BaseEntity> bindApiCallback = new ApiCallback<BaseEntity>() {

            @Override
            public void onSuccess(BaseEntity baseEntity) {

            }

            @Override
            public void onError(Throwable e, int code, String s) {
                // The same guard as in requestGetCode: errors for a step the screen has left, or
                // with no observers, are ignored.
                if (getCodeObservable.hasObservers()) {
                    if (status == getCodeStatus.getValue()) {
                        bindRequesting.setValue(false);
                        // Code 202 during BIND or CHANGE_BIND_SECOND shows the retry text, and the
                        // return keeps the generic message from also being posted. For other
                        // statuses, 202 falls through to the generic message.
                        if (202 == code) {
                            if (PrivateGetCodeStatus.BIND == status || PrivateGetCodeStatus.CHANGE_BIND_SECOND == status) {
                                postErrorMessage(ResourceHelper.getStringFromContext(context, R.string.set_account_bound_retry));
                                return;
                            }
                        }
                        postErrorMessage(ApiCallback.getErrorMessage(context, code, s));
                    }
                }
            }
        };
        switch (status) {
            case MODIFY_PASS:
                accountRepository.resetPassword(account, phoneCode, phoneNum, code, password, bindApiCallback);
                break;
            case CHANGE_BIND_FIRST:
                accountRepository.updateProfile(account, phoneCode, phoneNum, code, password, false, bindApiCallback);
                break;
            default:
                accountRepository.updateProfile(account, phoneCode, phoneNum, code, password, true, bindApiCallback);
                break;
        }
    }

    /**
     * The status is stored first, so callbacks still running for an older step fail their check.
     * Re-setting isPhone to its current value re-dispatches it, which recomputes titleText; if
     * isPhone was never set, phone wording is off and isPhone stays unset.
     */
    public void updateTitle(PrivateGetCodeStatus status) {
        getCodeStatus.setValue(status);
        boolean isPhone = false;
        if (this.isPhone.getValue() != null) {
            isPhone = this.isPhone.getValue();
            this.isPhone.setValue(isPhone);
        }
        int title;
        int button;
        // BIND and any unlisted status share the default case. For example, CHANGE_BIND_FIRST with
        // isPhone true gives the change-phone title and the next button, while MODIFY_PASS ignores
        // isPhone.
        switch (status) {
            case BIND:
            default:
                title = isPhone ? R.string.me_bind_phone : R.string.me_bind_email;
                button = R.string.set_bind;
                break;
            case CHANGE_BIND_SECOND:
                title = isPhone ? R.string.set_bind_cahnge_phone :
                        R.string.set_bind_change_email;
                button = R.string.set_bind_commit;
                break;
            case CHANGE_BIND_FIRST:
                title = isPhone ? R.string.set_bind_cahnge_phone :
                        R.string.set_bind_change_email;
                button = R.string.me_next;
                break;
            case MODIFY_PASS:
                title = R.string.set_private_reset_pass;
                button = R.string.me_next;
                break;
        }
        titleRes.setValue(title);
        buttonRes.setValue(button);
    }

    /**
     * start request to reset password
     *
     * @param view     Using view context to get resources
     * @param password password entered by user
     */
    public void resetPassword(View view, String password) {
        // Sends the account, region and verifyToken saved by requestGetCode. Before any code
        // request or after reset(), all three are null.
        loading.setValue(true);
        ApiCallback<BaseEntity> baseEntityApiCallback = new ApiCallback<BaseEntity>() {

            @Override
            public void onSuccess(BaseEntity data) {
                // Acts only while setPassObservable has observers. On success, loading is cleared,
                // the success text is posted and resetPassSuccess fires, in that order.
                if (setPassObservable.hasObservers()) {
                    loading.setValue(false);
                    postSuccessMessage(ResourceHelper.getStringFromView(view, R.string.set_private_set_new_pass_success));
                    resetPassSuccess.setValue(true);
                }
            }

            @Override
            public void onError(Throwable e, int code, String error) {
                if (setPassObservable.hasObservers()) {
                    loading.setValue(false);
                    postErrorMessage(ApiCallback.getErrorMessage(view.getContext(), code, error));
                }
            }
        };
        accountRepository.verifyAccount(account, region, password, verifyToken, baseEntityApiCallback);
    }
}
