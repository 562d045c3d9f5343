/*
 * Builds, once at construction, an array of FloatSpringSpec with one entry per LazyValue element,
 * and hands them out by index as FloatAnimationSpec.
 */
package app.game3;

import androidx.compose.animation.core.FloatAnimationSpec;
import androidx.compose.animation.core.FloatSpringSpec;

public final class ItemList implements BannerClickListener {
    public final FloatSpringSpec[] items;

    /**
     * Builds one FloatSpringSpec per element of lazyValue, all sharing val and direction.
     */
    public ItemList(float val, float direction, LazyValue lazyValue) {
        int count = lazyValue.size();
        FloatSpringSpec[] holders = new FloatSpringSpec[count];
        for (int i = 0; i < count; i++) {
            holders[i] = new FloatSpringSpec(val, direction, lazyValue.get(i));
        }
        this.items = holders;
    }

    @Override
    public final FloatAnimationSpec get(int index) {
        // No bounds check beyond the array's own: an index outside 0 to items.length - 1 throws
        // ArrayIndexOutOfBoundsException.
        return this.items[index];
    }
}
