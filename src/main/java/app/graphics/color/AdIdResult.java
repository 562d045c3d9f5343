/*
 * Static one-line wrappers that pass their arguments straight to Android and Java platform calls:
 * file permission parsing, media seeking, notification colourising, RGB colour space construction
 * and picture-in-picture aspect ratio. No state is kept between calls.
 */
package app.graphics.color;

import android.app.Notification;
import android.app.PictureInPictureParams;
import android.graphics.ColorSpace;
import android.media.MediaPlayer;
import android.util.Rational;

import java.nio.file.attribute.PosixFilePermissions;
import java.util.Set;
import java.util.function.DoubleUnaryOperator;

public final class AdIdResult {
    public static Set ownerOnlyPermissions() {
        // The string grants read, write and execute to the owner and nothing to group or others.
        return PosixFilePermissions.fromString("rwx------");
    }

    public static void seekToClosest(MediaPlayer mediaPlayer, long j) {
        // Mode 3 is MediaPlayer.SEEK_CLOSEST, which lands on the exact requested time even when it
        // is not a sync frame.
        mediaPlayer.seekTo(j, 3);
    }

    public static void setColorized(Notification.Builder builder, boolean z) {
        builder.setColorized(z);
    }

    public static ColorSpace.Rgb newRgbColorSpace(String name, float[] primaries, float[] whitePoint, DoubleUnaryOperator gammaFunction,
            DoubleUnaryOperator inverseGammaFunction, float min, float max) {
        return new ColorSpace.Rgb(name, primaries, whitePoint, gammaFunction,
                inverseGammaFunction, min, max);
    }

    public static void setAspectRatio(PictureInPictureParams.Builder builder, Rational rational) {
        builder.setAspectRatio(rational);
    }
}
