package app.ui.binding2;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.iN_2;

/**
 * Base binding holding one icon image view; adds no behaviour.
 */
public abstract class AppIconBinding extends iN_2 {
    public final AppCompatImageView iconView;

    public AppIconBinding(Object obj, View view, AppCompatImageView appCompatImageView) {
        super(view, 0, obj);
        this.iconView = appCompatImageView;
    }
}
