/*
 * Frame record for the AVIF animation that carries only its position in the sequence; the AVIF
 * decoder renders it by index, and draw paints nothing.
 */
package app.anim.avif;

import app.anim.avif.io.AvifWriter;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import com.github.penfeizhou.animation.io.Reader;
import com.github.penfeizhou.animation.io.Writer;

/**
 * Represents a single frame of AVIF animation.
 */
public final class AvifFrame extends com.github.penfeizhou.animation.decode.Frame {

    /**
     * Zero-based frame position, set by the decoder right after construction and compared with the
     * decoder's own frameIndex in renderFrame.
     */
    public int frameIndex;

    public AvifFrame(Reader controller) {
        super(controller);
    }

    @Override
    public final Bitmap draw(Canvas canvas, Paint paint, int i, Bitmap bitmap, Writer controller) {
        AvifWriter avController = (AvifWriter) controller;
        return null;
    }

}
