package jalsazo.camvideo.live.thirdlib.agora_ui.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.call.activity.CallUiActivity;
import app.callreport.ChatStateManager;
import app.call8.CallViewModel;
import com.netease.nimlib.sdk.msg.model.CustomNotification;
import jalsazo.camvideo.live.msg.nimsdk.customcmd.ServerCallCmd;
import jalsazo.camvideo.live.R;
import kotlin.Unit;
import max.CustomNotificationObserver;

/**
 * The incoming-call screen's call view (IncomingCallView over the container of CallUiActivity's
 * layout): its decline buttons end the call through the view model, which then closes the page.
 * A server call that comes without a hover video still opens the incoming-call screen.
 */
@RunWith(RobolectricTestRunner.class)
public class IncomingCallViewTest {

    @Test
    public void declineEndsTheCall() {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        View layout = LayoutInflater.from(host).inflate(R.layout.n57, null);
        CallViewModel model = new CallViewModel();
        model.setAccountId("3005");
        model.setChannelId("ch-77");
        boolean[] pageClosed = {false};
        model.setOnHangupCallback(() -> {
            pageClosed[0] = true;
            return Unit.INSTANCE;
        });
        IncomingCallView view = new IncomingCallView(host, layout.findViewById(R.id.kpu), 60, "3005", "ch-77", model, null);
        view.showCallingState();
        assertFalse(model.getHasFinished());

        view.cancelButton.performClick();

        assertTrue(model.getHasFinished());
        assertTrue(pageClosed[0]);
    }

    @Test
    public void aServerCallWithoutHoverVideoOpensTheIncomingCallScreen() throws Exception {
        CustomNotification notification = new CustomNotification();
        notification.setFromAccount("3005");
        ServerCallCmd cmd = new ServerCallCmd();
        cmd.setChannelId("ch-77");

        new CustomNotificationObserver().onServerCall(notification, cmd);

        Intent started = null;
        try {
            for (int i = 0; i < 50 && started == null; i++) {
                Thread.sleep(100);
                shadowOf(Looper.getMainLooper()).idle();
                started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            }
        } finally {
            // The call marks the app as in a call; that ends here, for the tests that follow.
            ChatStateManager.Companion.getInstance().isAvChatting().set(false);
        }
        assertEquals(CallUiActivity.class.getName(), started == null ? null : started.getComponent().getClassName());
        assertEquals("ch-77", started.getStringExtra("Y_CHANNEL_IDKE"));
    }
}
