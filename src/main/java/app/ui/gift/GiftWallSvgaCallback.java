package app.ui.gift;

import com.opensource.svgaplayer.SVGAVideoEntity;

import jalsazo.camvideo.live.internal.activity.user.UserGiftWallActivity;

/**
 * Shows a parsed SVGA animation on the gift wall and starts it.
 */
public final class GiftWallSvgaCallback implements com.opensource.svgaplayer.SVGAParser.ParseCompletion {

    public final UserGiftWallActivity activity;

    public GiftWallSvgaCallback(UserGiftWallActivity activity) {
        this.activity = activity;
    }

    @Override
    public void g(SVGAVideoEntity videoEntity) {
        // Wraps the parsed entity in a drawable so the view can show it.
        com.opensource.svgaplayer.SVGADrawable drawable = new com.opensource.svgaplayer.SVGADrawable(videoEntity);
        activity.getBinding().svgaImage.setImageDrawable(drawable);
        // Starts playback only after the drawable is set.
        activity.getBinding().svgaImage.eq();
    }

    @Override
    public void onError() {
        // SVGA load failed, no action needed
    }

    @Override
    public com.opensource.svgaplayer.SVGAParser.PlayCallback T() {
        // Returns null, so no extra callback is supplied.
        return null;
    }
}
