package app.graphics.color;

import androidx.compose.ui.graphics.ClipOp;
import androidx.compose.ui.graphics.ImageBitmap;
import androidx.compose.ui.graphics.Paint;
import androidx.compose.ui.graphics.Path;

/**
 * Drawing and clipping operations on a canvas-like target, in Compose's graphics types (Paint,
 * ImageBitmap, Path, ClipOp). Offsets, sizes and centres are passed
 * as single packed long values rather than separate coordinates.
 */
public interface EffectTypeResolver {
    void save();
    void restore();
    void rotate();
    void scale(float sx, float sy);
    void translate(float dx, float dy);
    void transform(float[] matrix);
    void drawRect(float left, float top, float right, float bottom, Paint paint);
    void drawRoundRect(float left, float top, float right, float bottom, float radiusX, float radiusY, Paint paint);
    void endLayer();
    void drawImage(ImageBitmap image, long offset, Paint paint);
    void drawImageRect(ImageBitmap image, long srcOffset, long srcSize, long dstOffset, long dstSize, Paint paint);
    void drawPath(Path path, Paint paint);
    void drawPathWithColor(Path path, int color);
    void drawRectWithColor(float left, float top, float right, float bottom, int color);
    void drawCircle(float radius, long center, Paint paint);
    /**
     * The clip operation is passed as a plain int here, while clipPathWithOp takes an object
     * instead.
     */
    void clipPath(Path path, int clipOp);
    void clipPathWithOp(Path path, ClipOp op);
}
