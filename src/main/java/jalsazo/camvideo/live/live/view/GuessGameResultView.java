/*
 * Frame view that inflates its layout into itself through data binding and carries a guess-game
 * item and position set by callers. The setters only store values and never touch the layout. When
 * the view is removed from its window, it logs the position and item at debug level.
 */
package jalsazo.camvideo.live.live.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.LifecycleOwner;

import com.jalsazo.lib.images.InflaterHelper;
import com.jalsazo.lib.images.wrapper.FrameLayoutWrapper;

import app.chat.item.AtRoomGuessGameItem;

import app.ui.binding2.LottieBaseBinding2;

import app.config13.Logger2;

import thumbnail.StringDecoder;

import jalsazo.camvideo.live.R;

import unnamed.TextBuilderKt;

public final class GuessGameResultView extends FrameLayoutWrapper {
    public LottieBaseBinding2 binding;
    public AtRoomGuessGameItem item;
    public int position;

    public final LottieBaseBinding2 getBinding() {
        return this.binding;
    }

    public final AtRoomGuessGameItem getItem() {
        return this.item;
    }

    public final int getPosition() {
        return this.position;
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        String logTag = Logger2.logTag;
        String tag = StringDecoder.decode("essGameResultViewGu");
        StringBuilder builder = new StringBuilder();
        builder.append(StringDecoder.decode("DetachedFromWindow position=on"));
        TextBuilderKt.appendIntWithSuffix(builder, this.position, "item=, ");
        // Position and item are read at detach time, so the log shows whatever the setters last
        // stored, or 0 and "null" if none ran.
        Logger2.logDebug(tag, builder.append(this.item).toString());
    }

    public final void setBinding(LottieBaseBinding2 lottieBaseBinding2) {
        // Replaces only the field; the views inflated by the constructor stay attached to this
        // view.
        this.binding = lottieBaseBinding2;
    }

    public final void setItem(AtRoomGuessGameItem atRoomGuessGameItem) {
        this.item = atRoomGuessGameItem;
    }

    public final void setPosition(int position) {
        this.position = position;
    }

    public GuessGameResultView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    public GuessGameResultView(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        LayoutInflater inflater = InflaterHelper.inflateWithAssets(context);
        LottieBaseBinding2 resultBinding = (LottieBaseBinding2) DataBindingUtil.inflate(inflater, R.layout.llw, this, true, null);
        this.binding = resultBinding;
        // Unlike a plain cast, this falls back to null for contexts that are not a LifecycleOwner,
        // so construction succeeds with any context.
        resultBinding.setLifecycleOwner(context instanceof LifecycleOwner ? (LifecycleOwner) context : null);
    }
}
