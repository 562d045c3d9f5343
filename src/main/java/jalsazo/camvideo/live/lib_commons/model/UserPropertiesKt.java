/*
 * String tags for anchor kinds and an integer sentinel for an invalid level.
 */
package jalsazo.camvideo.live.lib_commons.model;

public final class UserPropertiesKt {

    public static final String LIVE_SHOW_ANCHOR = "live_show_anchor";

    public static final String PARTY_ANCHOR = "party_anchor";

    public static final String STAR_ANCHOR = "star";
    public static final int INVALID_LEVEL = -1;
}
