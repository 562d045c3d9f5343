package ninepatch;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.NinePatch;
import android.graphics.Rect;
import android.graphics.drawable.NinePatchDrawable;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/**
 * Turns a downloaded bubble or frame image into a nine-patch drawable. A bitmap that carries its
 * own nine-patch chunk (a compiled .9 image) keeps its patch regions; any other bitmap stretches
 * along its middle row and column, so its corners and edges keep their size.
 */
public final class NinePatchUtils {
    private static final int NO_COLOR = 0x00000001;

    private NinePatchUtils() {
    }

    public static NinePatchDrawable createNinePatch(Context context, Bitmap bitmap) {
        return createNinePatch(context.getResources(), bitmap);
    }

    public static NinePatchDrawable createNinePatch(Resources resources, Bitmap bitmap) {
        byte[] chunk = bitmap.getNinePatchChunk();
        if (chunk == null || !NinePatch.isNinePatchChunk(chunk)) {
            int centerX = bitmap.getWidth() / 2;
            int centerY = bitmap.getHeight() / 2;
            chunk = buildChunk(centerX, centerX + 1, centerY, centerY + 1);
        }
        return new NinePatchDrawable(resources, bitmap, chunk, new Rect(), null);
    }

    /**
     * Whether the bitmap is an uncompiled .9 image: its top row and left column hold only
     * transparent or opaque black marker pixels, with at least one marker in each.
     */
    public static boolean isSpecialBitmap(Bitmap bitmap) {
        if (bitmap == null || bitmap.getWidth() < 3 || bitmap.getHeight() < 3) {
            return false;
        }
        boolean topMarked = false;
        for (int x = 1; x < bitmap.getWidth() - 1; x++) {
            int pixel = bitmap.getPixel(x, 0);
            if (pixel == 0xFF000000) {
                topMarked = true;
            } else if (pixel != 0) {
                return false;
            }
        }
        boolean leftMarked = false;
        for (int y = 1; y < bitmap.getHeight() - 1; y++) {
            int pixel = bitmap.getPixel(0, y);
            if (pixel == 0xFF000000) {
                leftMarked = true;
            } else if (pixel != 0) {
                return false;
            }
        }
        return topMarked && leftMarked;
    }

    /** A serialized Res_png_9patch with one stretchable column and row and no padding. */
    private static byte[] buildChunk(int left, int right, int top, int bottom) {
        ByteBuffer buffer = ByteBuffer.allocate(32 + 2 * 4 + 2 * 4 + 9 * 4).order(ByteOrder.nativeOrder());
        buffer.put((byte) 1); // wasDeserialized
        buffer.put((byte) 2); // x divs
        buffer.put((byte) 2); // y divs
        buffer.put((byte) 9); // colors
        buffer.putInt(0); // x divs offset
        buffer.putInt(0); // y divs offset
        buffer.putInt(0); // padding left
        buffer.putInt(0); // padding right
        buffer.putInt(0); // padding top
        buffer.putInt(0); // padding bottom
        buffer.putInt(0); // colors offset
        buffer.putInt(left);
        buffer.putInt(right);
        buffer.putInt(top);
        buffer.putInt(bottom);
        for (int i = 0; i < 9; i++) {
            buffer.putInt(NO_COLOR);
        }
        return buffer.array();
    }
}
