/*
 * Abstract binding base that keeps a layout's one bound image view in a final field and tracks
 * zero observable fields.
 */
package app.ui.binding2;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

public abstract class AppIconBinding extends ViewDataBinding {
    public final AppCompatImageView iconView;

    public AppIconBinding(Object obj, View view, AppCompatImageView appCompatImageView) {
        super(obj, view, 0);
        this.iconView = appCompatImageView;
    }
}
