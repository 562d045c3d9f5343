/*
 * Lists five integer room type codes, from -1 to 3, as constants of an annotation, and repeats
 * them in a singleton Companion.
 */
package jalsazo.camvideo.live.lib_commons.model.live;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * SOURCE retention drops the annotation at compile time, so reflection cannot see it at runtime;
 * only the constants remain usable.
 */
@Retention(RetentionPolicy.SOURCE)
public @interface RoomType {
    int ROOM_TYPE_GAME = 1;
    int ROOM_TYPE_NONE = -1;
    int ROOM_TYPE_PARTY = 2;
    int ROOM_TYPE_PRIVATE_ROOM = 3;
    int ROOM_TYPE_SHOW = 0;
    Companion COMPANION = Companion.$$INSTANCE;

    /**
     * Repeats the annotation's five codes, so both copies must be changed together to stay
     * consistent.
     */
    final class Companion {
        public static final int ROOM_TYPE_GAME = 1;
        public static final int ROOM_TYPE_NONE = -1;
        public static final int ROOM_TYPE_PARTY = 2;
        public static final int ROOM_TYPE_PRIVATE_ROOM = 3;
        public static final int ROOM_TYPE_SHOW = 0;
        static final Companion $$INSTANCE = new Companion();

        private Companion() {
        }
    }
}
