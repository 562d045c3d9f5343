/*
 * Abstract binding base that keeps one TextView in a public final field, with no observable local
 * fields.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

public abstract class TextViewBinding5 extends androidx.databinding.ViewDataBinding {

    public final TextView textView;

    public TextViewBinding5(Object auditScene, View view, TextView textView) {
        super(auditScene, view, 0);
        this.textView = textView;
    }
}
