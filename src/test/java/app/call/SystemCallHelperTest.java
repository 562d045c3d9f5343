package app.call;

import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.callreport.AppClock;
import app.config13.ActivityStack;
import app.draw.AppUtils;
import app.user3.UserManager;
import jalsazo.camvideo.live.lib_commons.model.UserInfo;

/**
 * The system-call check: an interviewee whom the app was brought to the front for, on no
 * forbidden page and past the minute since the last check, may take the call.
 */
@RunWith(RobolectricTestRunner.class)
public class SystemCallHelperTest {

    @Test
    public void anAllowedIntervieweeMayTakeTheSystemCall() throws InterruptedException {
        UserInfo user = new UserInfo();
        user.setUid("10001");
        user.setUtype("interviewee");
        UserManager.INSTANCE.saveUserInfo(user);
        // The account flow takes the stored user on its own thread.
        for (int i = 0; i < 100 && !AppUtils.isAllowedInterviewee(); i++) {
            Thread.sleep(20);
        }
        assertTrue(AppUtils.isAllowedInterviewee());
        AppClock.moveTaskFrontMoved = true;
        ActivityStack.currentActivity = null;
        SystemCallHelper.INSTANCE.setLastCheckTime(0L);

        assertTrue(SystemCallHelper.INSTANCE.getCallStatus().getSecond());
    }
}
