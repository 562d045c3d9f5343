package pay.ui.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Intent;

import org.robolectric.RuntimeEnvironment;

import com.base.paysdk.pay.model.PayOrder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import static org.robolectric.Shadows.shadowOf;

/**
 * The web pay result screen opens with the order its caller passes ("payOrder", "web_url") and,
 * when the user leaves by back, hands the order id back to its caller with result code 10002.
 */
@RunWith(RobolectricTestRunner.class)
public class PayResultActivityTest {

    @Test
    public void backReturnsTheOrderIdOfThePassedOrder() {
        PayOrder order = new PayOrder();
        order.setOrderId("ord-4711");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PayResultActivity.class);
        intent.putExtra("payOrder", order);
        intent.putExtra("web_url", "https://pay.example/result");
        ActivityController<PayResultActivity> controller = Robolectric.buildActivity(PayResultActivity.class, intent).setup();
        PayResultActivity activity = controller.get();
        assertEquals("ord-4711", activity.orderId);
        assertFalse(activity.isFinishing());

        activity.onBackPressed();
        assertEquals(10002, shadowOf(activity).getResultCode());
        assertEquals("ord-4711", shadowOf(activity).getResultIntent().getStringExtra("orderId"));
    }
}
