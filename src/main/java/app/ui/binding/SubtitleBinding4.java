/*
 * Abstract binding that exposes one TextView as subtitleView and registers no observable fields.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

public abstract class SubtitleBinding4 extends androidx.databinding.ViewDataBinding {
    public final TextView subtitleView;

    public SubtitleBinding4(Object objectBinder, View view, TextView subtitleView) {
        super(objectBinder, view, 0);
        this.subtitleView = subtitleView;
    }
}
