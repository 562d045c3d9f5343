/*
 * Abstract binding base that exposes one TextView as subtitleView; passing 0 to ViewDataBinding
 * declares no observed local fields.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class SubtitleBinding extends ViewDataBinding {
    public final TextView subtitleView;

    public SubtitleBinding(Object obj, View view, TextView textView) {
        super(obj, view, 0);
        this.subtitleView = textView;
    }
}
