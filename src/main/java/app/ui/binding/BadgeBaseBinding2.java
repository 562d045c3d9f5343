/*
 * Abstract binding base that exposes one TextView and declares no observed local fields by passing
 * 0 to ViewDataBinding.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class BadgeBaseBinding2 extends ViewDataBinding {
    public final TextView badgeView;

    public BadgeBaseBinding2(Object obj, View view, TextView textView) {
        super(obj, view, 0);
        this.badgeView = textView;
    }
}
