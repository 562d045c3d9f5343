package app.bag.tabs;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.ui.binding.MyBagBinding2;
import app.ui.binding.TabPagerBaseBinding;
import jalsazo.camvideo.live.R;

/**
 * The bag's layout, inflated as BagTabsFragment inflates it, binds through the live mapper with its
 * three includes, so the tabs and the pager that the page fills are there.
 */
@RunWith(RobolectricTestRunner.class)
public class BagLayoutTest {

    @Test
    public void theBagLayoutBindsItsTabsAndPager() {
        TabPagerBaseBinding binding = DataBindingUtil.inflate(
                LayoutInflater.from(new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme)), R.layout.n64, null, false);

        assertTrue(binding instanceof MyBagBinding2);
        assertNotNull(binding.tabLayout);
        assertNotNull(binding.viewPager);
        assertNotNull(binding.imageView);
        assertNotNull(binding.contentBinding);
    }
}
