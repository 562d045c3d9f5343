/*
 * Photo wall option codes and a converter from a SubTagConfig to the local HotAndLiveSubTag.
 */
package jalsazo.camvideo.live.lib_commons.model;

import api.appfeature.SubTagConfig;

public final class UserConfigDataKt {
    public static final int PHOTO_WALL_CONFIG_OPTION_ALL = 1;
    public static final int PHOTO_WALL_CONFIG_OPTION_COU = 3;
    public static final int PHOTO_WALL_CONFIG_OPTION_LAN = 2;

    public static final HotAndLiveSubTag toLocalModel(SubTagConfig subTagConfig) {
        // Copies only the name and the tag enum; the argument must not be null.
        return new HotAndLiveSubTag(subTagConfig.getName(), subTagConfig.getTag_enum());
    }
}
