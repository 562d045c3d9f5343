/*
 * Abstract holder for a search bar layout with an input field, an icon and three included
 * bindings. It exposes the label's text view and the list's RecyclerView as direct fields. bind
 * attaches to a view that is already inflated instead of inflating a new one.
 */
package app.ui.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class SearchBarBaseBinding
extends ViewDataBinding {


public static final int DEFAULT_VALUE;
public final LinearLayout rootLayout;
public final BaseViewBinding2 contentBinding;
public final TextLabelBindingBase2 labelBinding;
public final ImageView iconView;
public final EditText inputField;
public final RecyclerPanelBindingBase listBinding;
public final TextView labelView;
public final RecyclerView listView;


static {
DEFAULT_VALUE = 0;
}

public SearchBarBaseBinding(Object object, View view, LinearLayout rootLayout, BaseViewBinding2 contentBinding, TextLabelBindingBase2 labelBinding, ImageView iconView, EditText inputField, RecyclerPanelBindingBase listBinding) {
// Three observed local fields, one for each included binding.
super(object, view, 3);
this.rootLayout = rootLayout;
this.contentBinding = contentBinding;
this.labelBinding = labelBinding;
this.iconView = iconView;
this.inputField = inputField;
this.listBinding = listBinding;
// labelBinding and listBinding are dereferenced and must be non-null; contentBinding is only
// stored.
this.labelView = labelBinding.textView;
this.listView = listBinding.recyclerView;
}

    public static SearchBarBaseBinding bind(View view) {
        // The cast holds only for a view that was inflated from this layout.
        return (SearchBarBaseBinding) ViewDataBinding.bind(androidx.databinding.DataBindingUtil.getDefaultComponent(), view, jalsazo.camvideo.live.R.layout.n6h);
    }
}
