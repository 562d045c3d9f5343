/*
 * Abstract binding base for the music player layout that holds two ConstraintLayouts, three
 * ImageViews, a SeekBar and three included bindings. It tells ViewDataBinding there are three
 * observed local fields, one for each included binding, which the subclass's onFieldChange handles
 * as slots 0, 1 and 2.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class MusicPlayerBaseBinding2 extends ViewDataBinding {

    public final PlayerControlsBaseBinding playerControls;

    public final ConstraintLayout playerLayout;

    public final PlayerProgressBaseBinding progressBinding;

    public final ConstraintLayout bottomLayout;

    public final ImageView coverImage;

    public final ImageView playImage;

    public final ImageView nextImage;

    public final SeekBar seekBar;

    public final ImageBindingBaseE seekBinding;


    public MusicPlayerBaseBinding2(Object bindingComponent, View root, PlayerControlsBaseBinding playerControls, ConstraintLayout playerLayout, PlayerProgressBaseBinding progressBinding, ConstraintLayout bottomLayout, ImageView coverImage, ImageView playImage, ImageView nextImage, SeekBar seekBar, ImageBindingBaseE seekBinding) {
        // The 3 sizes the library's table of observed local fields, so local field ids 0 to 2 are
        // valid.
        super(bindingComponent, root, 3);
        this.playerControls = playerControls;
        this.playerLayout = playerLayout;
        this.progressBinding = progressBinding;
        this.bottomLayout = bottomLayout;
        this.coverImage = coverImage;
        this.playImage = playImage;
        this.nextImage = nextImage;
        this.seekBar = seekBar;
        // The three binding-typed fields are included layouts whose own bindings the subclass
        // treats as child bindings.
        this.seekBinding = seekBinding;
    }
}
