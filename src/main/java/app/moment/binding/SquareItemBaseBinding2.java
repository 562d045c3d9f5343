/*
 * Abstract base for the moment header binding. It stores the included header container binding, a
 * SquareItemView and a loading view, and exposes the container's inner layout directly. inflate
 * builds it from its layout resource with the default component.
 */
package app.moment.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import jalsazo.camvideo.live.square.view.SquareItemView;

public abstract class SquareItemBaseBinding2 extends ViewDataBinding {
    
    public static final int ROOT_INDEX;
    public final LinearLayout contentLayout;
    public final MomentHeaderContainerBase contentBinding;
    public final SquareItemView itemView;
    /** The header's loading view (i_3), shown while the first comment page loads. */
    public final View loadingView;

    static {
        ROOT_INDEX = 0;
    }
    
    public SquareItemBaseBinding2(Object object, View view, MomentHeaderContainerBase headerBinding, SquareItemView squareItemView, View loadingView) {
        super(object, view, 1);
        this.contentBinding = headerBinding;
        this.itemView = squareItemView;
        this.loadingView = loadingView;
        // headerBinding is dereferenced here, so it must not be null.
        this.contentLayout = headerBinding.container;
    }

    public static SquareItemBaseBinding2 inflate(LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, jalsazo.camvideo.live.R.layout.llb, null, false, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
