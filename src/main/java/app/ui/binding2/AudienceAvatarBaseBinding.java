/*
 * Abstract base for a binding that holds one ImageView and declares an AudienceListView setter for
 * subclasses, with zero observed local fields.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import jalsazo.camvideo.live.live.view.AudienceListView;

public abstract class AudienceAvatarBaseBinding extends ViewDataBinding {

    public final ImageView imageView;


    public AudienceAvatarBaseBinding(Object bindingComponent, View root, ImageView imageView) {
        super(bindingComponent, root, 0);
        this.imageView = imageView;
    }

    /**
     * Subclasses route the layout variable with id 20 to this setter from setVariable.
     */
    public abstract void setAudienceListView(AudienceListView audienceListView);
}
