package app.comInfo.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;

import java.time.Duration;
import java.util.Calendar;
import java.util.GregorianCalendar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.datepicker.DateTimeBottomSheet;
import jalsazo.camvideo.live.R;

/**
 * The gender and birthday step as LoginLogic.navigateAfterLogin starts it: submit stays off until
 * both are picked; a pick of each turns it on, and submit sends them to the profile save, which
 * stops at the network SDK and shows the default error.
 */
@RunWith(RobolectricTestRunner.class)
public class GenderBirthdayTest {

    @Test
    public void aGenderAndABirthdayArePickedAndSubmitted() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GenderBirthdayActivity.class);
        GenderBirthdayActivity screen = Robolectric.buildActivity(GenderBirthdayActivity.class, intent).setup().get();
        assertFalse(screen.updateSubmitButton());

        screen.getFemaleView().performClick();
        assertEquals(1, screen.getGender());
        assertFalse(screen.updateSubmitButton());

        screen.getBirthdayView().performClick();
        idle();
        Dialog picker = ShadowDialog.getLatestDialog();
        picker.findViewById(R.id.kbk).performClick();
        idle();
        assertTrue(screen.getBirthdaySet());
        assertTrue(screen.getBirthdayView().getText().toString().matches("\\d{4}-\\d{2}-\\d{2}"));
        assertEquals(1f, screen.getSubmitView().getAlpha(), 0f);

        screen.getSubmitView().performClick();
        idle();
        // The save request could not be made (network SDK): the loading dialog goes, the default error shows.
        assertFalse(screen.getLoadingDialog().isShowing());
        assertEquals(screen.getString(R.string.rsf), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aDefaultOnThe31stKeepsItsDay() {
        GenderBirthdayActivity screen = Robolectric.buildActivity(GenderBirthdayActivity.class).setup().get();
        screen.getBirthdayView().performClick();
        idle();
        DateTimeBottomSheet sheet = (DateTimeBottomSheet) ShadowDialog.getLatestDialog();
        // April has 30 days; the next default is May 31.
        sheet.picker.setDefaultMillisecond(new GregorianCalendar(2001, Calendar.APRIL, 15).getTimeInMillis());
        sheet.picker.setDefaultMillisecond(new GregorianCalendar(2001, Calendar.MAY, 31).getTimeInMillis());
        sheet.findViewById(R.id.kbk).performClick();
        idle();
        assertEquals("2001-05-31", screen.getBirthdayView().getText().toString());
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }
}
