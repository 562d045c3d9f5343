package jalsazo.camvideo.live.thirdlib.agora_ui.ui;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.call8.CallViewModel;
import jalsazo.camvideo.live.R;
import kotlin.Unit;

/**
 * The incoming-call screen's call view (IncomingCallView over the container of CallUiActivity's
 * layout): its decline buttons end the call through the view model, which then closes the page.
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
}
