package jalsazo.camvideo.live.internal.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.media.MediaRecorder;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CountDownLatch;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.config13.AudioRecorder2;
import app.config13.ThrottledClickListener;
import audio.download.AudioTemplateRecord;
import jalsazo.camvideo.live.internal.widget.record.AnchorRecordView;

/**
 * Recording an intro: the templates the screen is given become record rows, and a row's record
 * button starts the recorder (with the microphone allowed) or asks for it (without).
 */
@RunWith(RobolectricTestRunner.class)
public class AnchorRecordIntroTest {

    @Test
    public void aRowsRecordButtonStartsTheRecorder() throws InterruptedException {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_MEDIA_AUDIO, Manifest.permission.READ_MEDIA_IMAGES,
                Manifest.permission.READ_MEDIA_VIDEO);
        List<AnchorRecordView> rows = rowsFor(Robolectric.buildActivity(AnchorRecordActivity.class).setup().get());
        assertEquals(2, rows.size());

        AnchorRecordView row = rows.get(0);
        row.getBinding().recordButton.performClick();
        // The recorder starts on its own thread.
        for (int i = 0; i < 50 && !row.getRecorder().recording.get(); i++) {
            Thread.sleep(20);
        }
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(row.getRecording());
        assertTrue(row.getRecorder().recording.get());
        assertEquals(View.VISIBLE, row.getBinding().countText.getVisibility());
    }

    @Test
    public void twoRowsTappedBeforeTheRecorderStartsRecordWithOneMediaRecorder() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_MEDIA_AUDIO, Manifest.permission.READ_MEDIA_IMAGES,
                Manifest.permission.READ_MEDIA_VIDEO);
        List<AnchorRecordView> rows = rowsFor(Robolectric.buildActivity(AnchorRecordActivity.class).setup().get());
        AudioRecorder2 recorder = rows.get(0).getRecorder();
        // The recorder's thread is held, so both taps come before the first recording has started.
        CountDownLatch held = new CountDownLatch(1);
        recorder.executor.execute(() -> {
            try {
                held.await();
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        });

        ThrottledClickListener.lastClickTime = 0L;
        rows.get(0).getBinding().recordButton.performClick();
        MediaRecorder[] first = new MediaRecorder[1];
        recorder.executor.execute(() -> first[0] = recorder.recorder);
        ThrottledClickListener.lastClickTime = 0L;
        rows.get(1).getBinding().recordButton.performClick();
        // The taps of the tests after this one are not held back by these.
        ThrottledClickListener.lastClickTime = 0L;
        held.countDown();
        recorder.executor.submit(() -> { }).get();

        // The first recording's MediaRecorder is still the one held, so it can be stopped and released.
        assertSame(first[0], recorder.recorder);
    }

    @Test
    public void withoutTheMicrophoneNothingIsRecorded() {
        List<AnchorRecordView> rows = rowsFor(Robolectric.buildActivity(AnchorRecordActivity.class).setup().get());

        AnchorRecordView row = rows.get(1);
        row.getBinding().recordButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertFalse(row.getRecording());
        assertFalse(row.getRecorder().recording.get());
    }

    @Test
    public void resetBringsBackTheRecordButton() {
        List<AnchorRecordView> rows = rowsFor(Robolectric.buildActivity(AnchorRecordActivity.class).setup().get());

        AnchorRecordView row = rows.get(0);
        // What a tap on the reset button runs (the tap itself is throttled by a shared clock).
        row.resetUi();

        assertEquals(View.VISIBLE, row.getBinding().recordButton.getVisibility());
    }

    /** Gives the screen two templates, as its list request would, and returns the rows it shows. */
    private static List<AnchorRecordView> rowsFor(AnchorRecordActivity screen) {
        screen.getViewModel().uploadItems.setValue(Arrays.asList(
                new AudioTemplateRecord("greeting", null, "Say hello", 0),
                new AudioTemplateRecord("talent", null, "Show a talent", 1)));
        shadowOf(Looper.getMainLooper()).idle();
        List<AnchorRecordView> rows = new ArrayList<>();
        collect(screen.getWindow().getDecorView(), rows);
        return rows;
    }

    private static void collect(View view, List<AnchorRecordView> rows) {
        if (view instanceof AnchorRecordView) {
            rows.add((AnchorRecordView) view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), rows);
            }
        }
    }
}
