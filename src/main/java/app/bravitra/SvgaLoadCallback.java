/*
 * Handles the result of an SVGA load for a splash view. On success it wraps the loaded video
 * entity in an SVGADrawable built with the controller's imageConfig, sets it on the view and calls
 * the view's eq(). On failure it only writes a log entry through StringHelper.logSubstring.
 */
package app.bravitra;

import app.dispatch.StringHelper;

import app.config13.Logger2;

import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAVideoEntity;

import com.opensource.svgaplayer.SVGADrawable;

public final class SvgaLoadCallback extends com.opensource.svgaplayer.ViewSizeProvider {
    public final SVGAImageView svgaView;
    public final SplashController controller;

    public SvgaLoadCallback(SVGAImageView sVGAImageView, SplashController splashController) {
        // The view goes to the superclass and is also kept here, because g needs it to install the
        // drawable.
        super(sVGAImageView);
        this.svgaView = sVGAImageView;
        this.controller = splashController;
    }

    @Override
    public final void g(SVGAVideoEntity sVGAVideoEntity) {
        SVGADrawable svgaDrawable = new SVGADrawable(sVGAVideoEntity, this.controller.imageConfig);
        SVGAImageView sVGAImageView = this.svgaView;
        sVGAImageView.setImageDrawable(svgaDrawable);
        sVGAImageView.eq();
    }

    @Override
    public final void onError() {
        String logTag = Logger2.logTag;
        String tagHead = "s-logxh".substring(0, 5);
        String str = "s-logxh".substring(5, 7).concat(tagHead);
        StringHelper.logSubstring("rer", 1, 3, "rer".substring(0, 1), str);
    }
}
