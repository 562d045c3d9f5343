/*
 * Abstract binding that holds one child View and registers no observable fields.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ViewBinding4 extends ViewDataBinding {
    public final View view;

    public ViewBinding4(Object obj, View view2, View view3) {
        super(obj, view2, 0);
        this.view = view3;
    }
}
