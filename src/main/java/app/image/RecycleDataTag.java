package app.image;

/**
 * 作为图片标签时，表示该 view 的图片可以被回收
 */
public final class RecycleDataTag {
}
