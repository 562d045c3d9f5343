/*
 * Abstract binding for a panel holding a recycler view, a container, an avatar, a title and three
 * included bindings; the badge image is lifted from the room-list include. Subclasses implement
 * the setters for the room and rank objects, and inflate builds the panel under a parent the
 * caller chooses.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import lat.CoreViewModel;
import app.dialog6.MicHistoryDialog;

public abstract class RecyclerPanelBinding2 extends ViewDataBinding {
    public static final int AFTER;
    public final TextView titleText;
    public final ImageView badgeImage;
    public final ImageView avatarImage;
    public final RecyclerView recyclerView;
    public final MultiChildBinding roomHeader;
    public final DetailImageBinding roomListBinding;
    public final FrameLayout container;
    public final DetailTextBinding footerBinding;
    public MicHistoryDialog roomData;
    public CoreViewModel rankData;

    static {
        AFTER = 0;
    }

    public RecyclerPanelBinding2(Object bindingComponent, View root, MultiChildBinding roomHeader, FrameLayout container, ImageView avatarImage, DetailImageBinding roomListBinding, RecyclerView recyclerView, TextView titleText, DetailTextBinding footerBinding) {
        // Three observable local-field slots are reserved.
        super(bindingComponent, root, 3);
        this.roomHeader = roomHeader;
        this.container = container;
        this.avatarImage = avatarImage;
        this.roomListBinding = roomListBinding;
        this.recyclerView = recyclerView;
        this.titleText = titleText;
        this.footerBinding = footerBinding;
        // roomListBinding and footerBinding are both dereferenced here, so passing null for either
        // throws a NullPointerException during construction.
        this.badgeImage = roomListBinding.imageView;
        TextView footerText = footerBinding.textView;
    }
    public abstract void setRoomData( MicHistoryDialog roomData);
    public abstract void setRankData( CoreViewModel rankData);

    /**
     * attachToRoot true adds the root to the given parent; false uses the parent only for layout
     * parameters.
     */
    public static RecyclerPanelBinding2 inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // fragment_dialog_game_history (oz3) is the layout DataBinderMapperImpl binds to GameHistoryBinding.
        return ViewDataBinding.inflateInternal(inflater, jalsazo.camvideo.live.R.layout.oz3, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

}
