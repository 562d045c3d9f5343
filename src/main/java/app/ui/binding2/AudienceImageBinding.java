/*
 * Abstract binding that keeps one ImageView and requires subclasses to accept an AudienceListView
 * through setAudienceList.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.ImageView;

import jalsazo.camvideo.live.live.view.AudienceListView;

import androidx.databinding.ViewDataBinding;

public abstract class AudienceImageBinding extends ViewDataBinding {
public final ImageView audienceView;

public AudienceImageBinding(final Object _bindingComponent, final View _root, final ImageView audienceView) {
        // Zero local fields are passed, so no observables are watched.
        super(_bindingComponent, _root, 0);
        this.audienceView = audienceView;
    }

    public abstract void setAudienceList(AudienceListView audienceList);

}
