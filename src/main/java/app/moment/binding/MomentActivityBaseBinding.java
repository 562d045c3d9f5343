/*
 * Abstract base binding that keeps three included bindings and two plain views. It also exposes,
 * as final fields, inner views reached through those included bindings, so callers need no second
 * lookup. Subclasses supply the views, and inflate builds an instance from a layout resource using
 * the default binding component.
 */
package app.moment.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import jalsazo.camvideo.live.lib_commons.widget.CustomProgressView;

public abstract class MomentActivityBaseBinding extends ViewDataBinding {

    public final TextView countView;

    public MomentActivityBaseBinding(Object object, View view, PublishBaseBinding publishBaseBinding, ImageViewBindingBase imageViewBindingBase, ConstraintLayout constraintLayout, TextView textView, TextBinding textBinding) {
        // Three is the number of local fields this binding observes.
        super(object, view, 3);
        this.titleBarBinding = publishBaseBinding;
        this.listBinding = imageViewBindingBase;
        this.headerLayout = constraintLayout;
        this.titleView = textView;
        this.emptyBinding = textBinding;
        // From here on, every lookup dereferences the included bindings, so titleBarBinding,
        // listBinding and emptyBinding must be non-null; a null include fails with a
        // NullPointerException.
        final ConstraintLayout rootLayout = this.titleBarBinding.rootLayout;
        this.contentLayout = this.titleBarBinding.contentLayout;
        this.searchInput = this.titleBarBinding.toolbarBinding.inputField;
        this.backIcon = this.titleBarBinding.avatarView.imageView;
        this.shareIcon = this.titleBarBinding.imageView;
        this.progressView = this.titleBarBinding.inputBarBinding.progressView;
        this.recyclerView = this.titleBarBinding.recyclerView;
        this.subtitleView = this.titleBarBinding.textView;
        final ImageView listImage = this.listBinding.imageView;
        this.countView = this.emptyBinding.textView;
    }

    public static final int ROOT_INDEX;

    static {
        ROOT_INDEX = 0;
    }

    public final ConstraintLayout contentLayout;

    public final PublishBaseBinding titleBarBinding;

    public final EditText searchInput;

    public final ConstraintLayout headerLayout;

    public final ImageView backIcon;

    public final TextView titleView;

    public final TextBinding emptyBinding;

    public final CustomProgressView progressView;

    public final ImageViewBindingBase listBinding;
    public final RecyclerView recyclerView;

    public final ImageView shareIcon;

    public final TextView subtitleView;

    public static MomentActivityBaseBinding inflate(android.view.LayoutInflater inflater) {
        // Inflated with no parent and not attached, so the caller must place the root view.
        return ViewDataBinding.inflateInternal(inflater, jalsazo.camvideo.live.R.layout.n65, null, false, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
