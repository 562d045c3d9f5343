/*
 * Names the storage table used for music info records.
 */
package jalsazo.camvideo.live.lib_commons.model;

public final class MusicInfoKt {

    public static final String TABLE_MUSIC_INFO = "music_info";
}
