/*
 * Abstract binding around a SwipeCardLayout that declares one observable local field and a public
 * item field. Subclasses implement setItem to accept the MatchScrollFragment.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.match.MatchScrollFragment;
import jalsazo.camvideo.live.internal.widget.swipecard.SwipeCardLayout;

public abstract class SwipeCardBinding2 extends ViewDataBinding {
    public final SwipeCardLayout swipeCard;
    public MatchScrollFragment item;

    public SwipeCardBinding2(Object bindingComponent, View view, SwipeCardLayout swipeCard) {
        super(bindingComponent, view, 1);
        this.swipeCard = swipeCard;
    }

    public abstract void setItem(MatchScrollFragment Item);
}
