/*
 * Abstract base holding a ScrollView and an included PushRoomBaseBinding. Its one observable local
 * field is that included binding, which PushRoomTextBinding uses as local id 0.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.ScrollView;

public abstract class ScrollPanelBinding extends androidx.databinding.ViewDataBinding {
    public final PushRoomBaseBinding content;
    public final ScrollView scrollView;

    public ScrollPanelBinding(Object obj, View view, PushRoomBaseBinding pushRoomBaseBinding, ScrollView scrollView) {
        super(obj, view, 1);
        this.content = pushRoomBaseBinding;
        this.scrollView = scrollView;
    }
}
