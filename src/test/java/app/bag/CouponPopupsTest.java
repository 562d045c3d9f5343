package app.bag;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import com.airbnb.lottie.LottieCompositionFactory;

import app.dialog4.CouponSelectionHandler;
import app.dialog4.GoldenEggPopup;
import app.kv.ViewUtils;
import app.ui.binding.ConstraintItemBindingBase;
import app.ui.binding.GoldenEggDialogBinding;
import api.coupon.CouponDetail;
import jalsazo.camvideo.live.R;
import jalsazo.camvideo.live.repository.repo.coupon.CouponInfo;
import notify.NotifyCouponObtain;
import okio.ByteString;

/**
 * The coupon popups of GoldenEggPopup: the expiry popup (layout n__) for a coupon with 240 s left,
 * and the golden egg popup (layout n_9) for a coupon that the IM pushes, handed on by
 * CouponSelectionHandler.
 */
@RunWith(RobolectricTestRunner.class)
public class CouponPopupsTest {

    @Test
    public void theExpiryPopupShowsTheCouponAndItsTimeLeft() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        CouponInfo coupon = new CouponInfo("c1", "Coupon", "", 240, "US", "5", "USD", "$", ByteString.EMPTY, 0L, 0L);
        // As fetchCoupons keeps it, the deadline is now plus the coupon's seconds (and half a second,
        // so that the whole seconds left stay 240 while the popup is made).
        coupon.setLocalValidTs(System.currentTimeMillis() + 240_500L);

        GoldenEggPopup.INSTANCE.showCouponExpiryPopup(host, coupon, false, null);
        shadowOf(Looper.getMainLooper()).idle();

        ConstraintItemBindingBase popup = DataBindingUtil.getBinding(content(ShadowDialog.getLatestDialog()));
        assertEquals("$5", popup.subtitleText.getText().toString());
        assertEquals(ViewUtils.formatTimeHms(240), popup.titleText.getText().toString());
    }

    @Test
    public void anImPushedCouponShowsInTheGoldenEggPopupOnceAnEggIsOpened() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        CouponDetail detail = new CouponDetail("c9", "Coupon", "", 600, 0, 0, "", "US", "7", "USD", "$", ByteString.EMPTY);
        // The eggs' animation, loaded ahead, reaches them at once rather than from Lottie's loader thread.
        LottieCompositionFactory.fromRawResSync(host, R.raw.mql);

        new CouponSelectionHandler(host).invoke(new NotifyCouponObtain(detail, ByteString.EMPTY), false);
        shadowOf(Looper.getMainLooper()).idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        GoldenEggDialogBinding popup = DataBindingUtil.getBinding(content(dialog));
        // The window manager tells a shown window that it is visible; Robolectric does not, and a
        // Lottie view in a window that is not visible holds its animation back.
        ReflectionHelpers.callInstanceMethod(dialog.getWindow().getDecorView().getParent(), "dispatchAppVisibility",
                ReflectionHelpers.ClassParameter.from(boolean.class, true));
        popup.goodsImgLottieView.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));

        assertEquals("$7", popup.titleText.getText().toString());
        // Closing it clears the popup's shown flag, which would hold back the expiry popup.
        dialog.dismiss();
    }

    private static android.view.View content(Dialog dialog) {
        assertTrue(dialog.isShowing());
        return ((ViewGroup) dialog.findViewById(android.R.id.content)).getChildAt(0);
    }
}
