/*
 * Hosts a membership web page in a WebView and connects it to native payment and account flows.
 * The page calls the AppAndroid bridge to start purchases, send product price lists, report
 * failures, open login or leave, and the fragment answers through webView.sendEvent with refresh,
 * status, price and request events. Purchases go through PayViewModel, whose payResult, flowResult
 * and purchaseResult LiveData, observed from onViewCreated, launch billing and choose the toasts
 * and dialogs. The view models are created in onAttach, so they exist before observers are
 * registered and before the bridge can call them.
 */
package com.dorratec.dj.me.account.vip;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.core.app.ActivityCompat;
import androidx.core.util.Pair;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.google.gson.reflect.TypeToken;
import account.repository.AccountRepositoryImpl;
import app.navigation.NavigationUtils;
import app.image.DeviceInfoUtils;
import app.image.ExecutorManager;
import app.fragment2.ToastUtil;
import lib.app.base.utils.json.JsonUtils;
import app.filter.ResourceHelper;
import app.ui.appbar.DialogBuilder;
import app.ui.appbar.KeyboardUtils;
import lib.app.main.me.account.prime.BaseWebFragment;
import app.vip.prime.PrimeViewModel;
import app.vip.prime.WebPurchaseListener;
import app.vip.prime.WebDismissListener;
import app.vip.prime.PriceApplier;
import app.vip.prime.WebUrlObserver;
import app.vip.prime.PrimeApi;
import app.vip.prime.PrimeWebViewModel;
import app.vip.prime.AppConfig;
import pay.flow.PayViewModel;
import app.prime.dialog.PrimePaySuccessDialog;
import app.prime.dialog.PrimeToPayDialog;
import pay.AppComponent;
import pay.api.PayParams;
import pay.api.PurchaseResponse;
import pay.api.PayDetails;
import common.text.StringUtil;
import util.log.Logger;

import com.dorratec.account.data.database.model.UserInfo;
import com.dorratec.component.widget.JSWebView;
import com.dorratec.dj.MainApplication;
import com.dorratec.dj.R;
import com.dorratec.dj.db.AppDataBase;
import com.dorratec.dj.me.account.AccountActivity;
import com.dorratec.dj.me.account.vip.model.PrimeInfo;
import com.dorratec.dj.me.account.vip.model.PrimeSkuPriceInfo;
import com.dorratec.dj.util.LogUtil;
import com.dorratec.pay.data.PayFlowResult;
import com.dorratec.pay.data.PurchaseResult;

import java.util.List;
import java.util.stream.Collectors;

public class PrimeWebFragment extends BaseWebFragment {
    /**
     * Used by onViewCreated to refresh membership state and by showCannotRenewDialog to format the
     * stored end time.
     */
    private PrimeViewModel exchangeModel;
    private PayViewModel payModel;
    /**
     * Set by showPayDialog, and each call replaces the previous reference; dismissPayDialog closes
     * it but does not clear the field.
     */
    public PrimeToPayDialog renewDialog;
    /**
     * A non-null value makes showPayQueryDialog return early, so repeated loading results do not
     * stack dialogs. dismissQueryDialog clears the field only when the dialog is still added.
     */
    public PrimeToPayDialog queryDialog;
    private PrimeWebViewModel primeWebModel;

    /**
     * dismissAllowingStateLoss avoids the exception a plain dismiss throws after the host state is
     * saved. Later calls do nothing once the dialog is no longer added.
     */
    private void dismissPayDialog() {
        if (renewDialog != null) {
            if (renewDialog.isAdded()) {
                renewDialog.dismissAllowingStateLoss();
            }
        }
    }

    private void dismissQueryDialog() {
        if (queryDialog != null) {
            if (queryDialog.isAdded()) {
                queryDialog.dismissAllowingStateLoss();
                queryDialog = null;
            }
        }
    }

    /**
     * Reached from handlePayResult for ordinal 3. It only hides the keyboard and leaves any pay
     * dialog open.
     */
    private void cancelPayment() {
        KeyboardUtils.hide();
    }

    @Keep
    public class AppAndroid implements JSWebView.JsInterface {

        /**
         * WebView calls bridge methods on a background thread. This one calls payModel directly,
         * and its outcome comes back later through the LiveData observers set in onViewCreated.
         * The channel argument is only logged.
         */
        @JavascriptInterface
        public void nativeOpenPrime(int primeId, String channel) {
            LogUtil.error("nativeOpenPrime: primeId=" + primeId + ",channel=" + channel);
            payModel.queryProductPlatforms(primeId);
        }

        /**
         * A JSON array that parses to null or to an empty list returns without sending anything
         * back to the page. Any other list is handed to the main thread, because requestSkuPrices
         * observes LiveData and uses the WebView.
         */
        @JavascriptInterface
        public void nativePushArray(String productPriceList) {
            LogUtil.error("nativePushArray: productPriceList=" + productPriceList);
            List<PrimeSkuPriceInfo> primeSkuPriceInfos = JsonUtils.fromJson(
                new TypeToken<List<PrimeSkuPriceInfo>>() {
                }.getType(), productPriceList);
            if (primeSkuPriceInfos == null || primeSkuPriceInfos.isEmpty()) return;
            ExecutorManager.getInstance().getMainThread()
                .execute(() -> applyPriceList(primeSkuPriceInfos));

        }

        /**
         * The posted task can run after the fragment is hidden or detached. The isVisible check
         * skips the price lookup in that case, so requireContext and observe are not reached.
         */
        private void applyPriceList(List<PrimeSkuPriceInfo> primeSkuPriceInfos) {
            if (isVisible()) requestSkuPrices(primeSkuPriceInfos);
        }

        /**
         * Moves to the main thread before showing a dialog. The dialog's retry button later sends
         * REQUEST back to the page.
         */
        @JavascriptInterface
        public void nativeFailPrime() {
            ExecutorManager.getInstance().getMainThread().execute(() ->
                retryPrimeCheck());
        }

        private void retryPrimeCheck() {
            if (!isVisible()) return;
            showExchangeFailureDialog();
        }

        /**
         * Runs on the bridge thread. If navigateUp throws, the hosting activity is finished
         * instead.
         */
        @JavascriptInterface
        public void nativeUserCenter() {
            LogUtil.error("nativeUserCenter");
            try {
                NavigationUtils.navigateUp(PrimeWebFragment.this);
            } catch (Exception e) {
                ActivityCompat.finishAfterTransition(requireActivity());
            }
        }

        @JavascriptInterface
        public void nativeLogin() {
            LogUtil.error("点击了去登陆");
            ExecutorManager.getInstance().getMainThread().execute(() -> startLoginActivity());
        }

        /**
         * The same bundle, carrying action 0, is passed both as the intent extras and as the
         * options argument of startActivity.
         */
        private void startLoginActivity() {
            Intent intent = new Intent(requireContext(), AccountActivity.class);
            Bundle bundle = new Bundle();
            bundle.putInt("action", 0);
            intent.putExtras(bundle);
            requireActivity().startActivity(intent, bundle);
        }

        /**
         * Private, so inside this file only createJsBridge creates instances.
         */
        private AppAndroid() {
        }

        /**
         * Returned to JSWebView as the bridge's namespace. Page scripts must use this exact name.
         */
        @Override
        public String getNamespace() {
            return "appAndroid";
        }
    }

    /**
     * Observer of payModel.payResult. Null values are ignored, and a non-null request starts the
     * billing flow on the host activity.
     */
    private void launchSkuPurchase(PayParams billingRequest) {
        if (billingRequest != null) payModel.launchBillingFlow(requireActivity(), billingRequest);
    }

    /**
     * Ordinals 1, 2, 3 and 5 to 7 are handled without closing the pay dialog, and 5 to 7 open a
     * new non-cancelable one. Every other ordinal first closes the pay dialog and then shows a
     * toast or dialog. For example, ordinal 12 closes the dialog and shows the
     * order-created-too-fast error. An unlisted ordinal such as 4 or 10 falls to the inner
     * default, which shows a generic failure toast and logs the result.
     */
    private void handlePayResult(PayFlowResult payFlowResult) {
        Logger.error("------primepay 支付: %s", payFlowResult);
        // Cases are PayFlowResult ordinals.
        switch (payFlowResult.ordinal()) {
            case 1:
                showToastResource(R.string.prime_pay_network_unavailable);
                break;
            case 2:
                openPlatformSubscriptions();
                break;
            case 3:
                cancelPayment();
                break;
            case 5:
            case 6:
            case 7:
                showPayDialog();
                break;
            default:
                dismissPayDialog();
                switch (payFlowResult.ordinal()) {
                    case 0:
                        showToastResource(R.string.prime_pay_user_not_login);
                        break;
                    case 8:
                        showToastResource(R.string.prime_pay_subscribe_state_query_fail);
                        break;
                    case 9:
                        dismissPayDialog();
                        break;
                    case 11:
                        showErrorDialog(R.string.prime_pay_product_info_error);
                        break;
                    case 12:
                        showErrorDialog(R.string.prime_pay_order_create_too_fast);
                        break;
                    case 13:
                        showErrorDialog(R.string.prime_cannot_open_repeat_message);
                        break;
                    case 14:
                    case 15:
                    case 16:
                    case 21:
                        showToastResource(R.string.prime_pay_create_order_fail);
                        break;
                    case 17:
                        showCannotRenewDialog();
                        break;
                    case 18:
                        showToastResource(R.string.prime_pay_platform_account_subscribing_for_other_user);
                        break;
                    case 19:
                        showToastResource(R.string.prime_pay_user_subscribing_on_other_platform);
                        break;
                    case 20:
                        showToastResource(R.string.prime_pay_create_order_fail);
                        break;
                    case 22:
                        showToastResource(R.string.prime_pay_google_unsupported);
                        break;
                    case 23:
                        showToastResource(R.string.prime_pay_not_install_wx);
                        break;
                    case 24:
                        showToastResource(R.string.prime_pay_wx_version_low);
                        break;
                    case 25:
                        showToastResource(R.string.prime_pay_not_install_ali);
                        break;
                    default:
                        showToastResource(R.string.prime_pay_failure_title);
                        Logger.log("------primepay 支付流程失败: %s", payFlowResult);
                        break;
                }
                break;
        }
    }

    /**
     * PURCHASE_LOADING shows the query dialog, which is guarded against duplicates. Any other
     * result closes that dialog first, then branches on the ordinal. 1 shows success, 2 and 4 to 8
     * show the failure alert, and 3 shows a cancel toast. 9 and 10 offer a retry with the response
     * held in the pair's second value, and other ordinals only close the dialog.
     */
    private void handlePurchaseResult(Pair<PurchaseResult, PurchaseResponse> purchaseResult) {
        LogUtil.error("---primepay 支付结果: " + purchaseResult);
        if (purchaseResult.first == PurchaseResult.PURCHASE_LOADING) {
            showPayQueryDialog();
        } else {
            dismissQueryDialog();
            // Cases are PurchaseResult ordinals.
            switch (purchaseResult.first.ordinal()) {
                case 1:
                    showPaySuccessDialog();
                    break;
                case 2:
                case 4:
                case 5:
                case 6:
                case 7:
                case 8:
                    showPayFailureDialog();
                    break;
                case 3:
                    showToastResource(R.string.prime_pay_user_cancel);
                    break;
                case 9:
                case 10:
                    showPayResultError(purchaseResult.second);
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * splitPrice splits the detail's price string into an amount and a currency. On a null result
     * the entry keeps its old values. The same instance it was given is returned after being
     * changed in place.
     */
    public static PrimeSkuPriceInfo applySkuPrice(PrimeSkuPriceInfo priceInfo, PayDetails detail) {
        android.util.Pair<String, String> split = priceInfo.splitPrice(detail.getPrice());
        if (split != null) {
            priceInfo.setSkuPrice(split.first);
            priceInfo.setSkuCurrency(split.second);
        }
        return priceInfo;
    }

    /**
     * The retry button of the exchange failure dialog asks the page to send its request again.
     */
    private void onExchangeFailureDismissed(DialogFragment dialog) {
        dialog.dismiss();
        webView.sendEvent(AppConfig.WebAction.REQUEST);
    }

    /**
     * Closing the exchange success dialog reloads page data with REFRESH, the same as its rights
     * button below.
     */
    private void onOpenSuccessDismissed(DialogFragment dialog) {
        dialog.dismiss();
        webView.sendEvent(AppConfig.WebAction.REFRESH);
    }

    private void onOpenSuccessRightsClicked(DialogFragment dialog) {
        dialog.dismiss();
        webView.sendEvent(AppConfig.WebAction.REFRESH);
    }

    /**
     * Sends the event before dismissing, which is the reverse of the handlers above.
     */
    private void onRenewDialogDismissed(DialogFragment dialog) {
        webView.sendEvent(AppConfig.WebAction.REFRESH);
        dialog.dismiss();
    }

    private void onSubscribeDialogDismissed(DialogFragment dialog) {
        webView.sendEvent(AppConfig.WebAction.PRIME_STATUS);
        dialog.dismiss();
    }

    /**
     * Hands the failed response back to payModel. The new outcome arrives again through
     * purchaseResult and handlePurchaseResult.
     */
    private void retryPayResultQuery(PurchaseResponse error, DialogFragment dialog) {
        dialog.dismiss();
        payModel.retryQuery(error);
    }

    /**
     * SKU ids keep the page's order; for example, entries A and B give [A, B]. A non-null return
     * from queryProductDetails is sent at once. A null return means the details are pending, so a
     * one-shot observer waits for the first non-null productDetails value and then removes itself.
     * The observer is tied to the fragment's lifecycle, not the view's.
     */
    private void requestSkuPrices(@NonNull List<PrimeSkuPriceInfo> productPriceList) {
        List<String> skuIdList = productPriceList.stream().map(PrimeSkuPriceInfo::getSkuId)
                .collect(Collectors.toList());
        Logger.log("setSkuIdList,获取到商品ID列表 list: %s", skuIdList);
        List<PayDetails> detailsList = payModel.queryProductDetails(skuIdList);
        if (detailsList == null) payModel.productDetails.observe(this, new Observer<List<PayDetails>>() {
            @Override
            public void onChanged(List<PayDetails> details) {
                if (details != null) {
                    payModel.productDetails.removeObserver(this);
                    sendPricesToWeb(productPriceList, details);
                }
            }
        });
        else sendPricesToWeb(productPriceList, detailsList);
    }

    /**
     * For each page entry, every detail with an equal product id produces one result through a
     * PriceApplier built on that entry. Entries with no match are dropped, and duplicate details
     * give duplicate entries. For example, page [A, B] with details [B] sends a single B entry.
     * The list is sent as JSON with GET_ARRAY.
     */
    private void sendPricesToWeb(List<PrimeSkuPriceInfo> productPriceList,
        List<PayDetails> detailsList) {
        List<PrimeSkuPriceInfo> priceInfoList =
                productPriceList.stream()
                .flatMap(priceInfo -> detailsList.stream()
                        .filter(detail -> priceInfo.getSkuId().equals(detail.getProductId()))
                        .map(new PriceApplier(priceInfo)))
                .collect(Collectors.toList());
        String json = JsonUtils.toJson(new TypeToken<List<PrimeSkuPriceInfo>>() {
        }.getType(), priceInfoList);
        StringUtil.concat("返回给前端价格数据str ：", json);
        webView.sendEvent(AppConfig.WebAction.GET_ARRAY, json);
    }

    /**
     * The only button dismisses the dialog, so no event reaches the page.
     */
    private void showAlertDialog(@StringRes int titleRes, @StringRes int messageRes,
        @StringRes int buttonRes) {
        new DialogBuilder.Builder(requireContext()).setTitleRes(titleRes).setMessageRes(messageRes)
                .setPositiveButtonRes(buttonRes, DialogFragment::dismiss)
                .show(getChildFragmentManager());
    }

    private void showTextAlertDialog(String title, String message, String confirmText) {
        new DialogBuilder.Builder(requireContext()).setTitle(title).setMessage(message)
                .setPositiveButton(confirmText, DialogFragment::dismiss)
                .show(getChildFragmentManager());
    }

    /**
     * Closing only dismisses the dialog. The retry button also sends REQUEST to the page.
     */
    private void showExchangeFailureDialog() {
        new PrimePaySuccessDialog.PrimePaySuccessDialogBuilder()
                .setTitle(ResourceHelper.getStringFromContext(requireContext(), R.string.prime_exchange_failure_title))
                .setMessage(ResourceHelper.getStringFromContext(requireContext(), R.string.prime_exchange_failure_message))
                .setOnCloseListener(DialogFragment::dismiss)
                .setButton(ResourceHelper.getStringFromContext(requireContext(), R.string.retry),
                        (DialogFragment dialog) -> onExchangeFailureDismissed(dialog))
                .show(getChildFragmentManager());
    }

    /**
     * Starts fetchAndStorePrime with the current token before building the dialog. The points text
     * is put into the message and highlighted.
     */
    private void showExchangeSuccessDialog(String points) {
        PrimeApi.fetchAndStorePrime(AccountRepositoryImpl.getInstance().getToken2());
        new PrimePaySuccessDialog.PrimePaySuccessDialogBuilder()
                .setTitle(ResourceHelper.getStringFromContext(requireContext(), R.string.prime_exchange_success_title))
                .setMessage(ResourceHelper.getFormattedStringFromContext(requireContext(), R.string.prime_exchange_success_message,
                        points))
                .setHighlight(points)
                .setOnCloseListener((DialogFragment dialog) -> onOpenSuccessDismissed(dialog))
                .setButton(ResourceHelper.getStringFromContext(requireContext(), R.string.prime_view_rightsinterests),
                        (DialogFragment dialog) -> onOpenSuccessRightsClicked(dialog))
                .show(getChildFragmentManager());
    }

    private void showErrorDialog(@StringRes int message) {
        new DialogBuilder.Builder(requireContext()).setMessageRes(message)
                .setPositiveButtonRes(R.string.confirm, DialogFragment::dismiss)
                .show(getChildFragmentManager());
    }

    /**
     * Builds the message from the stored membership end time, which exchangeModel formats, for the
     * user id read from the account repository.
     */
    private void showCannotRenewDialog() {
        int userId = AccountRepositoryImpl.getInstance().getUserInfo().getId();
        PrimeInfo primeInfo = PrimeApi.queryPrimeInfo(userId);
        showTextAlertDialog(ResourceHelper.getStringFromContext(requireContext(), R.string.prime_cannot_renew),
                ResourceHelper.getFormattedStringFromContext(requireContext(),
                        R.string.prime_cannot_open_date_limit_message,
                        exchangeModel.formatTimeZone(primeInfo.getEndTime())),
                ResourceHelper.getStringFromContext(requireContext(), R.string.confirm));
    }

    /**
     * Not cancelable, so it stays open until a later flow result reaches dismissPayDialog.
     */
    private void showPayDialog() {
        String message = ResourceHelper.getStringFromContext(requireContext(), R.string.prime_to_pay_message);
        renewDialog = new PrimeToPayDialog.PrimeToPayDialogBuilder()
                .setMessage(message).notCancelable().show(getChildFragmentManager());
    }

    /**
     * Opened for PURCHASE_LOADING and closed by the next non-loading purchase result.
     */
    private void showPayQueryDialog() {
        if (queryDialog != null) return;
        queryDialog = new PrimeToPayDialog.PrimeToPayDialogBuilder()
                .setMessage(ResourceHelper.getStringFromContext(requireContext(), R.string.prime_pay_result_query_message))
                .notCancelable().show(getChildFragmentManager());
    }

    /**
     * Reached for flow ordinal 2, and it only shows the soft keyboard.
     */
    private void openPlatformSubscriptions() {
        KeyboardUtils.show(requireActivity());
    }

    private void showPayFailureDialog() {
        showAlertDialog(R.string.prime_pay_failure_title, R.string.prime_pay_failure_message,
                R.string.confirm);
    }

    /**
     * The membership status is read before fetchAndStorePrime is called. A stored status of 1
     * selects the renew title and message. Any other status, or no stored info, selects the open
     * wording. Button and close handling go to listeners that are given this fragment.
     */
    private void showPaySuccessDialog() {
        int userId = AccountRepositoryImpl.getInstance().getUserInfo().getId();
        PrimeInfo primeInfo = PrimeApi.queryPrimeInfo(userId);
        boolean isRenew = primeInfo != null && primeInfo.getStatus() == 1;
        int titleRes = isRenew ? R.string.prime_renew_success_title :
                R.string.prime_open_success_title;
        int messageRes = isRenew ? R.string.prime_renew_success_message :
                R.string.prime_open_success_message;
        PrimeApi.fetchAndStorePrime(AccountRepositoryImpl.getInstance().getToken2());
        new PrimePaySuccessDialog.PrimePaySuccessDialogBuilder()
                .setTitle(ResourceHelper.getStringFromContext(requireContext(), titleRes))
                .setMessage(ResourceHelper.getStringFromContext(requireContext(), messageRes))
                .setButton(ResourceHelper.getStringFromContext(requireContext(), R.string.prime_pay_success_button_text),
                        new WebPurchaseListener(this))
                .setOnCloseListener(new WebDismissListener(this))
                .show(getChildFragmentManager());
    }

    /**
     * The support email is inserted into the failure message. Cancel only dismisses, and retry
     * passes this same response to retryPayResultQuery.
     */
    private void showPayResultError(PurchaseResponse error) {
        String supportEmail =
                ResourceHelper.getStringFromContext(getContext(), R.string.service_support_email);
        String failureMessage = ResourceHelper.getFormattedStringFromContext(getContext(),
                R.string.prime_pay_result_get_failure_message, supportEmail);
        new DialogBuilder.Builder(requireContext())
                .setTitleRes(R.string.prime_pay_result_get_failure_title)
                .setMessage(failureMessage)
                .setNegativeButtonRes(R.string.cancel, DialogFragment::dismiss)
                .setPositiveButtonRes(R.string.retry, (DialogFragment dialog) -> retryPayResultQuery(error, dialog))
                .show(getChildFragmentManager());
    }

    /**
     * requireContext throws if the fragment is detached when a result arrives.
     */
    private void showToastResource(@StringRes int stringRes) {
        ToastUtil.show(ResourceHelper.getStringFromContext(requireContext(), stringRes));
    }

    private void showToast(String message) {
        ToastUtil.show(message);
    }

    private void loadPageUrl(String url) {
        webView.loadUrl(url);
    }

    /**
     * Public entry that loads a URL into this page's WebView.
     */
    public void openUrl(String url) {
        webView.loadUrl(url);
    }

    /**
     * Public version of onRenewDialogDismissed that keeps the same order: REFRESH is sent, then
     * the dialog is dismissed.
     */
    public void onPayDialogDismissedPublic(DialogFragment dialog) {
        webView.sendEvent(AppConfig.WebAction.REFRESH);
        dialog.dismiss();
    }

    /**
     * Public version of onSubscribeDialogDismissed: PRIME_STATUS is sent, then the dialog is
     * dismissed.
     */
    public void onPayDialogCancelledPublic(DialogFragment dialog) {
        webView.sendEvent(AppConfig.WebAction.PRIME_STATUS);
        dialog.dismiss();
    }

    /**
     * Reads the user's stored membership row from the local database on the calling thread. A
     * status above 1 with inactive greater than 0 is treated as 0 before primeWebModel picks the
     * page. For example, status 2 with inactive 1 becomes 0, and status 2 with inactive 0 stays 2.
     * With no stored row, a fixed URL is returned.
     */
    @Override
    public String getPrimeUrl() {
        final int userId = AccountRepositoryImpl.getInstance().getUserId();
        PrimeInfo info =
            AppDataBase.getInstance(requireContext()).primeInfoDao().queryById(userId);
        String url = null;
        if (info != null) {
            int state = info.getStatus();
            // 如果这个用户曾今开过Prime, 但是状态是inactive,实际上也是普通用户
            boolean inactive = state > 1 && info.getInactive() > 0;
            if (inactive) state = 0;
            url = primeWebModel.getPageUrl(state);
        } else url = "https://h5-test.example/primeRenewed";
        return url;
    }

    @Override
    public JSWebView.JsInterface createJsBridge() {
        return new AppAndroid();
    }

    @Override
    public UserInfo getUserInfo() {
        return AccountRepositoryImpl.getInstance().getUserInfo();
    }

    /**
     * The view models are scoped to this fragment. Creating them here makes them ready for the
     * bridge and for onViewCreated.
     */
    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        primeWebModel = new ViewModelProvider(this).get(PrimeWebViewModel.class);
        payModel = new ViewModelProvider(this).get(PayViewModel.class);
        exchangeModel = new ViewModelProvider(this).get(PrimeViewModel.class);
    }

    /**
     * The URL observer uses the view lifecycle, while the pay observers use the fragment's own
     * lifecycle. The app component becomes a lifecycle observer only when it is non-null.
     * Membership state is refreshed only when user info exists.
     */
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        primeWebModel.urlLiveData.observe(getViewLifecycleOwner(), new WebUrlObserver(this));
        AppComponent component =
            ((MainApplication) requireActivity().getApplication()).getAppComponent();
        if (component != null) getLifecycle().addObserver(component);
        payModel.payResult.observe(this, this::launchSkuPurchase);
        payModel.flowResult.observe(this, this::handlePayResult);
        payModel.purchaseResult.observe(this, this::handlePurchaseResult);
        if (getUserInfo() != null) exchangeModel.refreshPrime(AccountRepositoryImpl.getInstance().getToken2());
    }

    /**
     * After every page load, sends USER_VERSION with the device id and fixed string arguments.
     */
    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        webView.sendEvent(AppConfig.WebAction.USER_VERSION, DeviceInfoUtils.getDeviceId(), "zydj", "Android", "yyb", "wifimac");
    }

    /**
     * Shows the title bar. The two methods below turn off pull-to-refresh and zoom for this page.
     */
    @Override
    public boolean shouldShowTitleBar() {
        return true;
    }

    @Override
    public boolean shouldEnableRefresh() {
        return false;
    }

    @Override
    public boolean shouldEnableZoom() {
        return false;
    }
}
