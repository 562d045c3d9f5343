package jalsazo.camvideo.live.internal.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import androidx.databinding.DataBindingUtil;

import app.ui.binding.VipCardBaseBinding;
import jalsazo.camvideo.live.R;
import jalsazo.camvideo.live.lib_commons.model.pay.EventScene;

/**
 * The VIP cards page, started through its launcher: its layout binds with every include, the three
 * card tabs show, and the buy button starts no payment while no card has come from the server.
 */
@RunWith(RobolectricTestRunner.class)
public class VipCardPageTest {

    @Test
    public void theCardsPageOpensAndBuyWithoutACardStartsNoPayment() {
        Application app = RuntimeEnvironment.getApplication();
        VipCardActivity.IntentLauncher.start(app, "me", EventScene.MeGems, "", "10002");
        Intent intent = shadowOf(app).getNextStartedActivity();
        VipCardActivity page = Robolectric.buildActivity(VipCardActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));

        VipCardBaseBinding binding = DataBindingUtil.findBinding(page.findViewById(R.id.tv_settings));
        assertEquals(3, binding.tabLayout.getTabCount());
        assertNotNull(binding.gridView.getAdapter());

        binding.cardBinding.getRoot().performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));

        assertNull(shadowOf(app).getNextStartedActivity());
        assertEquals(0, page.getSupportFragmentManager().getFragments().size());
        assertFalse(page.isFinishing());
    }
}
