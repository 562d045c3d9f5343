/*
 * Abstract base that holds the record-and-upload screen's views and its six included bindings as
 * final fields. The constructor stores the fifteen references it receives, then copies nested
 * views out of the included bindings. It takes six views from headerBinding, including that
 * binding's root layout, and one text view from each of four others, so callers reach them without
 * walking the includes.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Chronometer;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.ViewDataBinding;
import jalsazo.camvideo.live.internal.widget.AutoFitSurfaceView;

public abstract class VideoRecordUploadBindingBase extends ViewDataBinding {

    public static final int ZERO;

    public final TitleTextBinding10 optionsBinding;
    public final TextFieldBindingBase3 previewBinding;
    public final TextItemBinding15 uploadBinding;
    public final CallControlsBinding headerBinding;
    public final TextFieldBinding5 statusBinding;
    public final TextStatusBinding controlBinding;
    public final ConstraintLayout bottomLayout;
    public final TextView bottomTitleView;
    public final ConstraintLayout rootLayout;
    public final AutoFitSurfaceView previewSurface;
    public final TextView controlTitleView;
    public final ImageView pauseView;
    public final FrameLayout containerLayout;
    public final Chronometer recordTimer;
    public final ScrollView scrollView;
    public final TextView statusTitleView;
    public final TextView optionsTitleView;
    public final TextView subtitleView;
    public final TextView titleView;
    public final ImageView thumbnailView;
    public final TextView statusView;
    public final ImageView stopView;
    public final ImageView avatarView;
    public final TextView timeView;
    public final TextView durationView;

    static {
        ZERO = 0;
    }

    public VideoRecordUploadBindingBase(Object _bindingComponent, View _root,
            ImageView avatarView,
            ConstraintLayout rootLayout,
            CallControlsBinding headerBinding,
            FrameLayout containerLayout,
            TextView subtitleView,
            TextView titleView,
            TextView statusView,
            TextItemBinding15 uploadBinding,
            TextFieldBindingBase3 previewBinding,
            TextView timeView,
            TextView durationView,
            TextStatusBinding controlBinding,
            TextFieldBinding5 statusBinding,
            TitleTextBinding10 optionsBinding,
            ScrollView scrollView) {
        // Declares six local fields, matching the ids 0 to 5 routed by
        // VideoRecordUploadBinding.onFieldChange.
        super(_bindingComponent, _root, 6);
        this.avatarView = avatarView;
        this.rootLayout = rootLayout;
        this.headerBinding = headerBinding;
        this.containerLayout = containerLayout;
        this.subtitleView = subtitleView;
        this.titleView = titleView;
        this.statusView = statusView;
        this.uploadBinding = uploadBinding;
        this.previewBinding = previewBinding;
        this.timeView = timeView;
        this.durationView = durationView;
        this.controlBinding = controlBinding;
        this.statusBinding = statusBinding;
        this.optionsBinding = optionsBinding;
        this.scrollView = scrollView;
        // headerBinding is read through its surfaceSection, controlsSection and imageSection
        // bindings, so all of them must be non-null here.
        this.previewSurface = this.headerBinding.surfaceSection.surfaceView;
        this.recordTimer = this.headerBinding.controlsSection.timer;
        // thumbnailView and stopView refer to the header's closeButton and muteButton, and
        // bottomLayout is the header's own root. Changing them therefore changes views inside the
        // included layout directly.
        this.thumbnailView = this.headerBinding.closeButton;
        this.pauseView = this.headerBinding.imageSection.image;
        this.stopView = this.headerBinding.muteButton;
        this.bottomLayout = this.headerBinding.root;
        // From here each remaining included binding contributes one text view, and every one of
        // them is dereferenced, so none may be null at construction.
        this.bottomTitleView = this.uploadBinding.textView;
        TextView previewText = this.previewBinding.textView;
        this.controlTitleView = this.controlBinding.textView;
        this.statusTitleView = this.statusBinding.textView;
        this.optionsTitleView = this.optionsBinding.titleView;
    }
}
