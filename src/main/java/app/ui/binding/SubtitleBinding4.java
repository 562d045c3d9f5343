package app.ui.binding;

import android.view.View;
import android.widget.TextView;

/**
 * Base binding for a single subtitle text view with no observed fields.
 */
public abstract class SubtitleBinding4 extends androidx.databinding.iN_2 {
    public final TextView subtitleView;

    public SubtitleBinding4(Object objectBinder, View view, TextView subtitleView) {
        super(view, 0, objectBinder);
        this.subtitleView = subtitleView;
    }
}
