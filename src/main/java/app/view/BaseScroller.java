/*
 * A base scroller that creates and holds one OverScroller for the given context.
 */
package app.view;

import android.content.Context;
import android.widget.OverScroller;

public class BaseScroller extends ScrollerRoot {
    public final OverScroller scroller;

    public BaseScroller(Context context) {
        this.scroller = new OverScroller(context);
    }
}
