/*
 * Rotates through a list of strings, one single-line centred label per string, using ViewFlipper's
 * automatic flipping with the in and out animations loaded in the constructor. setData replaces
 * all labels and restarts flipping. All labels share one typeface, loaded once from the
 * application's assets.
 */
package jalsazo.camvideo.live.lib_commons.widget;

import app.ui.resource.ServiceLocator;

import app.flags.StringAppender;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.animation.AnimationUtils;
import android.widget.ViewFlipper;

import com.jalsazo.lib.images.wrapper.TextViewWrapper;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.config13.ResourceUtils;

import app.config13.Logger2;

import app.core4.AppContext;

import jalsazo.camvideo.live.R;

public final class ScrollingTextView extends ViewFlipper {
    /**
     * Holds the strings from the last setData call.
     */
    public final ArrayList texts = new ArrayList<>();
    public final Typeface typeface;

    public final void setData(List<String> list) {
        String str = Logger2.logTag;
        String tagTail = "rollingTextViewSc".substring(0, 15);
        String tag = "rollingTextViewSc".substring(15, 17).concat(tagTail);
        StringBuilder builder = new StringBuilder();
        StringAppender.appendRotated("tData se", 6, 8, "tData se".substring(0, 6), builder);
        Logger2.logDebug(tag, builder.append(list.size()).toString());
        // Flipping is stopped and the old labels removed before new ones are added, so no stale
        // label keeps showing. An empty list leaves the flipper empty and stopped.
        texts.clear();
        stopFlipping();
        removeAllViews();
        texts.addAll(list);
        if (!texts.isEmpty()) {
            Iterator iterator = texts.iterator();

            while (iterator.hasNext()) {
                String text = (String) iterator.next();
                String str2 = Logger2.logTag;
                Logger2.logDebug("Sc".concat("rollingTextView"), "st".concat("artScroll textList ") + text);
                TextViewWrapper textView = new TextViewWrapper(getContext());
                textView.setTypeface(typeface);
                // Labels are 12 sp, with a colour read through ResourceUtils.
                textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12.0f);
                textView.setTextColor(ResourceUtils.getAttrValue(R.color.fmr));
                textView.setSingleLine(true);
                textView.setGravity(Gravity.CENTER);
                textView.setText(text);
                addView(textView);
            }
            // Flipping starts only after every label has been added, and only for a non-empty
            // list.
            startFlipping();
        }
    }

    public ScrollingTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        Context appContext = AppContext.application;
        // The font comes from the application context's assets; its path is assembled from two
        // slices of the literal.
        AssetManager assets = (appContext == null ? null : appContext).getAssets();
        String fontTail = "nts/font_normal.ttffo".substring(0, 19);
        typeface = ServiceLocator.loadTypeface(assets, "nts/font_normal.ttffo".substring(19, 21).concat(fontTail));
        setInAnimation(AnimationUtils.loadAnimation(context, R.anim.c0));
        setOutAnimation(AnimationUtils.loadAnimation(context, R.anim.cy));
    }
}
