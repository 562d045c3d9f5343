/*
 * Abstract binding for a dialog layout. It holds an animation-effect sub-binding, an icon, a
 * LinearLayout and a progress sub-binding, plus a GiftAnimDialog variable that subclasses receive
 * through setState.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;

import gift.anim.GiftAnimDialog;
import jalsazo.camvideo.live.lib_commons.widget.AnimEffectView;

public abstract  class LoadingBinding extends ViewDataBinding {
    public LoadingBinding(Object component, View root,
            AbstractEffectBinding progress, ImageView icon,
            LinearLayout container, AbstractProgressBinding status) {
        // The base class sizes its listener table for two observed local fields.
        super(component, root, 0x2);
        this.progress = progress;
        this.icon = icon;
        this.container = container;
        this.status = status;
        // progress must be non-null, since its effect view is read here and exposed as effectView.
        this.effectView = progress.effectView;
        ProgressBar progressBar = status.progressBar;
    }

    public GiftAnimDialog state;
    public final AbstractEffectBinding progress;
    public final AnimEffectView effectView;
    public final ImageView icon;
    public final LinearLayout container;
    public final AbstractProgressBinding status;


    public static final int defaultId = 0x0;

    /** The gift preview dialog's layout (PreviewDialogBinding's), inflated into this binding. */
    public static LoadingBinding inflate(android.view.LayoutInflater inflater) {
        // A null parent with attachToParent false leaves the inflated root detached. The generic
        // result is inferred as LoadingBinding.
        return ViewDataBinding.inflateInternal(inflater, jalsazo.camvideo.live.R.layout.fragment_dialog_enter_car_preview, null, false, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    public abstract void setState(GiftAnimDialog state);
}
