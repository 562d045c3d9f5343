// Stand-in for Tencent VAP, the alpha-video animation player (com.tencent.qgame.animplayer), which no
// registry serves. Supplies the images and texts for a video's slots.
package com.tencent.qgame.animplayer.inter;

import android.graphics.Bitmap;

import com.tencent.qgame.animplayer.mix.Resource;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public interface IFetchResource {
    /** Supplies the image for the slot. */
    void bo(Resource resource, Function1<? super Bitmap, Unit> result);

    /** Supplies the text for the slot. */
    void lb(Resource resource, Function1<? super String, Unit> result);

    /** The slots' resources are no longer used. */
    void Y(ArrayList<Resource> resources);
}
