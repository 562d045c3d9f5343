/*
 * Abstract data binding base holding one TextView, passing zero local fields to ViewDataBinding,
 * and requiring subclasses to implement refresh.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TextSectionBinding2 extends ViewDataBinding  {

    public final TextView sectionText;

    public TextSectionBinding2(Object auditScene, View root, TextView sectionText) {
        super(auditScene, root, 0);
        this.sectionText = sectionText;
    }
    public abstract void refresh();
}
