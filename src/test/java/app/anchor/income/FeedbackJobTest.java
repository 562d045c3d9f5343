package app.anchor.income;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import java.time.Duration;
import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import app.dordario.ContentImageAdapter;
import app.ui.binding.FormBindingBase;
import jalsazo.camvideo.live.R;
import jalsazo.camvideo.live.lib_commons.model.ContentData;

/**
 * The feedback form refuses an empty text; a typed text is sent through the upload view model,
 * whose feedback service stops at the network SDK here, so the result it posts is a failure.
 */
@RunWith(RobolectricTestRunner.class)
public class FeedbackJobTest {

    @Test
    public void anEmptyTextIsRefusedAndATypedOneIsSent() throws Exception {
        FeedbackActivity activity = Robolectric.buildActivity(FeedbackActivity.class).setup().get();
        FormBindingBase form = DataBindingUtil.getBinding(activity.getRootView());

        form.subtitleView.performClick();
        assertEquals(activity.getString(R.string.sk5), ShadowToast.getTextOfLatestToast());

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        form.emailField.setText("The call dropped twice");
        form.nameField.setText("10001");
        form.subtitleView.performClick();
        for (int i = 0; i < 100 && activity.getViewModel().loadingFlag.getValue() == null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertFalse(activity.getViewModel().loadingFlag.getValue());
    }

    @Test
    public void aPictureWithNoAttachmentIsListedAndTheFormIsSent() throws Exception {
        FeedbackActivity activity = Robolectric.buildActivity(FeedbackActivity.class).setup().get();
        FormBindingBase form = DataBindingUtil.getBinding(activity.getRootView());
        ContentData picture = new ContentData();
        picture.setAttachment(new ArrayList<>());
        activity.getViewModel().contentData.setValue(picture);
        ContentImageAdapter adapter = activity.getAdapter();
        int position = adapter.getData().indexOf(picture);
        RecyclerView.ViewHolder holder = adapter.createViewHolder(new FrameLayout(activity), adapter.getItemViewType(position));
        adapter.bindViewHolder(holder, position);

        form.emailField.setText("The call dropped twice");
        form.nameField.setText("10001");
        form.subtitleView.performClick();
        for (int i = 0; i < 100 && activity.getViewModel().loadingFlag.getValue() == null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertFalse(activity.getViewModel().loadingFlag.getValue());
    }
}
