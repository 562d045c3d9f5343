/*
 * Room controller that plays a score animation each time an IntimacyUpdateCmd arrives on the event
 * bus. bindView looks up the AnimEffectView. Each update builds a white, anti-aliased 10 sp text
 * paint and installs a playback listener that shows the view on play and hides it on completion.
 * It then plays an asset animation with one text overlay that shows the added score. Within this
 * class, only that listener changes the view's visibility.
 */
package live.room.ui;

import android.graphics.Color;
import android.graphics.Paint;
import android.text.Layout;
import android.text.TextPaint;
import android.view.View;

import androidx.lifecycle.LifecycleOwner;

import decoder.StringDecoder;
import org.greenrobot.eventbus.Subscribe;
import app.msg.IntimacyUpdateCmd;
import liveroom.controller.BaseRoomController;
import jalsazo.camvideo.live.R;
import jalsazo.camvideo.live.lib_commons.widget.AnimEffectView;
import jalsazo.camvideo.live.live.liveroom.data.LiveRoomInfo;
import app.bus.AutoRegister;
import app.config13.DensityUtils;

import org.greenrobot.eventbus.ThreadMode;

@AutoRegister
public final class IntimacyEffectHolder extends BaseRoomController {

    /**
     * Stays null until bindView runs, and also when the layout has no view with that id. Every use
     * checks it for null first.
     */
    public AnimEffectView effectView;

    public IntimacyEffectHolder(View view, LifecycleOwner lifecycle) {
        super(view, lifecycle);
    }

    @Override
    public final void bindView(View view) {
        effectView = view.findViewById(R.id.j0a);
    }

    @Override
    public final void onRoomInfoUpdated(LiveRoomInfo roomInfo) {

    }

    /**
     * Delivered on the main thread because it creates and changes views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onIntimacyUpdate(IntimacyUpdateCmd cmd) {
        TextPaint textPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        textPaint.setColor(Color.WHITE);
        // The size is given as 10 sp and converted to pixels with the activity as context.
        textPaint.setTextSize(DensityUtils.spToPx(activity, 10F));

        if (effectView != null) {
            // Each update replaces the previous listener. The callbacks read the field again and
            // check it for null instead of capturing a local copy.
            effectView.setListener(new AnimEffectView.PlaybackListener() {
                @Override
                public final void onComplete() {
                    if (effectView != null) {
                        effectView.setVisibility(View.GONE);
                    }
                }

                @Override
                public final void onReady() {
                }

                @Override
                public final void onPlay() {
                    if (effectView != null) {
                        effectView.setVisibility(View.VISIBLE);
                    }
                }

                @Override
                public final void onError() {
                }
            });
        }
        if (effectView != null) {
            String string = StringDecoder.decode("ga/anim_intimacy_score_live.svgasv");
            // The same decoded asset name is passed directly and through AssetUrls.assetUrl. The
            // single text item carries "+" followed by the added score, so an addScore of 5
            // renders "+5".
            effectView.play(1, string, AnimEffectView.AssetUrls.assetUrl(StringDecoder.decode("ga/anim_intimacy_score_live.svgasv")), true,
                    new AnimEffectView.EffectItem[]{new AnimEffectView.TextEffectItem(StringDecoder.decode("uzhish"), "+" + cmd.getAddScore(), textPaint, Layout.Alignment.ALIGN_CENTER)});
        }
    }
}
