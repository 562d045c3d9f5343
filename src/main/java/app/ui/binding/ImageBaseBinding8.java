/*
 * Shared base for bindings that pair an image with an included child binding. Each constructor
 * fits one child shape and copies the child's text view out of it, so the passed child must be
 * non-null or construction throws. The fields are typed Object, so subclasses cast them back to
 * what the chosen constructor stored.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import app.binding.BottomListActionBinding;
import app.ui.binding2.AbstractSubtitleBinding;

public abstract class ImageBaseBinding8 extends ViewDataBinding {
    public final Object imageView;
    public Object dataHolder;
    public Object boundItem;
    public Object boundValue;

    /**
     * This is the one constructor that lets the subclass choose its observed-field count; every
     * other constructor fixes the count at one.
     */
    public ImageBaseBinding8(Object _bindingComponent, View _root, int _localFieldCount,
                             View imageView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
    }

    public ImageBaseBinding8(Object _bindingComponent, View _root, ImageView imageView,
                             TextSetterBinding titleValue) {
        super(_bindingComponent, _root, 1);
        this.imageView = imageView;
        this.boundItem = titleValue;
        this.boundValue = titleValue.titleView;
    }

    public ImageBaseBinding8(Object _bindingComponent, View _root,
                             BottomListActionBinding root) {
        super(_bindingComponent, _root, 1);
        // In this shape imageView holds the included binding itself, and boundItem stays null.
        this.imageView = root;
        this.boundValue = root.textView;
    }

    public ImageBaseBinding8(Object _bindingComponent, View _root, ImageView imageView,
                             AbstractSubtitleBinding root) {
        super(_bindingComponent, _root, 1);
        this.imageView = imageView;
        this.boundItem = root;
        this.boundValue = root.textView;
    }

    public ImageBaseBinding8(Object _bindingComponent, View _root, ImageView imageView,
                             RewardRowBaseBinding imageBinding) {
        super(_bindingComponent, _root, 1);
        this.imageView = imageView;
        this.boundItem = imageBinding;
    }

}
