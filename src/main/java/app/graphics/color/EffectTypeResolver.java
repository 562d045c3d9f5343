package app.graphics.color;

import geometry.ClipRegion;

/**
 * Drawing and clipping operations on a canvas-like target. Offsets, sizes and centres are passed
 * as single packed long values rather than separate coordinates.
 */
public interface EffectTypeResolver {
    void save();
    void restore();
    void rotate();
    void scale(float sx, float sy);
    void translate(float dx, float dy);
    void transform(float[] matrix);
    void drawRect(float left, float top, float right, float bottom, CommentStats paint);
    void drawRoundRect(float left, float top, float right, float bottom, float radiusX, float radiusY, CommentStats paint);
    void endLayer();
    void drawImage(CanvasImage image, long offset, CommentStats paint);
    void drawImageRect(CanvasImage image, long srcOffset, long srcSize, long dstOffset, long dstSize, CommentStats paint);
    void drawPath(InitiateResponse path, CommentStats paint);
    void drawPathWithColor(InitiateResponse path, int color);
    void drawRectWithColor(float left, float top, float right, float bottom, int color);
    void drawCircle(float radius, long center, CommentStats paint);
    /**
     * The clip operation is passed as a plain int here, while clipPathWithOp takes an object
     * instead.
     */
    void clipPath(ClipRegion path, int clipOp);
    void clipPathWithOp(ClipRegion path, InitiateRoomRequest op);
}
