package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding base for a layout with one included text binding.
 */
public abstract class HeaderSectionBinding extends ViewDataBinding {

    public final ValueTextBinding valueBinding;

    public HeaderSectionBinding(Object bindingComponent, View root, 
                                   ValueTextBinding valueBinding) {
        // One observed local field, the included binding; the implementation's jc handles it as id
        // 0.
        super(bindingComponent, root, 1);
        
        // Initialize view references
        this.valueBinding = valueBinding;
    }
}
