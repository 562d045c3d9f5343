package app.live.binders;

import java.util.Comparator;

import jalsazo.camvideo.live.lib_commons.model.MusicInfo;

/**
 * Orders music items by their number field; both arguments must be MusicInfo.
 */
public final class MusicNumberComparator<T> implements Comparator {
    @Override
    public final int compare(Object a, Object b) {
        return Tl.aCp_2.b2(((MusicInfo) a).getNumber(), ((MusicInfo) b).getNumber());
    }
}
