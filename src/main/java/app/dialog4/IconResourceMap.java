/*
 * Lookup table from an icon key to a drawable resource; ScaledLocalImageGetter reads it for HTML
 * image names.
 */
package app.dialog4;

import java.util.Map;

import kotlin.Pair;
import kotlin.collections.MapsKt;

import jalsazo.camvideo.live.R;

public final class IconResourceMap {
    /**
     * The table has a single entry.
     */
    public static final Map<String, Integer> iconResources = MapsKt.mapOf(
            new Pair<>("_coinic".substring(7 - 2 % 7, 7).concat("_coinic".substring(0, 7 - 2 % 7)), R.mipmap.mkz)
    );
}
