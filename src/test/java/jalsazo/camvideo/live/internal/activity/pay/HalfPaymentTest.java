package jalsazo.camvideo.live.internal.activity.pay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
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

import jalsazo.camvideo.live.lib_commons.model.PaymentParamModel;
import jalsazo.camvideo.live.lib_commons.model.pay.CoinProductsData;
import jalsazo.camvideo.live.lib_commons.model.pay.EventScene;
import jalsazo.camvideo.live.lib_commons.model.pay.PayMethod;
import jalsazo.camvideo.live.lib_commons.model.pay.PayTypeDetail;
import jalsazo.camvideo.live.lib_commons.services.pay.model.Product;

/**
 * The half-screen payment, started as PaymentManager.showPaymentDialog starts it: its pay dialog
 * binds its layout and lists the pay methods it was given.
 */
@RunWith(RobolectricTestRunner.class)
public class HalfPaymentTest {

    @Test
    public void theHalfScreenShowsThePayDialogWithItsMethods() {
        Product product = new Product();
        product.setProductId("coins_100");
        product.setSkuPrice("$0.99");
        product.setProductType("coin");
        CoinProductsData data = new CoinProductsData("", Arrays.asList(product), new PayTypeDetail(Arrays.asList(
                new PayMethod("Google Play", "1", "gp", "", "", null), new PayMethod("Card", "2", "card", "", "", null))),
                true, false, "");
        PaymentParamModel model = new PaymentParamModel("1_10001", "coins_100", data, EventScene.UNKNOWN, null, 0,
                "type_coin", "in_pageco", 0, true, "", false, null, "", null);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HalfPaymentActivity.class)
                .putExtra("ke" + "y_param", model);

        HalfPaymentActivity page = Robolectric.buildActivity(HalfPaymentActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));

        PayDialogFragment dialog = (PayDialogFragment) page.getSupportFragmentManager().findFragmentByTag("ha" + "lf_payment");
        assertNotNull(dialog.getView());
        assertEquals(2, dialog.getPayMethodAdapter().getItemCount());
    }
}
