/*
 * Base binding for several item layouts that share one field set. Each of the five constructors
 * takes a different mix of included bindings and views and maps them onto mainView, imageView,
 * imageView0, itemBinding, extraBinding and contentView. Which view ends up in a field depends on
 * the constructor used, so a subclass reads the fields according to the constructor it calls.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.ui.binding2.AbstractImageItemBinding;
import app.ui.binding2.AbstractMixedBinding;

public abstract class GenericItemBaseBinding extends ViewDataBinding {

    /**
     * No constructor here sets itemData or itemTag, so both start null.
     */
    public Object itemData;
    public Object itemTag;
    public final Object mainView;
    public final ImageView imageView;
    public final ImageView imageView0;
    public final ViewDataBinding itemBinding;
    /**
     * The constructor that takes an AbstractMixedBinding leaves this null.
     */
    public Object extraBinding;
    public final View contentView;

    /**
     * imageView0 and contentView are read from inside the included bindings, so both bindings must
     * be non-null.
     */
    public GenericItemBaseBinding(Object ltag, View view, View mainView, BagThumbBinding mBinding0, ImageView imageView0, BagItemBinding3 mBinding2) {
        super(ltag, view, 3);

        this.mainView = mainView;
        this.itemBinding = mBinding0;
        this.imageView = imageView0;
        this.extraBinding = mBinding2;
        this.imageView0 = mBinding0.iconView;
        this.contentView = mBinding2.textView;
    }

    /**
     * Both ImageViews are taken from the included bindings' iconView fields.
     */
    public GenericItemBaseBinding(Object ltag, View view, View mainView, BagPreviewBinding mBinding0, BagImageBinding mBinding1, TextView textView0) {
        super(ltag, view, 3);

        this.mainView = mainView;
        this.itemBinding = mBinding0;
        this.extraBinding = mBinding1;
        this.contentView = textView0;
        this.imageView = mBinding0.iconView;
        this.imageView0 = mBinding1.iconView;
    }

    /**
     * This constructor declares two observed local fields instead of three, and mainView here
     * holds a binding rather than a View.
     */
    public GenericItemBaseBinding(Object ltag, View view, AbstractMixedBinding mBinding0, ImageView imageView0, AbstractImageItemBinding mBinding2, ImageView imageView1) {
        super(ltag, view, 2);

        this.mainView = mBinding0;
        this.imageView = imageView0;
        this.itemBinding = mBinding2;
        this.imageView0 = imageView1;
        this.contentView = mBinding2.imageView;
    }

    /**
     * contentView is the included binding's nameView.
     */
    public GenericItemBaseBinding(Object ltag, View view, View mainView, ImageView imageView0, ImageView imageView1, BagItemBinding2 mBinding2, BagItemBaseBinding mBinding3) {
        super(ltag, view, 3);

        this.mainView = mainView;
        this.imageView = imageView0;
        this.imageView0 = imageView1;
        this.itemBinding = mBinding2;
        this.extraBinding = mBinding3;
        this.contentView = mBinding2.nameView;
    }

    /**
     * mainView is the divider binding's dividerView rather than a root view.
     */
    public GenericItemBaseBinding(Object ltag, View view, BagDividerBinding mBinding0, ImageView imageView0, ImageView imageView1, TextView textView0, BagItemBinding mBinding4) {
        super(ltag, view, 3);

        this.itemBinding = mBinding0;
        this.imageView = imageView0;
        this.imageView0 = imageView1;
        this.contentView = textView0;
        this.extraBinding = mBinding4;
        this.mainView = mBinding0.dividerView;
    }
}
