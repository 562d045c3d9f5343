/*
 * Concrete popup that defaults to wrap-content sizing and outside-touchable behavior; bindPopup's
 * cast requires this class.
 */
package popup;

import android.view.ViewGroup;

public final class DefaultPopup extends BasePopup<DefaultPopup> {
    public DefaultPopup() {
        this.updateOnLayout = false;
        this.layoutPending = false;
        this.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        this.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        this.outsideTouchable = true;
    }
}
