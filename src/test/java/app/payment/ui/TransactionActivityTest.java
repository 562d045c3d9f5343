package app.payment.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.os.SystemClock;

import androidx.startup.InitializationProvider;

import app.pay.sdk.core.ui.wallet.WalletSelectActivity;
import app.payment.config.PaySdk;
import app.payment.config.TranManager;

import com.renvero.yapsdk.yap.model.TranOdr;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The kit's transaction screen, started by TransactionActivity.start with an order: it checks the
 * order, sends its pay request, and hands the outcome back to its caller (result 10001 with the
 * order id, an error code and message). No kit server runs here, so the request ends in the
 * code's network-error path.
 */
@RunWith(RobolectricTestRunner.class)
public class TransactionActivityTest {

    @Before
    public void startKit() {
        // A device makes the startup provider before the app starts (its Initializers register the
        // kit's channels); Robolectric makes it when asked.
        Robolectric.setupContentProvider(InitializationProvider.class);
        assertTrue(PaySdk.getAdapters().size() >= 1);
        // As PayManager starts the kit when the app builds its pay service: each channel fills its
        // handlers.
        PaySdk.initTest(RuntimeEnvironment.getApplication(), "session-1");
    }

    private static TranOdr order(String id, String mid) {
        TranOdr odr = new TranOdr();
        odr.setmOdrId(id);
        odr.setMid(mid);
        odr.setUid("1001");
        odr.setTranAmt("4.99");
        odr.setTranType(TranOdr.TRAN_TYPE.IPU);
        odr.setPhoneNumber("9876543210");
        return odr;
    }

    private static Bundle resultOf(TranOdr odr) {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        TransactionActivity.start(host, odr, 10001);
        Intent started = shadowOf(host).getNextStartedActivity();
        TransactionActivity screen = Robolectric.buildActivity(TransactionActivity.class, started).setup().get();
        assertEquals(10001, screen.requestCode);
        assertNotNull(TranManager.getCallback(odr.getmOdrId()));
        long end = SystemClock.uptimeMillis() + 10000;
        while (!screen.isFinishing() && SystemClock.uptimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            SystemClock.sleep(50);
        }
        assertTrue(screen.isFinishing());
        assertEquals(10001, shadowOf(screen).getResultCode());
        return shadowOf(screen).getResultIntent().getExtras();
    }

    @Test
    public void payRequestOfTheOrderEndsInTheNetworkErrorResult() {
        Bundle result = resultOf(order("odr-77", "m-9"));
        assertEquals("odr-77", result.getString("rIdod"));
        assertEquals(5, result.getInt("rCodeer"));
    }

    @Test
    public void orderWithoutMerchantIsRefusedBeforeAnyRequest() {
        Bundle result = resultOf(order("odr-78", ""));
        assertEquals("odr-78", result.getString("rIdod"));
        assertEquals(6, result.getInt("rCodeer"));
        assertEquals("The mid can not be empty.", result.getString("rMsger"));
    }

    @Test
    public void payScreenReturningAfterTheResultLeavesTheResult() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        TransactionActivity.start(host, order("odr-79", ""), 10001);
        Intent started = shadowOf(host).getNextStartedActivity();
        TransactionActivity screen = Robolectric.buildActivity(TransactionActivity.class, started).setup().get();
        long end = SystemClock.uptimeMillis() + 10000;
        while (!screen.isFinishing() && SystemClock.uptimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            SystemClock.sleep(50);
        }
        assertEquals(10001, shadowOf(screen).getResultCode());
        // The pay channel's own screen (request 10005) comes back after the result was recorded.
        screen.onActivityResult(10005, Activity.RESULT_CANCELED, null);
        assertEquals(10001, shadowOf(screen).getResultCode());
        assertEquals("odr-79", shadowOf(screen).getResultIntent().getStringExtra("rIdod"));
    }

    @Test
    public void walletListWithoutItsOrderIdFinishesWithoutARequest() {
        // As the native pay page starts it; the screen reads the id under another key and gets none.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WalletSelectActivity.class);
        intent.putExtra("odrId", "odr-80");
        WalletSelectActivity wallets = Robolectric.buildActivity(WalletSelectActivity.class, intent).setup().get();
        assertTrue(wallets.isFinishing());
    }
}
