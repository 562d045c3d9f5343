/*
 * Declares an abstract data binding that exposes one CardView and takes a CmsBannerDialog item
 * through setItem. Passing 0 to the ViewDataBinding constructor declares no observable local
 * fields.
 */
package app.ui.binding2;

import android.view.View;

import androidx.cardview.widget.CardView;

import app.dialog6.CmsBannerDialog;

public abstract class CardItemBinding extends androidx.databinding.ViewDataBinding {
    public final CardView cardView;

    public CardItemBinding(Object bindingComponent, View view, CardView cardView) {
        super(bindingComponent, view, 0);
        this.cardView = cardView;
    }

    public abstract void setItem(CmsBannerDialog Item);
}
