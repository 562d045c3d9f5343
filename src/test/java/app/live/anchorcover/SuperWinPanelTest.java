package app.live.anchorcover;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.drasatec.SuperWinRound;
import app.live.dialogs.ClaimRewardsDialog;
import jalsazo.camvideo.live.R;

/** The room's super-win entrance (RoomRightBtnFragment's SuperWinPanel). */
@RunWith(RobolectricTestRunner.class)
public class SuperWinPanelTest {

    @Test
    public void tappingTheEntranceInTheWaitingStateOpensClaimRewards() {
        // Created only: a dialog is added without its views, which are not what this checks.
        AppCompatActivity screen = Robolectric.buildActivity(AppCompatActivity.class).create().get();
        FrameLayout root = new FrameLayout(screen);
        ConstraintLayout entrance = new ConstraintLayout(screen);
        entrance.setId(R.id.hyl);
        root.addView(entrance);
        SuperWinPanel panel = new SuperWinPanel(root, screen);
        // The round waits for its draw (status 3); its countdown lasts 10 seconds.
        panel.getSuperWinViewModel().resultEvents.setValue(new SuperWinRound(100, 10, 0, 10, 100,
                Collections.emptyList(), Collections.emptyList(), Collections.emptyList(), 0, 3, 10));

        SuperWinPanel.Companion.showEntrance(panel);
        shadowOf(Looper.getMainLooper()).idle();

        boolean claimShown = false;
        for (Fragment fragment : screen.getSupportFragmentManager().getFragments()) {
            claimShown |= fragment instanceof ClaimRewardsDialog;
        }
        assertTrue(claimShown);
    }
}
