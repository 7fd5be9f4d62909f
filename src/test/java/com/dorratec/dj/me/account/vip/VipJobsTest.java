package com.dorratec.dj.me.account.vip;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.webkit.WebView;

import com.dorratec.account.data.database.model.UserInfo;
import com.dorratec.common.exception.ValueException;
import com.dorratec.dj.AppTest;
import com.dorratec.dj.MainActivity;
import com.dorratec.dj.R;
import com.dorratec.dj.db.AppDataBase;
import com.dorratec.dj.me.account.vip.model.OrderBean;
import com.dorratec.dj.me.account.vip.model.OrderStatusEntity;
import com.dorratec.dj.me.account.vip.model.PrimeInfo;
import com.dorratec.pay.data.PurchaseResult;
import com.google.gson.Gson;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayResp;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.pay.OrderStatusCallback;
import app.pay.PayService;
import app.vip.prime.AppConfig;
import app.vip.prime.PrimeApi;
import io.reactivex.Single;
import io.reactivex.observers.TestObserver;
import pay.OrderNotifier;
import pay.ResultNotifier;
import pay.model.PurchaseState;
import pay.wxpay.WxPayActivity;
import retrofit2.Response;

/** V1-V3: the VIP page, buying prime (every payment ends unpaid), refreshing membership; the rules they rest on. */
public class VipJobsTest extends AppTest {

    private WebView web;
    private PrimeWebFragment.AppAndroid page;

    @After
    public void forgetPayObservers() {
        ResultNotifier.getInstance().deleteObservers();
        OrderNotifier.getInstance().deleteObservers();
    }

    /** Opens the VIP page with the Intent the Mine tab starts; {@link #page} is the JS bridge the H5 page calls. */
    private VipActivity openVip() {
        return openVip(new Intent(RuntimeEnvironment.getApplication(), VipActivity.class));
    }

    private VipActivity openVip(Intent intent) {
        VipActivity vip = Robolectric.buildActivity(VipActivity.class, intent).setup().get();
        idle();
        web = vip.findViewById(R.id.js_web_view);
        page = (PrimeWebFragment.AppAndroid) shadowOf(web).getJavascriptInterface(AppConfig.PLATFORM);
        return vip;
    }

    private static String toastAfter(Runnable action) {
        ShadowToast.reset();
        action.run();
        waitUntil("a toast", () -> ShadowToast.getLatestToast() != null);
        return ShadowToast.getTextOfLatestToast();
    }

    /** The page asks to buy a product: the loading dialog shows until the server's platform list is handled. */
    private void openPrimeUntilPlatformsHandled(int product) {
        ShadowToast.reset();
        page.nativeOpenPrime(product, "");
        Dialog loading = ShadowDialog.getLatestDialog();
        assertTrue(loading.isShowing());
        waitUntil("the platform list", () -> !loading.isShowing());
        idle();
    }

    private static String text(int res) {
        return RuntimeEnvironment.getApplication().getString(res);
    }

    private static void assertNoDialogShowing() {
        assertTrue(ShadowDialog.getShownDialogs().stream().noneMatch(d -> d.isShowing()));
    }

    @Test
    public void v1VipPageOpensWithItsBridge() throws Exception {
        login();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        main.findViewById(R.id.rb_main_mine).performClick();
        main.findViewById(R.id.bt_go_vip).performClick();
        openVip(shadowOf(main).getNextStartedActivity());
        String url = shadowOf(web).getLastLoadedUrl();
        assertEquals("https://h5-test.example/primeRenewed", url);
        assertNotNull(page);

        shadowOf(web).getWebViewClient().onPageFinished(web, url);
        idle();
        String js = shadowOf(web).getLastEvaluatedJavascript();
        assertTrue(js, js.startsWith(AppConfig.WebAction.USER_VERSION + "(") && js.contains("\"zydj\""));

        // the page shows its own prices: no store here has localised ones to send back
        page.nativePushArray("[{\"product_id\":1,\"currency_symbol\":\"¥\",\"third_product_id\":\"prime_month\","
                + "\"price\":\"18.00\"}]");
        idle();
        assertEquals(js, shadowOf(web).getLastEvaluatedJavascript());
    }

    @Test
    public void v2BuyingPrimeEndsUnpaid() throws Exception {
        UserInfo user = login();
        openVip();
        assertEquals(text(R.string.prime_pay_not_install_wx), toastAfter(() -> page.nativeOpenPrime(1, "wxpay")));
        assertEquals(text(R.string.prime_pay_failure_title), toastAfter(() -> page.nativeOpenPrime(4, "alipay")));
        openPrimeUntilPlatformsHandled(5); // Google Play: no billing client here, nothing is launched
        assertNull(ShadowToast.getLatestToast());

        // WeChat answers "paid" for an order: only the server's order status counts, and it is unpaid
        OrderBean order = PayService.api.createOrder(user.getId(), user.getToken(), "com.example.android", 1,
                "wifimac", "device", "CNY", "18", "prime_month", "inapp").execute().body();
        WxPayActivity wx = Robolectric.buildActivity(WxPayActivity.class).setup().get();
        PayResp resp = new PayResp();
        resp.errCode = BaseResp.ErrCode.ERR_OK;
        resp.extData = order.getOrderSN();
        assertEquals(text(R.string.prime_pay_user_cancel), toastAfter(() -> wx.onResp(resp)));
        assertNoDialogShowing();
    }

    @Test
    public void v3OpeningTheVipPageRefreshesMembership() throws Exception {
        UserInfo user = login();
        assertNull(PrimeApi.queryPrimeInfo(user.getId()));
        openVip();
        waitUntil("the PrimeInfo row", () -> PrimeApi.queryPrimeInfo(user.getId()) != null);
        PrimeInfo info = PrimeApi.queryPrimeInfo(user.getId());
        assertEquals(2, info.getStatus());
        assertEquals(0, info.getInactive());
    }

    @Test
    public void payFlowFailuresShowTheirMessages() throws Exception {
        openVip();
        assertEquals(text(R.string.prime_pay_user_not_login), toastAfter(() -> page.nativeOpenPrime(1, "wxpay")));
        assertNoDialogShowing();

        openPrimeUntilPlatformsHandled(99); // no such product: the platform list is empty
        assertNull(ShadowToast.getLatestToast());

        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setActiveNetworkInfo(null);
        assertEquals(text(R.string.prime_pay_network_unavailable), toastAfter(() -> page.nativeOpenPrime(1, "wxpay")));
    }

    @Test
    public void pageFollowsTheStoredPrimeState() throws Exception {
        UserInfo user = login();
        VipActivity vip = openVip();
        waitUntil("the refresh", () -> PrimeApi.queryPrimeInfo(user.getId()) != null);
        PrimeWebFragment fragment = (PrimeWebFragment) vip.getSupportFragmentManager().getFragments().get(0);
        int[][] states = {{0, 0}, {1, 0}, {2, 0}, {2, 1}};
        String[] pages = {AppConfig.Url.GET_PRIME, AppConfig.Url.PRIME_ING, AppConfig.Url.PRIME_RENEWED,
                AppConfig.Url.GET_PRIME};
        for (int i = 0; i < states.length; i++) {
            PrimeInfo info = PrimeApi.queryPrimeInfo(user.getId());
            info.setStatus(states[i][0]);
            info.setInactive(states[i][1]);
            AppDataBase.getInstance(vip).primeInfoDao().insert(info);
            assertEquals(pages[i], fragment.getPrimeUrl());
        }
    }

    @Test
    public void orderStatusMapsTradeStates() {
        assertEquals(PurchaseResult.PURCHASE_OK, orderStatus("{state:1,trade_state:SUCCESS}"));
        assertEquals(PurchaseResult.PURCHASE_FAIL, orderStatus("{state:1,trade_state:PAYERROR}"));
        assertEquals(PurchaseResult.PURCHASE_USER_CANCELED, orderStatus("{state:0,trade_state:NOTPAY}"));
        assertEquals(PurchaseResult.PURCHASE_USER_CANCELED, orderStatus("{errcode:1004,state:1,trade_state:NOTPAY}"));
        assertEquals(PurchaseResult.PURCHASE_RESULT_UNKNOWN, orderStatus("{state:0,trade_state:USERPAYING}"));
        assertNull(orderStatus("{state:1,trade_state:CLOSED}"));
    }

    /** The purchase result that the order status query gives for the server's answer; null while it has none. */
    private static PurchaseResult orderStatus(String json) {
        OrderStatusEntity body = new Gson().fromJson(json, OrderStatusEntity.class);
        TestObserver<Object> result = Single.create(emitter -> new OrderStatusCallback(PayService.api, emitter)
                .onResponse(null, Response.success(body))).test();
        if (!result.values().isEmpty()) {
            return ((PurchaseState) result.values().get(0)).getPurchaseResult();
        }
        return result.errors().isEmpty() ? null
                : ((ValueException) result.errors().get(0)).getValue(PurchaseResult.class);
    }
}
