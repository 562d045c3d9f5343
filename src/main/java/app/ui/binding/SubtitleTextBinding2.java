/*
 * Abstract binding base that exposes one subtitle TextView and passes a local-field count of 0, so
 * no objects are observed.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class SubtitleTextBinding2 extends ViewDataBinding  {

    public final TextView subtitleView;

    public SubtitleTextBinding2(final Object bindingComponent, final View root, final TextView subtitleView) {
        super(bindingComponent, root, 0);
        this.subtitleView = subtitleView;
    }
}
