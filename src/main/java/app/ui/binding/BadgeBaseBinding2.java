package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.iN_2;

/**
 * Base for a layout with one badge text view and no observed fields.
 */
public abstract class BadgeBaseBinding2 extends iN_2 {
    public final TextView badgeView;

    public BadgeBaseBinding2(Object obj, View view, TextView textView) {
        // Zero observed fields are registered with the superclass.
        super(view, 0, obj);
        this.badgeView = textView;
    }
}
