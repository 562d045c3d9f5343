/*
 * Orders Size objects by pixel area, smallest first; 640x480 (307200) sorts before 1280x720
 * (921600). Any element that is not a Size makes the cast throw.
 */
package camera;

import android.util.Size;
import kotlin.comparisons.ComparisonsKt;
import java.util.Comparator;

public final class SizeAreaComparator<T> implements Comparator {
    @Override
    public final int compare(Object t1, Object t2) {
        Size size1 = (Size) t1;
        Integer area1 = size1.getHeight() * size1.getWidth();
        Size size2 = (Size) t2;
        Integer area2 = size2.getHeight() * size2.getWidth();
        return ComparisonsKt.compareValues(area1, area2);
    }
}
