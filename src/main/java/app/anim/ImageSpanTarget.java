/*
 * A Glide target that fills a binding's title once the drawable loads. It rebuilds the title text
 * of the held IntimacyBannerBinding as the string resource r4s, a space, and the loaded drawable
 * shown through a SafeBitmapSpan. onLoadCleared leaves the title as it is.
 */
package app.anim;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.SpannableStringBuilder;
import android.text.SpannedString;
import android.widget.TextView;

import app.binding.IntimacyBannerBinding;

import app.kv.ViewUtils;

import jalsazo.camvideo.live.R;

import com.bumptech.glide.request.target.CustomTarget;

import com.bumptech.glide.request.transition.Transition;

import ui.spans.SafeBitmapSpan;

public final class ImageSpanTarget extends CustomTarget<Drawable> {
    
    public final IntimacyBannerBinding holder;
    
    public final Context context;

    public ImageSpanTarget(IntimacyBannerBinding intimacyBannerBindingVar, Context context) {
        this.holder = intimacyBannerBindingVar;
        this.context = context;
    }

    @Override
    public final void onLoadCleared(Drawable drawable) {
    }

    @Override
    public final void onResourceReady(Drawable drawable, Transition<? super Drawable> transition) {
        Drawable drawable2 = drawable;
        // Bounds are fixed before the drawable is handed to the span. Width and height come from
        // ViewUtils.dpToPxInt(31) and ViewUtils.dpToPxInt(15).
        drawable2.setBounds(0, 0, ViewUtils.dpToPxInt(31), ViewUtils.dpToPxInt(15));
        TextView textView = this.holder.title;
        SpannableStringBuilder spannableStringBuilderVar = new SpannableStringBuilder();
        spannableStringBuilderVar.append(this.context.getString(R.string.r4s));
        spannableStringBuilderVar.append(" ");
        SafeBitmapSpan spannedString = new SafeBitmapSpan(drawable2);
        // The span covers exactly the one "a" placeholder appended next. For example, with a
        // 5-character resource text plus the space, start is 6 and end is 7.
        int spannableStringBuilder = spannableStringBuilderVar.length();
        spannableStringBuilderVar.append("a");
        // Flag 17 is Spanned.SPAN_INCLUSIVE_EXCLUSIVE.
        spannableStringBuilderVar.setSpan(spannedString, spannableStringBuilder, spannableStringBuilderVar.length(), 17);
        // Wrapping the builder in a SpannedString gives the TextView an immutable copy of the text
        // and its span.
        textView.setText(new SpannedString(spannableStringBuilderVar));
    }
}
