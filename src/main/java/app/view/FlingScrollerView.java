/*
 * A concrete subclass of BaseScroller that adds nothing beyond passing the context up.
 */
package app.view;

import android.content.Context;

public final class FlingScrollerView extends BaseScroller {
    public FlingScrollerView(Context context) {
        super(context);
    }
}
