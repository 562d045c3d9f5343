// Stand-in for Tencent VAP, the alpha-video animation player (com.tencent.qgame.animplayer), which no
// registry serves. A text or image slot in a video that the app fills in.
package com.tencent.qgame.animplayer.mix;

import android.graphics.Bitmap;

public class Resource {
    /** The slot's key. */
    public String g = "";
    /** The image the app supplied for the slot, or null. */
    public Bitmap T;
}
