/*
 * Declares an abstract binding for a layout holding a CardView and an ImageView. The user and gift
 * setters are left to a concrete subclass.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import app.telterix.ui.JoinDialogFragment;
import app.live.vm.LivePageViewModel;

public abstract class CardImageBinding2 extends ViewDataBinding {
    public final CardView card;
    public final ImageView image;

    public CardImageBinding2(Object _bindingComponent, View _root
        , CardView card, ImageView image
        ) {
        // The 0 reserves no observer slots, so no observer can be registered through a local field
        // id.
        super(_bindingComponent, _root, 0);
        this.card = card;
        this.image = image;
    }
    public abstract void setUser(JoinDialogFragment item);
    public abstract void setGift(LivePageViewModel data);
}
