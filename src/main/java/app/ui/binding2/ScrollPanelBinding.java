package app.ui.binding2;

import android.view.View;
import android.widget.ScrollView;

/**
 * Declares one observed field, the nested content binding, to the superclass.
 */
public abstract class ScrollPanelBinding extends androidx.databinding.iN_2 {
    public final PushRoomBaseBinding content;
    public final ScrollView scrollView;

    public ScrollPanelBinding(Object obj, View view, PushRoomBaseBinding pushRoomBaseBinding, ScrollView scrollView) {
        super(view, 1, obj);
        this.content = pushRoomBaseBinding;
        this.scrollView = scrollView;
    }
}
