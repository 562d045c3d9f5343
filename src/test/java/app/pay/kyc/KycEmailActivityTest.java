package app.pay.kyc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.EditText;

import app.payment.PayAttempt;
import app.payment.PaymentManager;
import app.support.KycLauncherHolder;

import com.base.paysdk.pay.model.PayOrder;
import com.base.paysdk.pay.network.response.PayConfigResponse;

import java.lang.ref.SoftReference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * KYC e-mail: the pay flow parks its attempt and opens the screen; submit stays off until a name
 * and a well-formed e-mail are typed, and the submitted pair goes onto the parked order.
 */
@RunWith(RobolectricTestRunner.class)
public class KycEmailActivityTest {

    @Test
    public void submittedNameAndEmailGoOntoTheParkedOrder() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        PayOrder order = new PayOrder();
        order.setOrderId("ord-31");
        order.setMid("m-9");
        order.setUid("1001");
        PayConfigResponse config = new PayConfigResponse(null, null, null, null, null, 1, null);
        KycLauncherHolder.INSTANCE.fetcher = new PayAttempt(PaymentManager.instance, new SoftReference<>(host), order, "sdk-1", config, 10001);

        KycEmailActivity kyc = Robolectric.buildActivity(KycEmailActivity.class).setup().get();
        EditText name = kyc.nameLayout.getEditText();
        EditText email = kyc.emailLayout.getEditText();
        name.setText("Asha Rao");
        email.setText("asha.rao@");
        assertFalse(kyc.submitButton.isEnabled());
        email.setText("asha.rao@example.com");
        assertTrue(kyc.submitButton.isEnabled());

        kyc.submitButton.performClick();
        assertEquals("Asha Rao", order.getUserName());
        assertEquals("asha.rao@example.com", order.getEmail());
        assertTrue(kyc.isFinishing());
        KycLauncherHolder.INSTANCE.fetcher = null;
    }
}
