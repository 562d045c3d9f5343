package app.bag.tabs;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.bag.BagPagerAdapter;
import app.profile.bag.BagRechargeCouponFragment;
import app.ui.binding.CouponNameBinding;
import app.ui.binding.MyBagCouponBinding;
import jalsazo.camvideo.live.R;
import jalsazo.camvideo.live.lib_commons.model.bag.BagTabItem;
import jalsazo.camvideo.live.repository.repo.coupon.CouponInfo;
import okio.ByteString;

/**
 * The bag's coupon tab, made by BagPagerAdapter as the bag makes its first tab. The coupons come
 * from the server, which the network SDK stops, so the two coupons go into the view model's list
 * that the tab observes; each shows as a row (l9v) with its name and amount.
 */
@RunWith(RobolectricTestRunner.class)
public class BagCouponTabTest {

    @Test
    public void twoCouponsShowAsTwoRows() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        ArrayList<BagTabItem> tabs = new ArrayList<>(Arrays.asList(
                new BagTabItem(R.mipmap.ma7, R.string.m0f, BagTabItem.BAG_TYPE_RECHARGE_COUPON)));
        Fragment tab = new BagPagerAdapter(host, tabs).createFragment(0);
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();

        ((BagRechargeCouponFragment) tab).getBagCouponViewModel().getValue().userCoupons.setValue(Arrays.asList(
                coupon("c1", "First coupon", "5"), coupon("c2", "Second coupon", "10")));
        shadowOf(Looper.getMainLooper()).idle();

        RecyclerView list = tab.requireView().findViewById(R.id.coupon_list);
        assertEquals(2, list.getChildCount());
        assertRow(list, 0, "First coupon", "$5");
        assertRow(list, 1, "Second coupon", "$10");
    }

    private static void assertRow(RecyclerView list, int position, String name, String amount) {
        MyBagCouponBinding row = DataBindingUtil.getBinding(list.getChildAt(position));
        assertEquals(name, ((TextView) row.titleView).getText().toString());
        assertEquals(amount, ((CouponNameBinding) row.avatarLayout).label.getText().toString());
    }

    private static CouponInfo coupon(String id, String name, String amount) {
        return new CouponInfo(id, name, "", 3600, "US", amount, "USD", "$", ByteString.EMPTY, 1700000000L, 1700086400L);
    }
}
