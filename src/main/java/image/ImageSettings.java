/*
 * Plain mutable holder for image-loading parameters: mode, flags, rotation, scale, translation,
 * mirroring and a completion callback. It has no logic, so users of the class decide how each
 * field applies.
 */
package image;

/**
 * 用于加载配置图片的相关参数
 */
public final class ImageSettings {

    /**
     * An empty interface; the shown DefaultCallback adds nothing to it.
     */
    public interface Callback {
    }

    public static class DefaultCallback implements Callback {
    }

    public int flags;

    /**
     * 加载模式
     */
    public int mode;
    /**
     * 旋转角度
     */
    public float rotation;
    /**
     * 水平缩放系数
     */
    public float scaleX;
    /**
     * 垂直缩放系数
     */
    public float scaleY;
    /**
     * 水平位移距离
     */
    public float translateX;
    /**
     * 垂直位移距离
     */
    public float translateY;
    /**
     * 图片是否翻转
     */
    public boolean mirrored;
    /**
     * 加载完成的回调
     */
    public Callback callback;
}
