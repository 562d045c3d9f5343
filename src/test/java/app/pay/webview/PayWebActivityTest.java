package app.pay.webview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.renvero.yapsdk.yap.model.TranOdr;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Web checkout: PayWebActivity.start hands the order and its checkout address to the web screen,
 * which opens with that order and loads the address.
 */
@RunWith(RobolectricTestRunner.class)
public class PayWebActivityTest {

    @Test
    public void webCheckoutOpensWithTheOrderAndAddressItsCallerPasses() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        TranOdr odr = new TranOdr();
        odr.setmOdrId("odr-2024");
        odr.setUid("1001");
        PayWebActivity.start(host, odr, "https://checkout.example/pay?odr=odr-2024");

        Intent started = shadowOf(host).getNextStartedActivity();
        assertEquals(PayWebActivity.class.getName(), started.getComponent().getClassName());
        PayWebActivity web = Robolectric.buildActivity(PayWebActivity.class, started).setup().get();
        assertFalse(web.isFinishing());
        assertEquals("odr-2024", web.odrId);
        assertEquals("https://checkout.example/pay?odr=odr-2024", web.url);
    }
}
