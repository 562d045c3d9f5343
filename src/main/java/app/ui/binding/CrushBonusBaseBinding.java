/*
 * Abstract binding for the crush bonus dialog content: an avatar ImageView, a stats row with three
 * text views, and six included bindings, two of whose inner text views are also exposed directly
 * as captionText and footerText. The concrete CrushBonusDialogBinding supplies every argument from
 * its mapped view array, and the static inflate asks the data binding library for an instance of
 * this layout.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import jalsazo.camvideo.live.design.component.text.DtTextView;

import androidx.databinding.ViewDataBinding;

public abstract class CrushBonusBaseBinding extends ViewDataBinding {

    public static final int defaultIndex = 0;

    public final BindingBase profileBinding;

    public final ImageView avatarView;

    public final ImageBaseBinding7 badgeBinding;

    public final LevelImageBinding levelBinding;

    public final ImageViewBinding4 flagBinding;

    public final LinearLayout statsRow;

    public final LinearTextBinding nameBinding;

    public final DtTextView statLeft;

    public final DtTextView statMiddle;

    public final DtTextView statRight;

    public final DtTextBinding5 rankBinding;

    public final DtTextView captionText;

    public final DtTextView footerText;

    public CrushBonusBaseBinding(Object dataBindingComponent, View rootView, BindingBase profileBinding, ImageView avatarView, ImageBaseBinding7 badgeBinding, LevelImageBinding levelBinding, ImageViewBinding4 flagBinding, LinearLayout statsRow, LinearTextBinding nameBinding, DtTextView statLeft, DtTextView statMiddle, DtTextView statRight, DtTextBinding5 rankBinding) {
        // Six observed-object slots, one per included binding; CrushBonusDialogBinding handles
        // indices 0 to 5 in onFieldChange.
        super(dataBindingComponent, rootView, 6);
        this.profileBinding = profileBinding;
        this.avatarView = avatarView;
        this.badgeBinding = badgeBinding;
        this.levelBinding = levelBinding;
        this.flagBinding = flagBinding;
        this.statsRow = statsRow;
        this.nameBinding = nameBinding;
        this.statLeft = statLeft;
        this.statMiddle = statMiddle;
        this.statRight = statRight;
        this.rankBinding = rankBinding;
        // Each of these reads dereferences an included binding, so a null badge, level, flag or
        // name binding throws before captionText is set.
        ImageView imageView = this.badgeBinding.imageView;
        ImageView imageView1 = this.levelBinding.imageView;
        ImageView imageView2 = this.flagBinding.imageView;
        LinearLayout linearLayout = this.nameBinding.containerLayout;
        DtTextView dtTextView = this.nameBinding.detailText;
        // captionText is the same DtTextView as nameBinding.detailText, so changes through either
        // reference affect one view.
        this.captionText = dtTextView;
        DtTextView dtTextView1 = this.rankBinding.dtText;
        // footerText is rankBinding.dtText itself, so rankBinding must be non-null here.
        this.footerText = dtTextView1;
    }

    public static CrushBonusBaseBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, jalsazo.camvideo.live.R.layout.view_crush_bonus_dialog_content, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
