/*
 * A fixed-settings source description for the transcode engine. The caller supplies the input URI,
 * a name and a size limit, while the frame size, the quality of 20 and the play window are built
 * in. getLifecycle and getViewLifecycle each wrap a new Timestamp, one of 0 and one of
 * Long.MAX_VALUE. TranscodeTask.startTranscode reads these as the start and end of the range, so
 * the whole input is covered.
 */
package app.transcode;

import android.content.Context;
import android.net.Uri;

import androidx.lifecycle.sl;

import audio.Timestamp;

import source.Size2;
import source.ViewSource;

public final class TranscodeConfig implements ViewSource {

    public final Context context;

    public final String uriString;

    public final String outputDir;

    public final int targetQuality;

    /**
     * targetQuality is returned by getMaxSize, not by getQuality, and outputDir is what getName
     * returns.
     */
    public TranscodeConfig(int targetQuality, Context context, String uriString, String outputDir) {
        this.context = context;
        this.uriString = uriString;
        this.outputDir = outputDir;
        this.targetQuality = targetQuality;
    }

    @Override
    public final Context getContext() {
        return this.context;
    }

    @Override
    public final sl getLifecycle() {
        return new sl(new Timestamp(0L));
    }

    @Override
    public final String getName() {
        return this.outputDir;
    }

    @Override
    public final int getQuality() {
        return 20;
    }

    @Override
    public final Uri getUri() {
        // The string is parsed again on every call.
        return Uri.parse(this.uriString);
    }

    @Override
    public final int getMaxSize() {
        return this.targetQuality;
    }

    @Override
    public final Size2 getSize() {
        return new Size2(720, 1280);
    }

    @Override
    public final sl getViewLifecycle() {
        return new sl(new Timestamp(Long.MAX_VALUE));
    }
}
