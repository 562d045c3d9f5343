/*
 * Orders MusicInfo objects by their number using Kotlin's compareValues, which places a null value
 * before any non-null one. Objects that are not MusicInfo throw on the cast.
 */
package app.live.binders;

import java.util.Comparator;

import jalsazo.camvideo.live.lib_commons.model.MusicInfo;
import kotlin.comparisons.ComparisonsKt;

public final class MusicNumberComparator<T> implements Comparator {
    @Override
    public final int compare(Object a, Object b) {
        return ComparisonsKt.compareValues(((MusicInfo) a).getNumber(), ((MusicInfo) b).getNumber());
    }
}
