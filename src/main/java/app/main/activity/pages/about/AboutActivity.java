/*
 * Shows an about page: a version title and a scrollable date text, both from intent extras, plus a
 * subtitle made from an image span and text. initConfig binds the view, and releaseResources
 * unbinds it. onPrepareData and afterInitViews both do nothing when binding is null, so they rely
 * on initConfig having run first. The back key needs two presses within two seconds to exit the
 * app, with a toast shown after the first press.
 */
package app.main.activity.pages.about;

import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.text.method.ScrollingMovementMethod;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.base3.BaseActivity;

import app.ui.binding.MultiSectionBindingBase;

import app.draw.AppUtils;

import com.jalsazo.lib.images.ResourceImages;

import kotlin.Lazy;

import decoder.StringDecoder;

import listeners.SubtitleClickListener;

import jalsazo.camvideo.live.R;

import ui.spans.RichTextBuilder;
import ui.spans.SafeBitmapSpan;

import app.flags.ListJoiner;

import app.config13.ActivityStack;
import app.config13.ToastUtil;

public final class AboutActivity extends BaseActivity {
    public static final int initialFlag;
    /**
     * Static, so it is shared by all instances. It holds SystemClock.elapsedRealtime milliseconds
     * and starts at 0, so the first back press normally shows the toast instead of exiting.
     */
    public static long lastBackPressTime;

    static {
        initialFlag = 0;
    }

    public MultiSectionBindingBase binding;

    @Override
    public final int getLayoutResId() {
        return R.layout.n5j;
    }

    @Override
    public void initConfig(View view) {
        super.initConfig(view);
        int flag = MultiSectionBindingBase.sDefaultIndex;
        // Kept in a field so releaseResources can unbind it and later methods can reach the views.
        binding = (MultiSectionBindingBase) DataBindingUtil.bind(view, null);
    }

    @Override
    public final void releaseResources() {
        super.releaseResources();

        MultiSectionBindingBase current = this.binding;
        if (current != null) {
            // Unbinding releases the binding's hold on the view hierarchy when the activity
            // releases its resources.
            current.unbind();
        }
    }

    @Override
    public final void setupViews() {

    }

    @Override
    public final void onPrepareData() {
        MultiSectionBindingBase binding = this.binding;
        if (binding == null) {
            return;
        }

        // Either extra may be absent and come back null; it is then passed on to the text setters
        // as is.
        String version = getIntent().getStringExtra(StringDecoder.decode("test_version_namela"));
        String date = getIntent().getStringExtra(StringDecoder.decode("date_contentup"));

        TextView titleView = binding.titleText;

        StringBuilder builder = new StringBuilder();
        titleView.setText(ListJoiner.join("v ", builder, version));
        // The movement method lets the date text scroll inside priceText when it is longer than
        // the view.
        binding.priceText.setMovementMethod(ScrollingMovementMethod.getInstance());
        binding.priceText.setText(date);

        int[] codes = new int[]{7, 8, 9};
        boolean found = false;
        int count = codes.length;

        for (int i = 0; i < count; ++i) {
            int code = codes[i];
            if (28 == code) {
                found = true;
                break;
            }
        }

        if (found && AppUtils.isAllowedInterviewee()) {
            return;
        }

        int size = getResources().getDimensionPixelSize(R.dimen.fwi);
        Drawable drawable = ResourceImages.getDrawable(this, R.mipmap.m_q);
        // With no drawable, the subtitle is left as the layout defines it.
        if (drawable == null) {
            return;
        }

        // Height is fixed to the dimension and width is scaled to keep the aspect ratio. For
        // example, a 60x30 image with size 48 gives 60*48/30 = 96. Multiplying before dividing
        // avoids losing precision in integer division.
        int width = drawable.getIntrinsicWidth() * size / drawable.getIntrinsicHeight();
        drawable.setBounds(0, 0, width, size);
        int builderFlag = RichTextBuilder.NONE;
        RichTextBuilder.RichTextComposer composer = RichTextBuilder.ComposerFactory.create();
        // The bitmap span is queued on the composer before the text segment starts; after flush,
        // the composer's output becomes the subtitle text.
        composer.pending.applyStyle(new SafeBitmapSpan(drawable));
        composer.startSegment(StringDecoder.decode("dateUp"));
        composer.flush();
        binding.subtitleText.setText(composer.output);
    }

    @Override
    public final void onPostInit() {
    }

    @Override
    public final void afterInitViews() {
        MultiSectionBindingBase binding = this.binding;
        if (binding == null) {
            return;
        }

        binding.subtitleText.setOnClickListener(new SubtitleClickListener(0, binding, this));
    }

    @Override
    public final boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Example: a press at 10000 ms records the time and shows the toast. A second press at
            // 11500 ms is 1500 apart, which is within 2000, so the app exits. A press at 12500 ms
            // instead would show the toast again.
            if (SystemClock.elapsedRealtime() - lastBackPressTime > 2000L) {
                lastBackPressTime = SystemClock.elapsedRealtime();
                Lazy handler = ToastUtil.INSTANCE.getMainHandler();
                ToastUtil.showShortRes(R.string.r9z);
            } else {
                ActivityStack.instance.getClass();
                ActivityStack.exitApp();
            }
            // Returning true consumes the back key in both branches, so the default finish never
            // runs.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
