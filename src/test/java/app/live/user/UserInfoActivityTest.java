package app.live.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import app.callbacks5.BlockUserCoroutine;
import app.util5.CommonUtils;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

import jalsazo.camvideo.live.R;

/**
 * A user's profile, started as TrackingLaunchBlock starts it (the uid alone): it shows the uid and
 * the two tabs; follow toggles, say-hi runs once.
 */
@RunWith(RobolectricTestRunner.class)
public class UserInfoActivityTest {

    @Test
    public void profileShowsTheUserAndFollowAndSayHiRun() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), UserInfoActivity.class)
                .putExtra(UserInfoActivity.EXTRA_UID, "20002");
        UserInfoActivity page = Robolectric.buildActivity(UserInfoActivity.class, intent).setup().get();
        assertEquals("20002", ((TextView) page.findViewById(R.id.user_info_uid)).getText().toString());

        TabLayout tabs = page.findViewById(R.id.user_info_tabs);
        TextView tabContent = page.findViewById(R.id.user_info_tab_content);
        assertEquals(2, tabs.getTabCount());
        tabs.selectTab(tabs.getTabAt(1));
        assertEquals(page.getString(R.string.rjv), tabContent.getText().toString());

        TextView follow = page.findViewById(R.id.user_info_follow);
        follow.performClick();
        assertTrue(follow.isSelected());
        follow.performClick();
        assertFalse(follow.isSelected());

        TextView greet = page.findViewById(R.id.user_info_greet);
        greet.performClick();
        assertTrue(greet.isSelected());
        assertFalse(greet.isEnabled());
    }

    @Test
    public void cancellingTheBlockConfirmationEndsTheBlockFlow() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), UserInfoActivity.class)
                .putExtra(UserInfoActivity.EXTRA_UID, "20002");
        UserInfoActivity page = Robolectric.buildActivity(UserInfoActivity.class, intent).setup().get();
        // As the profile's block item starts it (ReportDialogListener.onDismiss).
        Job flow = BuildersKt.launch(CommonUtils.lifecycleScopeOf(page), EmptyCoroutineContext.INSTANCE,
                CoroutineStart.DEFAULT, new BlockUserCoroutine(page, null));
        shadowOf(Looper.getMainLooper()).idle();

        Dialog confirm = ShadowDialog.getLatestDialog();
        confirm.findViewById(R.id.k57).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertFalse(confirm.isShowing());
        assertTrue(flow.isCompleted());
    }
}
