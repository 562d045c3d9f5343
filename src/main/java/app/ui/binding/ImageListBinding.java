/*
 * Abstract base with a header child binding, an icon ImageView and a LinearLayout. Passing 1
 * reserves local field id 0, which ImageListItemBinding uses for the header child.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

public abstract class ImageListBinding extends ViewDataBinding {
    public final CardBaseBinding3 headerBinding;
    public final ImageView iconView;
    public final LinearLayout listLayout;

    public ImageListBinding(Object obj, View view, CardBaseBinding3 cardBaseBinding3, ImageView imageView, LinearLayout linearLayout) {
        super(obj, view, 1);
        this.headerBinding = cardBaseBinding3;
        this.iconView = imageView;
        this.listLayout = linearLayout;
    }
}
