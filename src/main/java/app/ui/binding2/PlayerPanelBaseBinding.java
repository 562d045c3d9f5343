/*
 * Abstract binding for the music player panel. It holds the container views, the cover, next and
 * playlist views, and six included bindings passed in by a subclass such as MusicPlayerBinding2.
 * Most of its fields are not passed in at all. They are copied from views inside the includes,
 * several levels deep in playerBinding, so code can reach nested views such as titleText or
 * progressBar directly. bind() attaches to an existing view of R.layout.lc1.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

public abstract class PlayerPanelBaseBinding extends androidx.databinding.ViewDataBinding {
    public static final int NO_INCLUDE_ID = 0;
    public final TextView artistText;
    public final ConstraintLayout controlLayout;
    public final LinearLayout controlsLayout;
    public final ImageView coverImage;
    public final ConstraintLayout rootLayout;
    public final View divider;
    public final View emptyView;
    public final TextView durationText;
    public final MusicPlayerBaseBinding2 playerBinding;
    public final ImageView playImage;
    public final RecyclerView playlistView;
    public final MusicPlayerBaseBinding queueBinding;
    public final LinearLayout queueContainer;
    public final ImageView nextImage;
    public final ConstraintLayout panelLayout;
    public final ConstraintLayout infoLayout;
    public final ViewOnlyBaseBinding progressBinding;
    public final ImageBindingBase2 lyricBinding;
    public final ImageView prevImage;
    public final ImageView shuffleImage;
    public final ImageView repeatImage;
    public final SeekBar progressBar;
    public final TextView timeText;
    public final TextLabelBaseBinding volumeBinding;
    public final TextBindingBaseF headerBinding;
    public final ConstraintLayout titleLayout;
    public final TextView titleText;

    public PlayerPanelBaseBinding(Object bindingComponent, View view, ConstraintLayout rootLayout, MusicPlayerBaseBinding2 playerBinding, ImageView coverImage, LinearLayout controlsLayout, MusicPlayerBaseBinding queueBinding, ImageView nextImage, ConstraintLayout panelLayout, ViewOnlyBaseBinding progressBinding, RecyclerView playlistView, ImageBindingBase2 lyricBinding, TextLabelBaseBinding volumeBinding, TextBindingBaseF headerBinding) {
        // Six observable local fields, matching the ids 0 to 5 that
        // MusicPlayerBinding2.onFieldChange handles.
        super(bindingComponent, view, 6);
        this.rootLayout = rootLayout;
        this.playerBinding = playerBinding;
        this.coverImage = coverImage;
        this.controlsLayout = controlsLayout;
        this.queueBinding = queueBinding;
        this.nextImage = nextImage;
        this.panelLayout = panelLayout;
        this.progressBinding = progressBinding;
        this.playlistView = playlistView;
        this.lyricBinding = lyricBinding;
        this.volumeBinding = volumeBinding;
        this.headerBinding = headerBinding;
        // The lines below dereference every include and several nested bindings, so all of them
        // must already be non-null when this constructor runs.
        this.titleLayout = playerBinding.playerControls.container;
        this.titleText = playerBinding.playerControls.nameView;
        this.artistText = playerBinding.playerControls.titleBinding.textView;
        // infoLayout is playerBinding's own layout. controlLayout, playImage, timeText and divider
        // come from playerBinding's nested progressBinding, a different object from this class's
        // progressBinding field.
        this.infoLayout = playerBinding.playerLayout;
        this.controlLayout = playerBinding.progressBinding.container;
        this.playImage = playerBinding.progressBinding.timeBinding.imageView;
        this.timeText = playerBinding.progressBinding.labelBinding.textView;
        this.divider = playerBinding.progressBinding.dividerView;
        // prevImage is playerBinding.coverImage, shuffleImage its playImage and repeatImage its
        // nextImage; these are distinct from this class's own coverImage and nextImage.
        this.prevImage = playerBinding.coverImage;
        this.shuffleImage = playerBinding.playImage;
        this.repeatImage = playerBinding.nextImage;
        this.progressBar = playerBinding.seekBar;
        ImageView imageView = playerBinding.seekBinding.imageView;
        this.queueContainer = queueBinding.layout;
        TextView musicPlayerView = queueBinding.musicPlayer.textView;
        // emptyView comes from progressBinding.anchorView and durationText from
        // headerBinding.textView.
        this.emptyView = progressBinding.anchorView;
        ImageView lyricImage = lyricBinding.imageView;
        TextView volumeText = volumeBinding.textView;
        this.durationText = headerBinding.textView;
    }

    /**
     * The cast holds only if the library's mapper returns a subclass of this type for
     * R.layout.lc1.
     */
    public static PlayerPanelBaseBinding bind(android.view.View view) {
        return (PlayerPanelBaseBinding) androidx.databinding.ViewDataBinding.bind(androidx.databinding.DataBindingUtil.getDefaultComponent(), view, jalsazo.camvideo.live.R.layout.lc1);
    }
}
