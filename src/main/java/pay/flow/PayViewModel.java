/*
 * Runs in-app payment for a screen: it asks the server which payment platforms sell a SKU, then
 * for each WeChat or Alipay entry runs an RxJava chain that checks network and login, queries the
 * platform product, creates a server order and builds payment parameters. Progress and errors
 * reach the UI as one-shot LiveData values: flowResult for flow stages, payResult for ready
 * payment parameters and purchaseResult for payment outcomes. The model observes two global
 * notifiers, and a PurchaseResponse from them starts a server status query. Rx subscriptions
 * collect in one CompositeDisposable, and onCleared disposes them and unregisters from the
 * notifiers.
 */
package pay.flow;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.util.Pair;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import account.repository.AccountRepositoryImpl;
import app.image.DeviceInfoUtils;
import app.image.ExecutorManager;
import app.image.NetworkUtil;
import app.livedata.LiveDataUtils;
import app.livedata.OneShotLiveData;
import app.pay.PayService;
import app.pay.WxPayRequestFactory;

import pay.AppComponent;
import pay.OrderNotifier;
import pay.ResultNotifier;
import pay.api.PayDetails;
import pay.api.PayParams;
import pay.api.PaySupport;
import pay.api.PurchaseResponse;

import com.dorratec.account.data.database.model.UserInfo;
import com.dorratec.common.exception.ValueException;
import com.dorratec.dj.MainApplication;
import com.dorratec.dj.me.account.vip.model.OrderBean;
import com.dorratec.dj.me.account.vip.model.ProductPlatformListBean;
import com.dorratec.dj.util.LogUtil;
import com.dorratec.pay.data.PayFlowResult;
import com.dorratec.pay.data.PurchaseResult;

import io.reactivex.Single;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleObserver;
import io.reactivex.SingleSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import org.jetbrains.annotations.NotNull;

import java.util.List;
import java.util.Objects;
import java.util.Observable;
import java.util.Observer;
import java.util.concurrent.atomic.AtomicBoolean;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 支付相关服务的ViewModel
 */

public class PayViewModel extends AndroidViewModel implements Observer {

    /** 发起支付结果提示 */
    public OneShotLiveData<PayParams> payResult = new OneShotLiveData<>();
    /** 支付流程结果 */
    public OneShotLiveData<PayFlowResult> flowResult = new OneShotLiveData<>();
    /** 订单支付成功结果 */
    public OneShotLiveData<Pair<PurchaseResult, PurchaseResponse>> purchaseResult = new OneShotLiveData<>();

    /** 商品列表 */
    public LiveData<List<PayDetails>> productDetails;

    /**
     * Taken from MainApplication at construction and cleared in onCleared; launchBillingFlow,
     * startPayment and queryProductDetails check it for null first, so they do nothing (or return
     * null) without it.
     */
    @Nullable
    private AppComponent appComponent;
    /**
     * Holds every subscription made by startPayment and retryQuery, so a single dispose in
     * onCleared cancels pending chains.
     */
    private CompositeDisposable disposables;

    /**
     * Registers with both notifiers before anything else; the notifiers keep this model registered
     * until onCleared removes it.
     */
    public PayViewModel(@NonNull Application application) {
        super(application);
        OrderNotifier.getInstance().addObserver(this);
        ResultNotifier.getInstance().addObserver(this);
        disposables = new CompositeDisposable();
        // When the application provides an AppComponent, productDetails is the component's shared
        // LiveData rather than a per-model copy.
        if (application instanceof MainApplication) {
            appComponent = ((MainApplication) application).getAppComponent();
            if (appComponent != null) {
                productDetails = appComponent.getProductDetailsLiveData();
            }
        }
        // Fallback so observers never find productDetails null after construction; this holder
        // gets no values from this class.
        if (productDetails == null) {
            productDetails = new MutableLiveData<>();
        }
    }

    /**
     * 查询商品详情
     */
    @Nullable
    public List<PayDetails> queryProductDetails(List<String> list) {
        // The lookup is delegated synchronously to the AppComponent; null here may mean either no
        // component or a null result from it.
        return appComponent == null ? null : appComponent.getProductDetails(list);
    }

    @NotNull
    public String getDeviceId() {
        return DeviceInfoUtils.getDeviceId();
    }

    @NotNull
    public String getDeviceInfo() {
        return DeviceInfoUtils.getDeviceInfo();
    }

    /** 如果没有就是没有登录 */
    @Nullable
    public UserInfo getCurrentUser() {
        return AccountRepositoryImpl.getInstance().getUserInfo();
    }

    /**
     * Clearing appComponent turns later startPayment and launchBillingFlow calls into no-ops,
     * deleting the observers stops notifier callbacks reaching a cleared model, and dispose stops
     * chains from posting to LiveData afterwards.
     */
    @Override
    public void onCleared() {
        super.onCleared();
        productDetails = null;
        appComponent = null;
        OrderNotifier.getInstance().deleteObserver(this);
        ResultNotifier.getInstance().deleteObserver(this);
        disposables.dispose();
    }

    @Override
    public void update(Observable o, Object arg) {
        if (arg instanceof PurchaseResult) {
            postPurchaseResult(((PurchaseResult) arg));
        } else if (arg instanceof Pair) {
            Pair<?, ?> pair = (Pair<?, ?>) arg;
            if (pair.first instanceof PurchaseResult) {
                postPurchase((Pair<PurchaseResult, PurchaseResponse>) pair);
            }
        } else if (arg instanceof PurchaseResponse) {
            // 支付客户端返回结果后，以服务器查询的订单状态为准
            ExecutorManager.getInstance().getMainThread().execute(() -> retryQuery((PurchaseResponse) arg));
        }
    }

    /** 启动支付流程 */
    public void launchBillingFlow(Activity activity, PayParams billingFlowParams) {
        // Returns without posting any flowResult when no AppComponent is available.
        if (appComponent == null) {
            return;
        }
        LogUtil.error("billingFlowParams=" + billingFlowParams.toString());
        // The boolean reports only whether the platform launch started, mapped to PAY_FLOW_OK or
        // PAY_FLOW_FAIL; the payment outcome is not known here.
        boolean success = appComponent.launchBillingFlow(activity, billingFlowParams);
        if (success) {
            postFlowResult(PayFlowResult.PAY_FLOW_OK);
        } else {
            postFlowResult(PayFlowResult.PAY_FLOW_FAIL);
        }
    }


    /**
     * 开始支付流程
     */
    public void startPayment(int skuId, @NotNull String thirdProductId, String platform, boolean needServerQuery, boolean isSubscription) {
        // Without an AppComponent no chain starts and no flowResult is posted.
        if (appComponent == null) {
            return;
        }

        final AtomicBoolean needConsume = new AtomicBoolean(false);
        // Starts false and is read by buildBillingFromOrder when the order reaches the
        // payment-request step.
        final AtomicBoolean isPaySubsApi = new AtomicBoolean(false);
        // Each step returns a Single; an error at any step skips the remaining steps and goes to
        // onError. Subscribing on the main thread makes emitPlatformCheck, and the setValue in its
        // postFlowResult, run there.
        Single.<UserInfo>create(emitter -> emitPlatformCheck(platform, emitter))
                //查询应用内购买物品
                .flatMap(userInfo -> queryPlatformPurchase(platform, needServerQuery, isSubscription, thirdProductId, userInfo))
                //创建订单
                .flatMap(productDetail -> createOrderFlow(skuId, productDetail))
                //创建支付流程
                .flatMap(orderBean -> buildBillingFromOrder(isPaySubsApi, orderBean))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<PayParams>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Added so onCleared can cancel the chain mid-flight.
                        getDisposables(PayViewModel.this).add(d);
                    }

                    @Override
                    public void onSuccess(PayParams flowParams) {
                        // The chain ends with parameters only; nothing in this method launches the
                        // payment.
                        payResult.setValue(flowParams);
                    }

                    @Override
                    public void onError(Throwable error) {
                        // Failures raised as ValueException with a PayFlowResult are forwarded
                        // unchanged, e.g. SERVICE_UNAVAILABLE from emitPlatformCheck or
                        // PAY_FLOW_USER_SUBSCRIBING from errcode 20023 in emitCreateOrder. Any
                        // other error, including a ValueException without a PayFlowResult, becomes
                        // PAY_FLOW_FAIL.
                        if (error instanceof ValueException) {
                            PayFlowResult flowResult = ((ValueException) error).getValue(PayFlowResult.class);
                            if (flowResult != null) {
                                dispatchFlowResult(PayViewModel.this, flowResult);
                                LogUtil.error("PayFlowResult=" + flowResult.toString());
                                return;
                            }
                        }

                        dispatchFlowResult(PayViewModel.this, PayFlowResult.PAY_FLOW_FAIL);
                        LogUtil.error("调起支付失败,未知错误");
                    }
                });
    }

    /**
     * 请求商品平台列表
     *
     * */
    public void queryProductPlatforms(int skuId) {
        // Offline means SERVICE_UNAVAILABLE and no request at all.
        if (!NetworkUtil.isConnected(getApplication())) {
            LiveDataUtils.setValueSafe(flowResult, PayFlowResult.SERVICE_UNAVAILABLE);
            return;
        }

        // START is posted before the request; every later path, including handleProductPlatforms,
        // ends with PAY_FLOW_PRODUCT_PLATFORM_COMPLETE, so the UI can pair the two.
        LiveDataUtils.setValueSafe(flowResult, PayFlowResult.PAY_FLOW_PRODUCT_PLATFORM_START);

        // Retrofit's enqueue delivers callbacks on the Android main thread by default, which the
        // setValue-based dispatch helpers below run in.
        PayService.api
                .getProductPlatforms(skuId, getDeviceInfo(), "yyb")
                .enqueue(new Callback<ProductPlatformListBean>(){

                    @Override
                    public void onResponse(Call<ProductPlatformListBean> call, Response<ProductPlatformListBean> response) {
                        ProductPlatformListBean platformListBean = response.body();
                        // An HTTP error, a missing body and a nonzero errcode all collapse into
                        // COMPLETE with no distinct error result.
                        if (!response.isSuccessful() || platformListBean == null || platformListBean.errcode != 0) {
                            LogUtil.error("---primepay 服务器返回商品平台列表错误");
                            dispatchFlowResult(PayViewModel.this, PayFlowResult.PAY_FLOW_PRODUCT_PLATFORM_COMPLETE);
                            return;
                        }

                        LogUtil.error("body="+platformListBean.toString());
                        List<ProductPlatformListBean.ProductOfPlatform> platformList = platformListBean.getData();
                        // A good response goes to handleProductPlatforms, which may start several
                        // payment chains.
                        dispatchProductPlatforms(PayViewModel.this, platformList);
                    }

                    @Override
                    public void onFailure(Call<ProductPlatformListBean> call, Throwable t) {
                        LogUtil.error("---primepay 商品平台列表服务器请求失败");
                        dispatchFlowResult(PayViewModel.this, PayFlowResult.PAY_FLOW_PRODUCT_PLATFORM_COMPLETE);
                    }
                });
    }

    /**
     * 重新查询订单的支付结果
     */
    public void retryQuery(PurchaseResponse purchase) {
        // LOADING is posted first so the UI shows progress; every later post carries the same
        // purchase as its second element.
        postPurchase(new Pair<>(PurchaseResult.PURCHASE_LOADING, purchase));
        // A status that is not a PaySupport is passed to toPurchaseResult as null; results are
        // observed on the main thread before postPurchase sets the value.
        Single.wrap(PayService.api.queryPayStatus(purchase, null))
                .flatMap(status -> PayService.api.toPurchaseResult(
                        status instanceof PaySupport ? (PaySupport) status : null))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<PurchaseResult>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        getDisposables(PayViewModel.this).add(d);
                    }

                    @Override
                    public void onSuccess(PurchaseResult result) {
                        postPurchase(new Pair<>(result, purchase));
                    }

                    @Override
                    public void onError(Throwable error) {
                        // A ValueException carrying a PurchaseResult supplies the result; any
                        // other error becomes PURCHASE_RESULT_UNKNOWN.
                        PurchaseResult result = null;
                        if (error instanceof ValueException) {
                            result = ((ValueException) error).getValue(PurchaseResult.class);
                        }
                        postPurchase(new Pair<>(result != null ? result : PurchaseResult.PURCHASE_RESULT_UNKNOWN, purchase));
                    }
                });
    }

    /**
     * Hands the response to the ResultNotifier singleton that this model observes; nothing is
     * stored here.
     */
    public void registerListener(PurchaseResponse listener) {
        ResultNotifier.getInstance().notifyResult(listener);
    }

    /**
     * Uses setValue directly, unlike the setValueSafe calls in queryProductPlatforms.
     */
    private void postFlowResult(PayFlowResult result) {
        this.flowResult.setValue(result);
    }

    private void postPurchase(Pair<PurchaseResult, PurchaseResponse> result) {
        this.purchaseResult.setValue(result);
    }

    /**
     * The response half is null, so purchaseResult observers must accept a null second element.
     */
    private void postPurchaseResult(PurchaseResult result) {
        this.purchaseResult.setValue(new Pair<>(result, null));
    }

    /**
     * Static helpers let the anonymous callbacks reach this instance's private state through an
     * explicit model argument.
     */
    public static CompositeDisposable getDisposables(PayViewModel payViewModel) {
        return payViewModel.disposables;
    }

    public static void dispatchFlowResult(PayViewModel payViewModel, PayFlowResult flowResult) {
        payViewModel.postFlowResult(flowResult);
    }

    public static void dispatchProductPlatforms(PayViewModel payViewModel, List<ProductPlatformListBean.ProductOfPlatform> platforms) {
        payViewModel.handleProductPlatforms(platforms);
    }

    //region flatMap 流程封装

    /** 创建订单请求 API */
    @NotNull
    private Call<OrderBean> createOrderRequest(int skuId, @NotNull UserInfo userInfo, PayDetails productDetails) {
        // The price is sent as integer division of micros by 10000, e.g. 12990000 gives "1299" and
        // 12345678 truncates to "1234"; user id and token come from the given userInfo.
        LogUtil.error("userid=" + userInfo.getId() + ",skuId=" + skuId);
        return PayService.api.createOrder(userInfo.getId(),
                userInfo.getToken(),
                "com.example.android",
                skuId,"wifimac",
                DeviceInfoUtils.getDeviceId(),
                productDetails.getCurrencyCode(),
                productDetails.getPriceMicros() / 10000L + "",
                productDetails.getProductId(),
                productDetails.getProductType()
        );
    }

    /** 返回创建订单的 Single */
    private SingleSource<OrderBean> createOrderObservable(int skuId, UserInfo userInfo, PayDetails info) {
        // The order request is only enqueued when the Single is subscribed, once per subscription.
        return Single.create(emitter -> emitCreateOrder(userInfo, skuId, info, emitter));
    }

    /** 根据服务器创建的订单构建支付流程参数 */
    @NotNull
    private SingleSource<PayParams> buildBillingFlow(OrderBean orderBean, boolean isPaySubsApi) {
        // The user id here comes from the account repository, not from the user checked earlier in
        // the chain.
        LogUtil.error("order="+orderBean.toString());
        return appComponent.createPayment(WxPayRequestFactory.createRequest(orderBean, getUserId(), isPaySubsApi));
    }

    @NotNull
    private String getUserId() {
        // Concatenating with an empty string turns the repository id into text whatever its type.
        return "" + AccountRepositoryImpl.getInstance().getUserId();
    }

    @NotNull
    private String getUserToken() {
        return AccountRepositoryImpl.getInstance().getToken2();
    }

    /**
     * 处理商品平台列表
     * */
    @SuppressLint("WrongConstant")
    private void handleProductPlatforms(List<ProductPlatformListBean.ProductOfPlatform> productPlatformList) {
        // A null or empty list starts no payment and only closes the platform stage.
        if (productPlatformList == null || productPlatformList.size() == 0) {
            LogUtil.error("---primepay 商品平台列表为空");
            dispatchFlowResult(this, PayFlowResult.PAY_FLOW_PRODUCT_PLATFORM_COMPLETE);
            return;
        }
        LogUtil.error("productPlatformList=" + productPlatformList.toString());
        //根据商品平台列表的平台信息调起各自平台的支付流程
        for (ProductPlatformListBean.ProductOfPlatform productOfPlatform : productPlatformList) {
            // Each entry's product type decides the server-query and subscription flags; only
            // "wxpay" and "alipay" start a chain, other platforms are skipped, and two matching
            // entries start two independent chains, each posting its own flowResult and payResult.
            int skuId = productOfPlatform.getPlatformProductId();
            String platform = productOfPlatform.getPlatform();

            String thirdProductType = productOfPlatform.getThirdProductType();
            boolean needServerQuery = PayUtils.isRenewable(thirdProductType);
            boolean isSubscription = PayUtils.isSubscription(thirdProductType);
            String thirdProductId = productOfPlatform.getThirdProductId();

            if (TextUtils.equals(platform, "wxpay")) {
                startPayment(skuId, thirdProductId, platform, needServerQuery, isSubscription);
            }

            if (TextUtils.equals(platform, "alipay")) {
                startPayment(skuId, thirdProductId, platform, needServerQuery, isSubscription);
            }

        }


        // COMPLETE is posted once the loop has started the chains; it does not wait for them, and
        // their results arrive separately.
        dispatchFlowResult(this, PayFlowResult.PAY_FLOW_PRODUCT_PLATFORM_COMPLETE);

    }

    /**
     * A null user, possible because createOrderFlow rereads the current user after the login
     * check, fails with USER_NOT_LOGIN before any request.
     */
    private void emitCreateOrder(UserInfo userInfo, int skuId, PayDetails info, SingleEmitter<OrderBean> emitter) throws Exception {

        if (userInfo == null) {
            // 用户未登陆
            emitter.onError(ValueException.create("用户未登录", PayFlowResult.USER_NOT_LOGIN));
            return;
        }

        createOrderRequest(skuId, userInfo, info)
                .enqueue(new Callback<OrderBean>() {
                    @Override
                    public void onResponse(Call<OrderBean> call, Response<OrderBean> response) {
                        OrderBean orderBean = response.body();

                        // Success needs a body, errcode 0 and an HTTP success; anything else
                        // becomes an error below.
                        if (orderBean != null && orderBean.errcode == 0 && response.isSuccessful()) {
                            LogUtil.error("orderBean=" + orderBean.toString());
                            emitter.onSuccess(orderBean);
                            return;
                        }

                        // The default covers HTTP failures, a missing body and errcodes not
                        // listed, e.g. 20022 becomes ORDER_CREATE_TOO_FAST while an unlisted code
                        // keeps PAY_FLOW_FAIL_CREATE_ORDER.
                        PayFlowResult flowResult = PayFlowResult.PAY_FLOW_FAIL_CREATE_ORDER;
                        if (response.isSuccessful() && orderBean != null) {
                            LogUtil.error("orderBean.errcode=" + orderBean.toString());
                            switch (orderBean.errcode) {
                                case 10002:
                                case 10004:
                                    flowResult = PayFlowResult.PAY_FLOW_PRODUCT_INFO_ERROR;
                                    break;
                                case 20020:
                                case 20021:
                                    flowResult = PayFlowResult.PAY_FLOW_PRODUCT_INFO_ERROR;
                                    break;
                                case 20022:
                                    flowResult = PayFlowResult.PAY_FLOW_ORDER_CREATE_TOO_FAST;
                                    break;
                                case 20023:
                                    flowResult = PayFlowResult.PAY_FLOW_USER_SUBSCRIBING;
                                    break;
                                case 20034:
                                    //当前平台账号正在为其他用户订阅中
                                    flowResult = PayFlowResult.PAY_FLOW_PLATFORM_ACCOUNT_SUBSCRIBING_FOR_OTHER_USER;
                                    break;
                                case 20036:
                                    flowResult = PayFlowResult.PAY_FLOW_PRIME_TIME_LIMIT;
                                    break;
                                case 20038:
                                    //当前用户已经在其他平台订阅自动续费
                                    flowResult = PayFlowResult.PAY_FLOW_USER_SUBSCRIBING_ON_OTHER_PLATFORM;
                                    break;

                            }
                        }

                        // The PayFlowResult chosen above rides in the exception so startPayment's
                        // onError can forward it; orderBean may be null here.
                        emitter.onError(ValueException.create(
                                PayUtils.errorMessage("创建订单失败", orderBean),
                                flowResult
                            )
                        );
                    }

                    @Override
                    public void onFailure(Call<OrderBean> call, Throwable t) {
                        LogUtil.error("创建订单失败:" + t.toString());
                        // Network failures keep the original throwable as the cause and always
                        // report PAY_FLOW_FAIL_CREATE_ORDER.
                        emitter.onError(ValueException.create(
                                "创建订单失败",
                                t,
                                PayFlowResult.PAY_FLOW_FAIL_CREATE_ORDER
                        ));
                    }
                });
    }


    /** 检查网络和登录状态, 并通知对应平台开始加载 */
    private void emitPlatformCheck(String platform, SingleEmitter<UserInfo> emitter) throws Exception {

        // Network is checked before login, so a device that is both offline and logged out reports
        // SERVICE_UNAVAILABLE.
        if (!NetworkUtil.isConnected(getApplication())) {
            emitter.onError(ValueException.create("网络未连接", PayFlowResult.SERVICE_UNAVAILABLE));
            return;
        }

        UserInfo userInfo = getCurrentUser();
        if (!Objects.nonNull(userInfo)) {
            emitter.onError(ValueException.create("用户未登录", PayFlowResult.USER_NOT_LOGIN));
            return;
        }

        LogUtil.error("platform="+platform);
        // Posts a loading state for known platforms; any other platform string posts nothing and
        // the chain still continues.
        switch (platform) {
            case "wxpay":
                postFlowResult(PayFlowResult.PAY_FLOW_LOADING_WX);
                break;
            case "alipay":
                postFlowResult(PayFlowResult.PAY_FLOW_LOADING_ALI);
                break;
            case "googleplay":
                postFlowResult(PayFlowResult.PAY_FLOW_LOADING_GOOGLE);
                break;
        }

        // The user goes on to queryPlatformPurchase; the order step reads the current user again
        // rather than reusing this one.
        emitter.onSuccess(userInfo);
    }

    /** 根据平台信息、产品ID、是否自动续费，订阅产品查询应用内购买物品 */
    private SingleSource<PayDetails> queryPlatformPurchase(String platform, boolean needServerQuery, boolean isSubscription, String thirdProductId, UserInfo userInfo) throws Exception {

        // The product lookup is left entirely to the AppComponent, which returns the SingleSource
        // that the chain then subscribes to.
        return appComponent.queryPurchase(platform, needServerQuery, isSubscription, thirdProductId);
    }


    /** 创建订单 */
    private SingleSource<OrderBean> createOrderFlow(int skuId, PayDetails productDetail) throws Exception {
        // Rereads the logged-in user at this point instead of taking it from the earlier step.
        return createOrderObservable(skuId, getCurrentUser(), productDetail);
    }

    /** 构建支付流程 */
    private SingleSource<PayParams> buildBillingFromOrder(AtomicBoolean subs, OrderBean orderBean) throws Exception {
        // Reads the flag at the moment the chain reaches this step, not when startPayment was
        // called.
        return buildBillingFlow(orderBean, subs.get());
    }

    //endregion

}
