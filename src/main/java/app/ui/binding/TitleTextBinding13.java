/*
 * Abstract binding base that keeps one TextView, titleView, in a public final field and declares
 * no observable local fields.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

public abstract class TitleTextBinding13 extends androidx.databinding.ViewDataBinding {

    public final TextView titleView;

    public TitleTextBinding13(Object auditScene, View view, TextView titleView) {
        super(auditScene, view, 0);
        this.titleView = titleView;
    }
}
