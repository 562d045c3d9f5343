package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.iN_2;

/**
 * Base that holds a subtitle TextView; it registers no observed fields.
 */
public abstract class AbstractSubtitleBinding2 extends iN_2 {
    public final TextView subtitleView;

    public AbstractSubtitleBinding2(Object bindingComponent, View root, TextView subtitleView2) {
        // 0 observed local fields.
        super(root, 0, bindingComponent);
        this.subtitleView = subtitleView2;
    }
}
