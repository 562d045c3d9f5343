/*
 * Holds the views of a list layout: a container, a RecyclerView and a nested footer binding whose
 * text view is reached through it, plus the MoreToolsDialog item that subclasses bind through
 * setItem. inflate creates it from layout n82 with no parent.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.roomcall.MoreToolsDialog;

public abstract class AbstractRecyclerBinding2 extends androidx.databinding.ViewDataBinding {
    public static final int NO_ID = 0;
    /**
     * Bound variable, not final; it stays null until assigned.
     */
    public MoreToolsDialog item;
    public final ConstraintLayout container;
    public final RecyclerView list;
    public final BaseTextEventHolderBinding footerBinding;

    public AbstractRecyclerBinding2(final Object $localFieldObject, final View $root, final ConstraintLayout container, final RecyclerView list, final BaseTextEventHolderBinding footerBinding) {
        super($localFieldObject, $root, 1);
        this.container = container;
        this.list = list;
        this.footerBinding = footerBinding;
        TextView title = footerBinding.textView;
    }

    public abstract void setItem(MoreToolsDialog item);

    /**
     * With a null parent the root gets no layout parameters from a container and is returned
     * unattached.
     */
    public static AbstractRecyclerBinding2 inflate(android.view.LayoutInflater inflater) {
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, jalsazo.camvideo.live.R.layout.n82, null, false, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
