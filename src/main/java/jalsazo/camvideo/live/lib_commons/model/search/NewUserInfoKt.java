/*
 * Declares gender codes as the strings "M" and "F", next to the integer codes 1 to 3 under the
 * same USER_GENDER prefix.
 */
package jalsazo.camvideo.live.lib_commons.model.search;

public final class NewUserInfoKt {
    public static final int USER_GENDER_GAME = 3;
    public static final int USER_GENDER_LIVE = 1;
    public static final String USER_GENDER_MALE = "M";
    public static final int USER_GENDER_PARTY = 2;
    public static final String USER_GENDER_FEMALE = "F";
}
