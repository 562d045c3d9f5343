/*
 * Abstract data-binding holder for a layout with a close button, a title and three included child
 * bindings. Besides keeping each child, the constructor lifts one view out of each child into its
 * own field, so the name image, rank text and score text are reachable directly. inflate builds a
 * concrete instance from a layout resource with the default binding component.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import jalsazo.camvideo.live.lib_commons.widget.TightTextView;

public abstract class AbstractGameWonInfoBinding extends ViewDataBinding {

    public static final int DEFAULT_ID = 0;

    public final ImageBase2Binding infoBinding;
    public final ImageView closeButton;
    public final TextBaseBinding7 rankBinding;
    public final TightTextView titleView;
    public final TextBase2Binding scoreBinding;
    public final ImageView nameView;
    public final TextView rankView;
    public final TextView scoreView;

    public AbstractGameWonInfoBinding(Object bindingComponent, View root, ImageBase2Binding infoBinding, ImageView closeButton, TextBaseBinding7 rankBinding, TightTextView titleView, TextBase2Binding scoreBinding) {
        // one observed local field per included binding
        super(bindingComponent, root, 3);
        // initialize scope boundary fields
        this.infoBinding = infoBinding;
        this.closeButton = closeButton;
        this.rankBinding = rankBinding;
        this.titleView = titleView;
        this.scoreBinding = scoreBinding;

        // initialize id fields
        nameView = infoBinding.imageView;
        rankView = rankBinding.textView;
        scoreView = scoreBinding.textView;
    }

    public static AbstractGameWonInfoBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, jalsazo.camvideo.live.R.layout.ll9, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
