/*
 * Abstract data binding base holding one TextView and passing zero local fields to
 * ViewDataBinding, so subclasses observe nothing.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class LevelTextBinding extends ViewDataBinding  {

    public final TextView levelText;

    public LevelTextBinding(Object auditScene, View root, TextView levelText) {
        super(auditScene, root, 0);
        this.levelText = levelText;
    }
}
