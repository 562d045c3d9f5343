/*
 * Abstract base for a send-gift dialog holding three includes, two icons, a balance text and the
 * root layout. It also keeps a mutable gift that subclasses set through bindGift and read when
 * binding. The constructor reads the body's containerFrame and the footer's sectionTextView, so
 * both includes must be non-null. It reserves three local fields, one per include.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.blockdialog.GiftSendDialog;

public abstract class SendGiftBaseBinding extends ViewDataBinding {

    public final ListItemBinding2 headerBinding;

    public final FrameContainerBinding bodyBinding;

    public final ImageView giftIcon;

    public final ImageView coinIcon;

    public final TextSectionBinding footerBinding;

    public final TextView balanceText;

    public final ConstraintLayout rootLayout;

    /**
     * Written by bindGift and read during executeBindings; it is null until bindGift is called.
     */
    public GiftSendDialog gift;

    public abstract void bindGift(GiftSendDialog gift);

    public SendGiftBaseBinding(Object _bindingComponent, View _root, ListItemBinding2 headerBinding, FrameContainerBinding bodyBinding, ImageView giftIcon, ImageView coinIcon, TextSectionBinding footerBinding, TextView balanceText, ConstraintLayout rootLayout) {
        super(_bindingComponent, _root, 3);
        this.headerBinding = headerBinding;
        this.bodyBinding = bodyBinding;
        this.giftIcon = giftIcon;
        this.coinIcon = coinIcon;
        this.footerBinding = footerBinding;
        this.balanceText = balanceText;
        this.rootLayout = rootLayout;
        // contentFrame is final and declared lower in the class, but it is still assigned here
        // once, during construction.
        contentFrame = bodyBinding.containerFrame;
        TextView footerSectionText = footerBinding.sectionTextView;
    }


    public final FrameLayout contentFrame;

    public static final int defaultValue = 0;

}
