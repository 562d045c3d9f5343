/*
 * Holds one non-null text view as an abstract data-binding base; its local field count of 0 means
 * it registers no observable fields.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ContentTextBinding extends ViewDataBinding {
    @NonNull
    public final TextView contentText;

    public ContentTextBinding(Object _bindingComponent, View _root, TextView contentText) {
        super(_bindingComponent, _root, 0);
        this.contentText = contentText;
    }

}
