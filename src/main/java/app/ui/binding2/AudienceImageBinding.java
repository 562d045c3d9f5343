package app.ui.binding2;

import android.view.View;
import android.widget.ImageView;

import jalsazo.camvideo.live.live.view.AudienceListView;

import androidx.databinding.iN_2;

/**
 * Base binding for an audience image view; subclasses decide what the audience list setter keeps.
 */
public abstract class AudienceImageBinding extends iN_2 {
public final ImageView audienceView;

public AudienceImageBinding(final Object _bindingComponent, final View _root, final ImageView audienceView) {
        super(_root, 0, _bindingComponent);
        this.audienceView = audienceView;
    }

    /**
     * Takes the audience list view passed under the list variable.
     */
    public abstract void setAudienceList(AudienceListView audienceList);

}
