package app.pay.result;

import static org.junit.Assert.assertEquals;

import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import jalsazo.camvideo.live.R;

/**
 * The pay result page binds its layout with its three includes, and its final state shows the
 * failed or the successful result in place of the waiting panel and the refresh button.
 */
@RunWith(RobolectricTestRunner.class)
public class PayResultPageTest {

    @Test
    public void theResultReplacesTheWaitingPanel() {
        PayResultActivity page = Robolectric.buildActivity(PayResultActivity.class).setup().get();
        assertEquals(View.VISIBLE, page.binding.panelFrame.getVisibility());

        PayResultActivity.showPayResult(page, false);
        assertEquals(View.GONE, page.binding.panelFrame.getVisibility());
        assertEquals(View.INVISIBLE, page.binding.priceView.getVisibility());
        assertEquals(page.getString(R.string.pay_result_failed), page.binding.subtitleView.getText().toString());

        PayResultActivity.showPayResult(page, true);
        assertEquals(View.VISIBLE, page.binding.subtitleView.getVisibility());
        assertEquals(page.getString(R.string.pay_result_success), page.binding.subtitleView.getText().toString());
    }
}
