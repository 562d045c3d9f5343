/*
 * Orders CameraInfo entries by the height of their size, smallest first; entries of equal height
 * compare as 0, so a stable sort keeps their order.
 */
package camera;

import kotlin.comparisons.ComparisonsKt;
import java.util.Comparator;

public final class SizeHeightComparator<T> implements Comparator {
    @Override
    public final int compare(Object t1, Object t2) {
        CameraInfo info1 = (CameraInfo) t1;
        Integer height1 = info1.getSize().getHeight();
        CameraInfo info2 = (CameraInfo) t2;
        Integer height2 = info2.getSize().getHeight();
        return ComparisonsKt.compareValues(height1, height2);
    }
}
