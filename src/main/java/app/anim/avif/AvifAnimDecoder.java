package app.anim.avif;

import app.anim.avif.io.AvifReader;
import app.anim.avif.io.AvifWriter;

import android.graphics.Bitmap;
import android.graphics.Rect;

import com.github.penfeizhou.animation.io.Reader;
import com.github.penfeizhou.animation.loader.Loader;
import com.github.penfeizhou.animation.io.Writer;

import java.io.IOException;

import org.aomedia.avif.android.AvifDecoder;

/**
 * Animated AVIF decoder.
 */
public final class AvifAnimDecoder extends com.github.penfeizhou.animation.decode.FrameSeqDecoder<AvifReader, AvifWriter> {

    // Reference to the AVIF decoder instance
    public AvifDecoder decoder;

    @Override
    public final AvifReader getReader(com.github.penfeizhou.animation.io.Reader controller) {
        return new AvifReader(controller);
    }

    @Override
    public final com.github.penfeizhou.animation.decode.Frame<AvifReader, AvifWriter> getFrame(int i) {
        AvifFrame avifFrame = new AvifFrame(null);
        // frameIndex lets the decoder choose between sequential and random access.
        avifFrame.frameIndex = i;
        // Fetch frame duration from AVIF decoder (in seconds, converted to milliseconds)
        avifFrame.frameDuration = (int) (decoder.getFrameDurations()[i] * 1000);
        return avifFrame;
    }

    @Override
    public final void renderFrame(com.github.penfeizhou.animation.decode.Frame frame) {
        // Dereferences decoder before the null check below, so a null decoder throws here.
        Bitmap bitmap = this.obtainBitmap(this.decoder.getWidth(), this.decoder.getHeight());

        if (decoder == null) {
            return;
        }

        // Check if the requested frame is the next frame or an arbitrary frame
        if (this.frameIndex != ((AvifFrame) frame).frameIndex) {
            // If it's an arbitrary frame, use nthFrame to get the specific frame
            decoder.nthFrame(((AvifFrame) frame).frameIndex, bitmap);
        } else if (this.frameIndex == 0) {
            // If frame 0, call nthFrame to initialize the first frame
            decoder.nthFrame(0, bitmap);
        } else {
            // If it's the next frame, use nextFrame to render as a stream
            decoder.nextFrame(bitmap);
        }

        // Prepare to write the frame pixels into the buffer
        frameBuffer.rewind();
        try {
            // A copy failure is only printed, so gf still receives the bitmap.
            bitmap.copyPixelsToBuffer(frameBuffer);
        } catch (Exception e) {
            e.printStackTrace();
        }

        recycleBitmap(bitmap);
    }

    @Override
    public final Rect read(AvifReader controller) throws IOException {
        // Initialize the AVIF decoder from the reader's data
        AvifReader reader = controller;
        // The decoder is created here, and the other methods return defaults until this runs.
        decoder = AvifDecoder.create(reader.toByteBuffer());

        // Return the bounds of the AVIF image as a Rect
        return new Rect(0, 0, decoder.getWidth(), decoder.getHeight());
    }

    @Override
    public final AvifWriter getWriter() {
        return null;
    }

    /**
     * Always reports 1.
     */
    @Override
    public final int getSampleSize() {
        return 1;
    }

    @Override
    public final int getFrameCount() {
        if (decoder == null) {
            return 0;
        }
        return this.decoder.getFrameCount();
    }

    @Override
    public final int getLoopCount() {
        if (this.decoder == null) {
            return 0;
        } else if (this.decoder.getFrameCount() == 1) {
            return 1;
        } else {
            return this.decoder.getRepetitionCount();
        }
    }

    public final Bitmap Y() throws IOException {
        if (decoder == null) {
            return null;
        }

        // Create a Bitmap for rendering the first frame
        Bitmap bitmap = Bitmap.createBitmap(
                this.getBounds().width(),
                this.getBounds().height(),
                Bitmap.Config.ARGB_8888
        );

        // Render the first frame into the Bitmap
        decoder.nthFrame(0, bitmap);

        return bitmap;
    }

    @Override
    public final void release() {
        // Nulling after release makes repeat calls do nothing and lets the null checks elsewhere
        // return defaults.
        if (decoder != null) {
            decoder.release();
            decoder = null;
        }
    }

    public AvifAnimDecoder(Loader source) {
        super(source, null);
    }

}
