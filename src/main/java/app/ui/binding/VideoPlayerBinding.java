/*
 * Abstract binding for a video player layout that holds the VideoView, loading bar, title text,
 * cover image and five included sub-layout bindings. The constructor stores each view it is given
 * and then takes four more views out of the included bindings. Those bindings must therefore
 * already be built and non-null when it runs.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import xyz.doikki.videoplayer.player.VideoView;

public abstract class VideoPlayerBinding extends ViewDataBinding {

    /**
     * Set to 0 by the static initializer below.
     */
    public static final int DEFAULT_VALUE;

    public final AbstractIncludedBinding titleLayout;

    public final AbstractExtraBinding controlsLayout;

    public final AbstractImageLabelBinding bottomLayout;

    public final AbstractThumbBinding coverLayout;

    public final ImageView coverImage;

    public final ProgressBar loadingBar;

    public final AbstractTextLabelBinding errorLayout;

    public final TextView titleText;

    public final VideoView videoView;

    public final AbstractSpacerBinding overlayLayout;

    public final ImageView coverImageView;

    public final ImageView posterImage;

    public final TextView durationText;

    public final View dividerView;

    static {
        DEFAULT_VALUE = 0;
    }

    public VideoPlayerBinding(Object _bindingComponent, View _root,
                              AbstractIncludedBinding titleLayout, AbstractExtraBinding controlsLayout,
                              AbstractImageLabelBinding bottomLayout, AbstractThumbBinding coverLayout,
                              ImageView coverImage, ProgressBar loadingBar, AbstractTextLabelBinding errorLayout,
                              TextView titleText, VideoView videoView, AbstractSpacerBinding overlayLayout) {
        // Reserves six observed local fields in the library binding.
        super(_bindingComponent, _root, 6);
        this.titleLayout = titleLayout;
        this.controlsLayout = controlsLayout;
        this.bottomLayout = bottomLayout;
        this.coverLayout = coverLayout;
        this.coverImage = coverImage;
        this.loadingBar = loadingBar;
        this.errorLayout = errorLayout;
        this.titleText = titleText;
        this.videoView = videoView;
        this.overlayLayout = overlayLayout;
        // These four fields are aliases into the included bindings: the cover and poster images
        // come from the bottom and cover layouts' image views, the duration text from the error
        // layout's text view, and the divider from the overlay's spacer view.
        this.coverImageView = this.bottomLayout.imageView;
        this.posterImage = this.coverLayout.imageView;
        this.durationText = this.errorLayout.textView;
        this.dividerView = this.overlayLayout.spacerView;
    }

}
