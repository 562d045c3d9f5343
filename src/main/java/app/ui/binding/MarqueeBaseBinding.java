/*
 * Abstract binding base holding an icon ImageView and an included marquee binding, with one
 * observable local field for that include. marqueeView is the include's own marqueeText view, read
 * in the constructor. The include must therefore be non-null when a subclass calls this
 * constructor.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import jalsazo.camvideo.live.live.view.InfiniteHorizontalMarqueeTextView;

public abstract class MarqueeBaseBinding extends androidx.databinding.ViewDataBinding {

    public static final int defaultIndex = 0;

    public final ImageView iconView;
    public final MarqueeTextBindingBase marqueeInclude;
    public final InfiniteHorizontalMarqueeTextView marqueeView;

    public MarqueeBaseBinding(Object auditScene, View view, ImageView iconView,
                                             MarqueeTextBindingBase marqueeInclude) {
        super(auditScene, view, 1);
        this.iconView = iconView;
        this.marqueeInclude = marqueeInclude;

        marqueeView = this.marqueeInclude.marqueeText;
    }
}
