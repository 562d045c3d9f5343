package app.ui.binding2;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.iN_2;

/**
 * Base binding holding one name text view, with no observable fields.
 */
public abstract class NameTextBinding4 extends iN_2 {
public final TextView nameView;

public NameTextBinding4(final Object _bindingComponent, final View _root, final TextView nameView) {
        super(_root, 0, _bindingComponent);
        this.nameView = nameView;
    }
}
