/*
 * Animation format tags, mp4 and svga, for bag items.
 */
package jalsazo.camvideo.live.lib_commons.model.bag;

public final class BagTabItemKt {
    public static final String ANIM_TYPE_MP4 = "mp4";
    public static final String ANIM_TYPE_SVGA = "svga";
}
