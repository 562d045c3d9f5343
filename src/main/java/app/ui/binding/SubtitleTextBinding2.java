package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.iN_2;

/**
 * Binding base with no observed objects that holds one subtitle view.
 */
public abstract class SubtitleTextBinding2 extends iN_2  {

    public final TextView subtitleView;

    public SubtitleTextBinding2(final Object bindingComponent, final View root, final TextView subtitleView) {
        super(root, 0, bindingComponent);
        this.subtitleView = subtitleView;
    }
}
