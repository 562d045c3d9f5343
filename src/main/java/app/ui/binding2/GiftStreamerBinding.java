/*
 * Abstract binding base for two different view shapes, chosen by which constructor the subclass
 * calls. The first shape takes a gift streamer layout, a view stub proxy and seven frame
 * containers, and has no observed fields. The second takes four included bindings, a LinearLayout
 * and two TextViews, and has five observed fields. The shared fields are typed Object, View or
 * ViewGroup so that both shapes fit.
 */
package app.ui.binding2;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewStubProxy;
import androidx.databinding.ViewDataBinding;

import com.jalsazo.lib.gift.view.LiveRoomGiftStreamerLayout;

public abstract class GiftStreamerBinding extends ViewDataBinding {

    public final View leftContainer;
    public final Object listBinding;
    public final Object headerBinding;
    public final View rightContainer;
    /**
     * Not final because only the first constructor assigns this field and bottomContainer; after
     * the second constructor both stay null.
     */
    public Object sideContainer;
    public Object bottomContainer;
    public final Object footerBinding;
    public final Object streamerBinding;
    public final ViewGroup streamerLayout;

    /**
     * Parameter names do not match what they hold, so go by position: for example, listAdapter is
     * the streamer layout and layoutManager is the view stub proxy.
     */
    public GiftStreamerBinding( Object component, View root, LiveRoomGiftStreamerLayout listAdapter, ViewStubProxy layoutManager, FrameLayout captionAdapter, FrameLayout bottomStreamContainer, FrameLayout topListContainer, FrameLayout topStreamContainer, FrameLayout rightContainer, FrameLayout sideStreamContainer, FrameLayout bottomListContainer ) {
        super( component, root, 0 );
        this.streamerBinding = listAdapter;
        this.listBinding = layoutManager;
        this.headerBinding = captionAdapter;
        this.footerBinding = bottomStreamContainer;
        this.streamerLayout = topListContainer;
        this.leftContainer = topStreamContainer;
        this.rightContainer = rightContainer;
        this.sideContainer = sideStreamContainer;
        this.bottomContainer = bottomListContainer;
    }

    public GiftStreamerBinding( Object component, View root, AbstractCoverBinding itemBinding, AbstractNameBinding streamLayout, AbstractPhotoBinding streamContainer, AbstractUserImageBinding listContainer, LinearLayout topContainer, TextView layoutManager, TextView streamAdapter ) {
        // Registers 5 observable local fields with the base class for this shape, against 0 for
        // the first shape.
        super( component, root, 5 );
        this.streamerBinding = itemBinding;
        this.listBinding = streamLayout;
        this.headerBinding = streamContainer;
        this.footerBinding = listContainer;
        this.streamerLayout = topContainer;
        this.leftContainer = layoutManager;
        this.rightContainer = streamAdapter;
        ImageView coverImage = itemBinding.imageView;
        TextView nameText = streamLayout.textView;
        ImageView photoImage = streamContainer.imageView;
        ImageView userImage = listContainer.imageView;
    }

}
