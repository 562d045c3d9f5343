// Stand-in for SVGAPlayer-Android's dynamic content (com.opensource.svgaplayer.SVGADynamicEntity), which
// no registry serves: images that replace the movie's own image under the same key, and laid-out texts
// drawn over the sprite with that key.
package com.opensource.svgaplayer;

import android.graphics.Bitmap;
import android.text.StaticLayout;

import java.util.HashMap;
import java.util.Map;

public class SVGADynamicEntity {
    /** Replacement images by image key; they may arrive after the drawable is shown. */
    public final Map<String, Bitmap> dynamicImages = new HashMap<>();
    /** Texts by image key, drawn centred in the sprite. */
    public final Map<String, StaticLayout> dynamicLayouts = new HashMap<>();
    /** Set when the texts changed. */
    public boolean isTextDirty;
}
