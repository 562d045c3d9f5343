/*
 * Abstract data binding for a layout that shows an AudienceListView. A concrete subclass passes in
 * the inflated views and three included bindings. This class keeps them, plus one view taken out
 * of each include, and declares bindAudienceList, which takes an AudienceListView, for the
 * subclass to implement.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import jalsazo.camvideo.live.live.view.AudienceListView;

public abstract class AudienceListBinding extends ViewDataBinding {

    public AudienceListView audienceList;
    public final TextView countText;
    public final View footerDivider;
    public final AudienceListBaseBinding footerBinding;
    public final AudienceAvatarBaseBinding headerBinding;
    public final ImageView headerAvatar;
    public final ImageView headerImage;
    public final ImageView itemAvatar;
    public final ImageView itemImage;
    public final AudienceImageBinding itemBinding;
    public final ConstraintLayout rootLayout;

    /**
     * Parameter names do not describe their targets, so map the arguments by position: for
     * example, binding becomes countText and onClickListener becomes rootLayout.
     */
    public AudienceListBinding( Object component, View root, AudienceAvatarBaseBinding audienceContainer, ImageView imageView, AudienceImageBinding itemImageBinding, ImageView audienceSize, AudienceListBaseBinding footerContainer, TextView binding, ConstraintLayout onClickListener ) {
        // 4 is the number of observable local fields that the base class tracks for this layout.
        super( component, root, 4 );
        this.headerBinding = audienceContainer;
        this.headerImage = imageView;
        this.itemBinding = itemImageBinding;
        this.itemImage = audienceSize;
        this.footerBinding = footerContainer;
        this.countText = binding;
        this.rootLayout = onClickListener;
        this.headerAvatar = audienceContainer.imageView;
        this.itemAvatar = itemImageBinding.audienceView;
        this.footerDivider = footerContainer.anchorView;
    }

    public abstract void bindAudienceList( AudienceListView audienceList );

}
