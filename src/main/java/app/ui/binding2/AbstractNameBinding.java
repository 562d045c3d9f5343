/*
 * Base binding for one TextView fed by a LiveUserInfo user and an AudienceItemModel profile, both
 * kept in public fields that subclasses fill through the abstract setters.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.live.model2.LiveUserInfo;
import audience.view.AudienceItemModel;

public abstract class AbstractNameBinding extends ViewDataBinding {

    public final TextView textView;
    public LiveUserInfo user;
    public AudienceItemModel profile;

    public AbstractNameBinding(Object _bindingComponent, View _root, TextView textView) {
        // A count of 1 reserves observer slot 0, which subclasses use to watch the user for field
        // changes.
        super(_bindingComponent, _root, 1);
        this.textView = textView;
    }

    public abstract void setUser(LiveUserInfo user);

    public abstract void setProfile(AudienceItemModel profile);

}
