package app.pay.history;

import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.payment2.PayTask;
import com.base.paysdk.pay.model.PaymentOption;
import com.base.paysdk.pay.util.PayHelper;
import payment.quickpay.QuickPayActivity;

/**
 * The payment option list's UPI row (ItemClickListener, type 3) starts a UPI pay step with this
 * bridge on the list's host screen.
 */
@RunWith(RobolectricTestRunner.class)
public class HostStartStopBridgeTest {

    @Test
    public void upiStepThatStartsShowsTheHostsLoading() {
        QuickPayActivity screen = Robolectric.buildActivity(QuickPayActivity.class).setup().get();
        PayHistoryFragment list = new PayHistoryFragment();
        list.host = screen;
        PayOptionPresenter presenter = new PayOptionPresenter(screen, list);
        // As the row's click builds it.
        PayTask.UpiPayTask upiPayTask = new PayTask.UpiPayTask(0);
        upiPayTask.remark = "gpay";
        upiPayTask.payParams = PayHelper.PayTypeInfo.PayModeFlag.singleMode;
        upiPayTask.payType = PaymentOption.UPI;
        upiPayTask.start("odr-59", new HostStartStopBridge(presenter), null);
        assertTrue(screen.loadingShown);
    }
}
