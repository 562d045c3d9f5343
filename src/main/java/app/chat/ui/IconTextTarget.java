/*
 * Glide target that appends the loaded drawable as an inline icon to a prepared
 * SpannableStringBuilder. It colors the text after the sender's nickname and then sets the builder
 * on the TextView. Failed and cleared loads do nothing, so the view keeps whatever text it had.
 */
package app.chat.ui;

import android.graphics.drawable.Drawable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

import app.chat.attach.GiftAttachment;
import app.config13.ResourceUtils;
import app.kv.ViewUtils;

import com.bumptech.glide.request.transition.Transition;
import com.bumptech.glide.request.target.CustomTarget;

import ui.spans.AlignedImageSpan;

import jalsazo.camvideo.live.R;

public final class IconTextTarget extends CustomTarget {
    public final SpannableStringBuilder builder;
    public final TextView textView;
    public final GiftAttachment nameSource;

    public IconTextTarget(SpannableStringBuilder sb, GiftAttachment source, TextView tv) {
        this.builder = sb;
        this.nameSource = source;
        this.textView = tv;
    }

    @Override
    public final void onLoadCleared(Drawable placeholder) { }

    @Override
    public final void onResourceReady(Object resource, Transition transition) {
        Drawable d = (Drawable) resource;
        // The bounds are fixed at 24 by 20 dp, whatever the image's own size, and must be set
        // before the span can draw it.
        d.setBounds(0, 0, (int) ViewUtils.dpToPxFloat(24), (int) ViewUtils.dpToPxFloat(20));
        AlignedImageSpan icon = new AlignedImageSpan(d);
        // The single appended character only holds a place for the icon, which is why the span
        // covers just the last index, from length minus 1 to length.
        this.builder.append("a");
        SpannableStringBuilder sb = this.builder;
        sb.setSpan(icon, sb.length() - 1, this.builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        ForegroundColorSpan colorSpan = new ForegroundColorSpan(ResourceUtils.getAttrValue(R.color.cvb));
        String nick = this.nameSource.getNickName();
        // Coloring starts two characters past the nickname. For the nickname "Bob" it starts at
        // index 5 and runs to the end, icon included; a null nickname starts it at 2.
        int startIdx = (nick != null ? nick.length() : 0) + 2;
        this.builder.setSpan(colorSpan, startIdx, this.builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        this.textView.setText(this.builder);
    }

    @Override
    public final void onLoadFailed(Drawable fallback) { }
}
