/*
 * Abstract base for a binding whose only bound view is a plain View, with an AudienceListView
 * setter left to subclasses and zero observed fields.
 */
package app.ui.binding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import jalsazo.camvideo.live.live.view.AudienceListView;

public abstract class AudienceListBaseBinding extends ViewDataBinding {

    public final View anchorView;


    public AudienceListBaseBinding(Object bindingComponent, View root, View anchorView) {
        super(bindingComponent, root, 0);
        this.anchorView = anchorView;
    }

    /**
     * Subclasses call this from setVariable when the variable id is 20.
     */
    public abstract void setAudienceListView(AudienceListView audienceListView);
}
