/*
 * Holds the state and server calls behind the account screens: registration, password reset,
 * verification codes, third-party login and binding, and phone or password login. Each public
 * action sets a loading flag, calls AccountRepository and gets its answer back through an
 * ApiCallback, which writes the outcome into the LiveData fields the screens observe. Before
 * writing, each callback checks that a screen still observes a certain field, and most also check
 * that status has not changed since the call began. Code-based flows are stateful: requestCode
 * stores account, code and vtoken, and verifyCode and loginWithCode then read them back.
 */
package app.account.nav;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import account.callback.ApiCallback;
import account.repository.AccountRepository;
import account.repository.AccountRepositoryImpl;
import app.account.thirdlogin.AccountApi;
import app.account.thirdlogin.ThirdPlatformLogin;
import app.filter.ResourceHelper;
import app.livedata.OneShotLiveData;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModel;

import com.dorratec.account.R;
import com.dorratec.account.data.api.entity.GetCodeEntity;
import com.dorratec.account.data.database.model.UserInfo;
import com.dorratec.account.data.me.ThirdPlatform;
import com.dorratec.account.me.account.getcode.GetCodeStatus;
import com.dorratec.net.BaseEntity;

import static com.dorratec.account.me.account.getcode.GetCodeStatus.FORGET_PASS;
import static com.dorratec.account.me.account.getcode.GetCodeStatus.REGISTER;
import static com.dorratec.account.me.account.getcode.GetCodeStatus.THIRD_BIND;

/**
 * Status, country code, resource ids and visibility flags are kept in MutableLiveData, and one-off
 * results (loading, errors, finish) in OneShotLiveData; only the repository calls change outcome
 * fields.
 */
public class AccountViewModel extends ViewModel {

    /**
     * Derived from status through isCodeAllowed, so it only emits while observed and holds true
     * once status has a value.
     */
    public final LiveData<Boolean> canSendCode;
    /**
     * Only read through hasObservers(): loginWithThird drops its results unless some observer is
     * attached.
     */
    public final MutableLiveData<Boolean> visitorBindActive;
    /**
     * Same gate for loginWithPhone results; also starts as false.
     */
    public final MutableLiveData<Boolean> phoneBindActive;
    public final MutableLiveData<Boolean> loginByEmail;
    public final MutableLiveData<Integer> loginTitleRes;
    public final MutableLiveData<Boolean> registerSuccess;
    public final MutableLiveData<Boolean> registerActive;
    public final MutableLiveData<String> codeMessage;
    /**
     * Gate for requestCode and quickRegister callbacks; setStatus resets it to false.
     */
    public final MutableLiveData<Boolean> getCodeActive;
    /**
     * Gate for verifyCode and loginWithCode callbacks; setStatus resets it to false.
     */
    public final MutableLiveData<Boolean> bindActive;
    public final MutableLiveData<String> countryCode;
    /**
     * Current flow mode; callbacks compare their captured status with this value and drop results
     * when the mode changed in the meantime.
     */
    public final MutableLiveData<GetCodeStatus> status;
    public final MutableLiveData<Boolean> useEmail;
    public final MutableLiveData<Integer> titleRes;
    public final MutableLiveData<Integer> subtitleRes;
    public final MutableLiveData<Integer> hintRes;
    public final MutableLiveData<Integer> submitRes;
    public final MutableLiveData<Boolean> passVisible;
    public final MutableLiveData<Boolean> pass2Visible;
    /**
     * Cleared in each guarded callback; if the guard fails the value stays true.
     */
    public final OneShotLiveData<Boolean> loadingState;
    public final OneShotLiveData<Boolean> needBindState;
    public final OneShotLiveData<String> errorToast;
    public final OneShotLiveData<String> loginErrorState;
    public final OneShotLiveData<String> bindErrorState;
    public final OneShotLiveData<String> visitorErrorState;
    public final OneShotLiveData<Boolean> thirdBindState;
    public final OneShotLiveData<Boolean> finishState;
    public final OneShotLiveData<Boolean> quickRegisterLoading;
    public final OneShotLiveData<Boolean> bindLoading;
    /**
     * Set by the instance initializer before the constructor body runs.
     */
    private AccountRepository repository;
    /**
     * Written by requestCode and read back by verifyCode; clearInputs sets it to null.
     */
    private String account;
    /**
     * Filled by requestCode with its code argument and by no other method; later passed on by
     * verifyCode and checked by loginWithCode.
     */
    private String password;
    /**
     * Only set when a code request succeeds outside THIRD_BIND with a non-empty vtoken, so an
     * older value otherwise stays in place.
     */
    private String vtoken;
    /**
     * Saved by verifyCode so that loginWithCode can send it after a REGISTER verification.
     */
    private String verifyCode;
    /**
     * Set only through setAgreed and read only through isToastsRotation.
     */
    private boolean agreed;

    {
        repository = AccountRepositoryImpl.getInstance();
    }

    /**
     * Creates every LiveData field first, then seeds defaults, and builds canSendCode last, since
     * it maps from status and is a final field.
     */
    public AccountViewModel() {
        registerSuccess = new MutableLiveData<>(false);
        codeMessage = new MutableLiveData<>();
        getCodeActive = new MutableLiveData<>();
        bindActive = new MutableLiveData<>();
        countryCode = new MutableLiveData<>();
        status = new MutableLiveData<>();
        useEmail = new MutableLiveData<>();
        titleRes = new MutableLiveData<>();
        subtitleRes = new MutableLiveData<>();
        hintRes = new MutableLiveData<>();
        submitRes = new MutableLiveData<>();
        passVisible = new MutableLiveData<>();
        pass2Visible = new MutableLiveData<>();
        loadingState = new OneShotLiveData<>();
        needBindState = new OneShotLiveData<>();
        errorToast = new OneShotLiveData<>();
        loginErrorState = new OneShotLiveData<>();
        bindErrorState = new OneShotLiveData<>();
        visitorErrorState = new OneShotLiveData<>();
        thirdBindState = new OneShotLiveData<>();
        finishState = new OneShotLiveData<>();
        quickRegisterLoading = new OneShotLiveData<>();
        bindLoading = new OneShotLiveData<>();
        visitorBindActive = new MutableLiveData<>();
        phoneBindActive = new MutableLiveData<>();
        loginByEmail = new MutableLiveData<>();
        loginTitleRes = new MutableLiveData<>();
        registerActive = new MutableLiveData<>();
        phoneBindActive.setValue(false);
        getCodeActive.setValue(false);
        bindActive.setValue(false);
        // Default flow is REGISTER with country code "86" until setStatus or the screen changes
        // them.
        status.setValue(REGISTER);
        countryCode.setValue("86");
        canSendCode = Transformations.map(status, this::isCodeAllowed);
    }

    /**
     * Ignores its argument and returns true for every status, including null.
     */
    private Boolean isCodeAllowed(GetCodeStatus status) {
        return true;
    }

    /**
     * Logs in with the stored password and verifyCode after a REGISTER verification; results go to
     * bindLoading rather than loadingState.
     */
    private void loginWithCode(View view, GetCodeStatus status) {
        bindLoading.setValue(Boolean.TRUE);
        ApiCallback<BaseEntity> callback = new ApiCallback<BaseEntity>() {
            @Override
            public void onSuccess(BaseEntity entity) {
                // Result applies only if a screen observes bindActive and status still equals the
                // captured value; a null captured status is ignored as well.
                if (bindActive.hasObservers() && status != null && status == AccountViewModel.this.status.getValue()) {
                    bindLoading.setValue(Boolean.FALSE);
                    postVisitorError(ResourceHelper.getStringFromView(view, R.string.me_login_success));
                    finishState.setValue(true);
                }
            }

            @Override
            public void onError(Throwable e, int code, String errorMessage) {
                if (bindActive.hasObservers() && status != null && status == AccountViewModel.this.status.getValue()) {
                    bindLoading.setValue(Boolean.FALSE);
                    loginErrorState.setValue(ResourceHelper.getStringFromView(view, R.string.me_self_login_failed));
                }
            }
        };
        // When either stored value is empty, no request is sent and the error path runs at once,
        // so loginErrorState gets the failure text if the guard passes; this happens after
        // clearInputs, for example.
        if (TextUtils.isEmpty(password) || TextUtils.isEmpty(verifyCode)) {
            callback.onError(null, -1, "");
        } else {
            repository.loginWithPassword(account, password, verifyCode, callback);
        }
    }

    /**
     * Empty or null messages are dropped, so errors with no text show no toast.
     */
    private void postErrorToast(String msg) {
        if (!TextUtils.isEmpty(msg)) {
            errorToast.setValue(msg);
        }
    }

    /**
     * Besides errors, this event also carries the login-success text in several flows.
     */
    private void postVisitorError(String msg) {
        if (!TextUtils.isEmpty(msg)) {
            visitorErrorState.setValue(msg);
        }
    }

    /**
     * Maps a failed code or registration request to a message: code 202 goes to loginErrorState
     * under REGISTER, else to a bound-account toast; 211 under FORGET_PASS picks a not-registered
     * toast; all other codes toast msg.
     */
    private void dispatchCodeError(Context context, GetCodeStatus status, String account, int code, String msg) {
        if (202 == code) {
            if (REGISTER == status) {
                loginErrorState.setValue(msg);
            } else {
                // An empty account chooses the email resource and a non-empty one the phone
                // resource; for example code 202 with status FORGET_PASS and account "" toasts
                // me_email_bound.
                if (TextUtils.isEmpty(account)) {
                    postErrorToast(ResourceHelper.getStringFromContext(context, R.string.me_email_bound));
                } else {
                    postErrorToast(ResourceHelper.getStringFromContext(context, R.string.me_phone_bound));
                }
            }
        } else if (211 == code) {
            // Code 211 with any status other than FORGET_PASS falls back to the plain message, as
            // all other codes do.
            if (FORGET_PASS == status) {
                if (TextUtils.isEmpty(account)) {
                    postErrorToast(ResourceHelper.getStringFromContext(context, R.string.me_email_not_register));
                } else {
                    postErrorToast(ResourceHelper.getStringFromContext(context, R.string.me_phone_not_register));
                }
            } else {
                postErrorToast(msg);
            }
        } else {
            postErrorToast(msg);
        }
    }

    /**
     * Second stage of third-party login, run after platform authorization has returned the
     * platform and the action to take.
     */
    private void bindThirdPlatform(ThirdPlatform platform, AccountApi.ThirdPartyAction action, ApiCallback<UserInfo> callback) {
        repository.loginByThirdPlatform(platform, action, callback);
    }

    /**
     * Two-stage flow: authorizeThirdPlatform asks the platform first, then on success
     * loginByThirdPlatform runs with the same callback, and authorization errors reuse that
     * callback's error path.
     */
    public void loginWithThird(View view, ThirdPlatform platform) {
        loadingState.setValue(true);
        ApiCallback<UserInfo> callback = new ApiCallback<UserInfo>() {
            @Override
            public void onSuccess(UserInfo entity) {
                // Dropped unless a screen observes visitorBindActive, so loadingState stays true
                // when nobody is watching.
                if (visitorBindActive.hasObservers()) {
                    loadingState.setValue(false);
                    // A user with neither mobile nor mail set must bind one first, so
                    // needBindState fires instead of finishing.
                    if (TextUtils.isEmpty(entity.getMobile()) && TextUtils.isEmpty(entity.getMail())) {
                        needBindState.setValue(true);
                    } else {
                        postVisitorError(ResourceHelper.getStringFromView(view, R.string.me_login_success));
                        finishState.setValue(true);
                    }
                }
            }

            @Override
            public void onError(Throwable e, int code, String errorMessage) {
                if (visitorBindActive.hasObservers()) {
                    loadingState.setValue(false);
                    postErrorToast(errorMessage);
                }
            }
        };

        // Errors raised during authorization arrive as string resources and are passed to the
        // callback with code -1 and the resolved text.
        repository.authorizeThirdPlatform(platform, new ThirdPlatformLogin.LoginCallback() {
            @Override
            public void onLoginSuccess(ThirdPlatform thirdPlatform, AccountApi.ThirdPartyAction action) {
                bindThirdPlatform(thirdPlatform, action, callback);
            }

            @Override
            public void showError(int msgRes) {
                if (null != callback) {
                    String msg = ResourceHelper.getStringFromView(view, msgRes);
                    callback.onError(null, -1, msg);
                }
            }

            @Override
            public void showErrorWithArg(int msgRes, int arg1) {
                if (null != callback) {
                    String msg;
                    // An arg1 of -1 means no argument: for example arg1 = -1 gives the plain
                    // msgRes text, while any other value is read as a string resource and
                    // formatted into msgRes.
                    if (-1 != arg1) {
                        msg = ResourceHelper.getFormattedStringFromView(view, msgRes, ResourceHelper.getStringFromView(view, arg1));
                    } else {
                        msg = ResourceHelper.getStringFromView(view, msgRes);
                    }
                    callback.onError(null, -1, msg);
                }
            }
        });
    }

    /**
     * Clears the values saved between requestCode, verifyCode and loginWithCode; after this
     * loginWithCode fails locally because password and verifyCode are null.
     */
    public void clearInputs() {
        account = null;
        password = null;
        vtoken = null;
        verifyCode = null;
    }

    /**
     * First step of code-based flows: saves account and code, then requests a code or, under
     * THIRD_BIND, binds the account directly; success sets needBindState so the screen moves to
     * code entry.
     */
    public void requestCode(Context context, GetCodeStatus status, String account, String code, String countryCode) {
        this.account = account;
        // The code argument is kept in password, which verifyCode later passes to verifyAccount
        // and registerAccount.
        this.password = code;
        loadingState.setValue(true);
        ApiCallback<GetCodeEntity> callback = new ApiCallback<GetCodeEntity>() {
            @Override
            public void onSuccess(GetCodeEntity entity) {
                // Results count only while getCodeActive has observers and the captured status is
                // still current.
                if (getCodeActive.hasObservers()) {
                    if (status == AccountViewModel.this.status.getValue()) {
                        if (null != entity && !TextUtils.isEmpty(entity.vtoken)) {
                            // Under THIRD_BIND any returned vtoken is ignored and the earlier one
                            // is kept.
                            if (THIRD_BIND != status) {
                                vtoken = entity.vtoken;
                            }
                        }
                        loadingState.setValue(false);
                        needBindState.setValue(true);
                    }
                }
            }

            @Override
            public void onError(Throwable e, int code, String errorMessage) {
                if (getCodeActive.hasObservers()) {
                    if (status == AccountViewModel.this.status.getValue()) {
                        loadingState.setValue(false);
                        String msg = ApiCallback.getErrorMessage(context, code, errorMessage);
                        // The message is first resolved through ApiCallback.getErrorMessage and
                        // then routed by code and status.
                        dispatchCodeError(context, status, account, code, msg);
                    }
                }
            }
        };
        // FORGET_PASS and REGISTER both call requestVerifyCode and differ only in the boolean
        // flag, false versus true; any status outside the listed cases takes the REGISTER path.
        switch (status) {
            case FORGET_PASS:
                repository.requestVerifyCode(account, code, countryCode, false, callback);
                break;
            case THIRD_BIND:
                // bindAccount answers with a BaseEntity, so it is repacked into a GetCodeEntity
                // carrying errcode and errmsg, letting the shared callback handle both cases;
                // vtoken stays unset.
                repository.bindAccount(account, code, countryCode, new ApiCallback<BaseEntity>() {
                    @Override
                    public void onSuccess(BaseEntity entity) {
                        GetCodeEntity codeEntity = new GetCodeEntity();
                        codeEntity.errcode = entity.errcode;
                        codeEntity.errmsg = entity.errmsg;
                        callback.onSuccess(codeEntity);
                    }

                    @Override
                    public void onError(Throwable e, int code, String errorMessage) {
                        callback.onError(e, code, errorMessage);
                    }
                });
                break;
            case REGISTER:
            default:
                repository.requestVerifyCode(account, code, countryCode, true, callback);
                break;
        }
    }

    /**
     * Passes through the repository's LiveData of the stored user unchanged.
     */
    public LiveData<UserInfo> getUserInfo() {
        return repository.getUserInfoLiveData();
    }

    /**
     * Returns the flag last given to setAgreed, false by default.
     */
    public boolean isToastsRotation() {
        return agreed;
    }

    /**
     * Sends account, password and code to repository.loginWithPassword; results apply only while
     * phoneBindActive is observed.
     */
    public void loginWithPhone(View view, String account, String password, String code) {
        loadingState.setValue(true);
        repository.loginWithPassword(account, password, code, new ApiCallback<BaseEntity>() {
            @Override
            public void onSuccess(BaseEntity entity) {
                if (phoneBindActive.hasObservers()) {
                    loadingState.setValue(false);
                    postVisitorError(ResourceHelper.getStringFromView(view, R.string.me_login_success));
                    finishState.setValue(true);
                }
            }

            @Override
            public void onError(Throwable e, int code, String errorMessage) {
                if (phoneBindActive.hasObservers()) {
                    loadingState.setValue(false);
                    // Code 211 shows a not-registered message on bindErrorState, using the email
                    // text when account is empty; other codes become a toast.
                    if (211 == code) {
                        int msgRes = TextUtils.isEmpty(account) ? R.string.me_email_not_register : R.string.me_phone_not_register;
                        bindErrorState.setValue(ResourceHelper.getStringFromView(view, msgRes));
                    } else {
                        String msg = ApiCallback.getErrorMessage(view.getContext(), code, errorMessage);
                        postErrorToast(msg);
                    }
                }
            }
        });
    }

    /**
     * Despite the name this calls repository.loginByPhone; results are gated on registerActive.
     */
    public void loginWithPassword(View view, String account, String password, String code) {
        loadingState.setValue(Boolean.TRUE);
        repository.loginByPhone(account, password, code, new ApiCallback<BaseEntity>() {
            @Override
            public void onSuccess(BaseEntity entity) {
                if (registerActive.hasObservers()) {
                    loadingState.setValue(Boolean.FALSE);
                    postVisitorError(ResourceHelper.getStringFromView(view, R.string.me_login_success));
                    finishState.setValue(true);
                }
            }

            @Override
            public void onError(Throwable e, int code, String errorMessage) {
                if (registerActive.hasObservers()) {
                    loadingState.setValue(Boolean.FALSE);
                    String msg = ApiCallback.getErrorMessage(view.getContext(), code, errorMessage);
                    postErrorToast(msg);
                }
            }
        });
    }

    /**
     * Calls updateProfile with false; success sets registerSuccess and errors go to
     * visitorErrorState rather than a toast.
     */
    public void registerByPassword(Context context, String name, String phone, String mail, String pass, String code) {
        loadingState.setValue(true);
        repository.updateProfile(name, phone, mail, pass, code, false, new ApiCallback<BaseEntity>() {
            @Override
            public void onSuccess(BaseEntity entity) {
                if (registerActive.hasObservers()) {
                    loadingState.setValue(false);
                    registerSuccess.setValue(true);
                }
            }

            @Override
            public void onError(Throwable e, int code, String errorMessage) {
                if (registerActive.hasObservers()) {
                    loadingState.setValue(false);
                    String msg = ApiCallback.getErrorMessage(context, code, errorMessage);
                    postVisitorError(msg);
                }
            }
        });
    }

    /**
     * Loading is shown through quickRegisterLoading; FORGET_PASS resets the password and every
     * other status calls updateProfile with true.
     */
    public void quickRegister(Context context, GetCodeStatus status, String name, String phone, String mail, String pass, String code) {
        quickRegisterLoading.setValue(true);
        ApiCallback<BaseEntity> callback = new ApiCallback<BaseEntity>() {
            @Override
            public void onSuccess(BaseEntity entity) {
            }

            @Override
            public void onError(Throwable e, int code, String errorMessage) {
                // Errors use the same guards and routing as requestCode, with name given as the
                // account for dispatchCodeError.
                if (getCodeActive.hasObservers()) {
                    if (status == AccountViewModel.this.status.getValue()) {
                        quickRegisterLoading.setValue(Boolean.FALSE);
                        String msg = ApiCallback.getErrorMessage(context, code, errorMessage);
                        dispatchCodeError(context, status, name, code, msg);
                    }
                }
            }
        };
        switch (status) {
            case FORGET_PASS:
                repository.resetPassword(name, phone, mail, pass, code, callback);
                break;
            case REGISTER:
            default:
                repository.updateProfile(name, phone, mail, pass, code, true, callback);
                break;
        }
    }

    /**
     * Only stored here; isToastsRotation reads it.
     */
    public void setAgreed(boolean agreed) {
        this.agreed = agreed;
    }

    /**
     * Records the email choice and picks the hint for the current status; under THIRD_BIND it also
     * sets the title, me_bind_phone when true and me_bind_email when false.
     */
    public void setUseEmail(boolean useEmail) {
        this.useEmail.setValue(useEmail);
        GetCodeStatus status = this.status.getValue();
        // With no status yet, only useEmail is updated and the resource ids stay as they were.
        if (null == status) {
            return;
        }
        int hintRes;
        switch (status) {
            case FORGET_PASS:
                hintRes = useEmail ? R.string.me_forget_by_email : R.string.me_forget_by_phone;
                break;
            case THIRD_BIND:
                titleRes.setValue(useEmail ? R.string.me_bind_phone : R.string.me_bind_email);
                hintRes = useEmail ? R.string.me_bind_by_email : R.string.me_bind_by_phone;
                break;
            case REGISTER:
            default:
                hintRes = useEmail ? R.string.me_register_by_email : R.string.me_register_by_phone;
                break;
        }
        this.hintRes.setValue(hintRes);
    }

    /**
     * Sets status first, then titles, pass field visibility and gate flags; switching on a null
     * status throws NullPointerException after status was already set to null.
     */
    public void setStatus(GetCodeStatus status) {
        this.status.setValue(status);
        int titleRes, subtitleRes, submitRes;
        // For example FORGET_PASS hides both password fields and uses me_confirm_reset, while
        // REGISTER shows both and uses me_register.
        switch (status) {
            case FORGET_PASS:
                titleRes = R.string.me_reset_pass;
                subtitleRes = R.string.me_set_new_pass;
                submitRes = R.string.me_confirm_reset;
                this.passVisible.setValue(false);
                this.pass2Visible.setValue(false);
                break;
            case THIRD_BIND:
                titleRes = R.string.me_bind_phone;
                subtitleRes = R.string.me_set_pass;
                submitRes = R.string.me_login;
                this.passVisible.setValue(false);
                this.pass2Visible.setValue(true);
                break;
            case REGISTER:
            default:
                titleRes = R.string.me_register_dorratec;
                subtitleRes = R.string.me_register_dorratec;
                submitRes = R.string.me_register;
                this.passVisible.setValue(true);
                this.pass2Visible.setValue(true);
                break;
        }
        this.titleRes.setValue(titleRes);
        this.subtitleRes.setValue(subtitleRes);
        this.submitRes.setValue(submitRes);
        // Both gates are reset to false for the new mode.
        getCodeActive.setValue(false);
        bindActive.setValue(false);
        // Reapplies the last email choice so hintRes (and the THIRD_BIND title) match the new
        // status; before any setUseEmail call this is skipped.
        if (null != useEmail.getValue()) {
            setUseEmail(useEmail.getValue());
        }
    }

    /**
     * Keeps the flag and the login title resource in step.
     */
    public void setLoginByEmail(boolean loginByEmail) {
        this.loginByEmail.setValue(loginByEmail);
        this.loginTitleRes.setValue(loginByEmail ? R.string.me_login_by_email : R.string.me_login_by_phone);
    }

    /**
     * Second step of code-based flows: checks verifyCode using the account, password and vtoken
     * saved by requestCode, and for REGISTER goes on to loginWithCode on success.
     */
    public void verifyCode(View view, boolean useEmail, String verifyCode) {
        this.verifyCode = verifyCode;
        GetCodeStatus status = this.status.getValue();
        // Nothing is sent when status is null, but verifyCode has already been saved.
        if (null == status) {
            return;
        }
        loadingState.setValue(true);
        ApiCallback<BaseEntity> callback = new ApiCallback<BaseEntity>() {
            @Override
            public void onSuccess(BaseEntity entity) {
                if (bindActive.hasObservers()) {
                    if (status == AccountViewModel.this.status.getValue()) {
                        loadingState.setValue(false);
                        // Statuses other than these three only clear loadingState on success.
                        switch (status) {
                            case FORGET_PASS:
                                needBindState.setValue(true);
                                break;
                            case THIRD_BIND:
                                postVisitorError(ResourceHelper.getStringFromView(view, R.string.me_login_success));
                                finishState.setValue(true);
                                break;
                            case REGISTER:
                                // Chains into loginWithCode, which reads the verifyCode saved
                                // above; it shows its own progress through bindLoading.
                                loginWithCode(view, status);
                                break;
                        }
                    }
                }
            }

            @Override
            public void onError(Throwable e, int code, String errorMessage) {
                if (bindActive.hasObservers()) {
                    if (status == AccountViewModel.this.status.getValue()) {
                        loadingState.setValue(false);
                        String msg = ApiCallback.getErrorMessage(view.getContext(), code, errorMessage);
                        postErrorToast(msg);
                    }
                }
            }
        };
        // The useEmail argument is used only on the REGISTER path; THIRD_BIND sends only the code
        // to bindEmail.
        switch (status) {
            case FORGET_PASS:
                repository.verifyAccount(this.account, this.password, verifyCode, this.vtoken, callback);
                break;
            case THIRD_BIND:
                repository.bindEmail(verifyCode, callback);
                break;
            case REGISTER:
            default:
                repository.registerAccount(this.account, this.password, verifyCode, this.vtoken, useEmail, callback);
                break;
        }
    }
}
