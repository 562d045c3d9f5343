package app.phoneverify;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import java.time.Duration;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import com.google.gson.Gson;

import jalsazo.camvideo.live.R;
import jalsazo.camvideo.live.lib_commons.model.PaymentParamModel;
import jalsazo.camvideo.live.lib_commons.model.pay.CoinProductsData;
import jalsazo.camvideo.live.lib_commons.model.pay.EventScene;
import jalsazo.camvideo.live.lib_commons.model.pay.PayMethod;
import jalsazo.camvideo.live.lib_commons.model.pay.PayTypeDetail;
import jalsazo.camvideo.live.lib_commons.model.pay.PresetAccountModel;
import jalsazo.camvideo.live.lib_commons.services.pay.model.Product;
import jalsazo.camvideo.live.lib_commons.services.pay.model.ServiceOrderInfo;
import pay.ui2.PaymentOrderResultHandler;

/**
 * The coin recharge page, started as PaymentManager.showPaymentDialog starts it (the products and
 * pay methods under "key_param"). Creating the order needs the network SDK, which refuses here, so
 * paying ends in the page's order-error path.
 */
@RunWith(RobolectricTestRunner.class)
public class RechargeTest {

    @Test
    public void thePickedProductShowsItsPriceAndPayingEndsInTheOrderErrorPath() {
        PaymentActivity page = start("coins_500", new PayMethod("Google Play", "1", "gp", "", "", null),
                new PayMethod("Card", "2", "card", "", "", null));
        assertEquals("$4.99", page.getBinding().priceText.getText().toString());
        assertEquals(2, page.getBinding().payMethodList.getAdapter().getItemCount());

        page.getBinding().payButton.performClick();
        idle();

        assertFalse(page.loadingDialog.isShowing());
        assertEquals(page.getString(R.string.rsf), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void anUnknownProductIdFallsBackToTheFirstProduct() {
        PaymentActivity page = start("coins_0", new PayMethod("Google Play", "1", "gp", "", "", null));
        assertEquals("$0.99", page.getBinding().priceText.getText().toString());
    }

    @Test
    public void aRequiredAccountThatIsNoPhoneNumberBlocksTheOrder() {
        PayMethod wallet = new PayMethod("Wallet", "3", "wallet", "", "", new PresetAccountModel(true, "12345"));
        PaymentActivity page = start("coins_100", wallet);

        page.getBinding().payButton.performClick();
        idle();

        assertEquals(page.getString(R.string.s4f), ShadowToast.getTextOfLatestToast());
        assertEquals(0L, page.getStartTime());
    }

    @Test
    public void anOrderPageThatNoBrowserCanOpenLeavesNoWebResultAwaited() {
        PaymentActivity page = start("coins_100", new PayMethod("Card", "2", "card", "", "", null));
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        ServiceOrderInfo order = new Gson().fromJson("{\"m_order_id\":\"o1\",\"jump_url\":"
                + "\"https://pay.example/o1\",\"jump_browser\":\"system\"}", ServiceOrderInfo.class);

        new PaymentOrderResultHandler(page).invoke(order);

        assertFalse(page.getWaitingForWebResult());
    }

    private static PaymentActivity start(String productId, PayMethod... methods) {
        CoinProductsData data = new CoinProductsData("", Arrays.asList(product("coins_100", 100, "$0.99"),
                product("coins_500", 500, "$4.99")), new PayTypeDetail(Arrays.asList(methods)), true, false, "");
        PaymentParamModel model = new PaymentParamModel("1_10001", productId, data, EventScene.UNKNOWN, null, 0,
                "type_coin", "in_pageco", 0, true, "", false, null, "", null);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PaymentActivity.class)
                .putExtra("ke" + "y_param", model);
        PaymentActivity page = Robolectric.buildActivity(PaymentActivity.class, intent).setup().get();
        idle();
        return page;
    }

    private static Product product(String id, int coins, String price) {
        Product product = new Product();
        product.setProductId(id);
        product.setCoins(coins);
        product.setSkuPrice(price);
        product.setProductType("coin");
        return product;
    }

    private static void idle() {
        for (int i = 0; i < 30; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
    }
}
