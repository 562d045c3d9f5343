/*
 * Holds every view of a video tab item: the root, nine include bindings, eight plain views and
 * shortcut fields for views inside the includes. All fields are final and filled once in the
 * constructor, which reads the inner views straight from the include bindings, while the subclass
 * supplies the refresh logic.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.opensource.svgaplayer.SVGAImageView;

import jalsazo.camvideo.live.internal.widget.textview.CustomImgAndTextView;

public abstract class TabVideoItemBindingBase extends androidx.databinding.ViewDataBinding {

    public TabVideoItemBindingBase(Object cc, View root, ConstraintLayout rootLayout, ViewBinding4 includeItem2,
            PhotoBinding includeItem3, ImageView imageView1, IconBinding6 includeItem4, ImageView imageView2,
            BadgeBinding3 includeItem5, AvatarBinding8 includeItem6, ImageBinding13 includeItem7, ImageView imageView3,
            ImageLabelBinding4 includeItem8, VideoTabBinding includeItem9, SVGAImageView svgaView1,
            SvgaBinding6 includeItem10, SVGAImageView svgaView2, TextView textView1,
            CustomImgAndTextView customTextView, ProgressBar progressBar) {
        // Nine local field ids, one per include, matching the cases 0 to 8 that the subclass
        // handles.
        super(cc, root, 9);
        this.rootLayout = rootLayout;
        this.includeItem2 = includeItem2;
        this.includeItem3 = includeItem3;
        this.imageView1 = imageView1;
        this.includeItem4 = includeItem4;
        this.imageView2 = imageView2;
        this.includeItem5 = includeItem5;
        this.includeItem6 = includeItem6;
        this.includeItem7 = includeItem7;
        this.imageView3 = imageView3;
        this.includeItem8 = includeItem8;
        this.includeItem9 = includeItem9;
        this.svgaView1 = svgaView1;
        this.includeItem10 = includeItem10;
        this.svgaView2 = svgaView2;
        this.textView1 = textView1;
        this.customTextView = customTextView;
        this.progressBar = progressBar;
        //以下取自include布局中的子视图
        innerRoot = includeItem2.view;
        // The views inside the includes are read once here, so each include binding must already
        // be non-null.
        ImageView photoImage = includeItem3.imageView;
        imageView4 = includeItem4.imageView;
        imageView5 = includeItem5.imageView;
        imageView6 = includeItem6.imageView;
        imageView7 = includeItem7.imageView;
        imageView8 = includeItem8.imageView;
        // This view sits one level deeper, inside an include nested in includeItem9, so that
        // nested binding must be present as well.
        imageView9 = includeItem9.includedBinding.imageView;
        // Both texts also come from includeItem9, which therefore feeds three shortcut fields.
        textView2 = includeItem9.titleText;
        textView3 = includeItem9.subtitleText;
        svgaView3 = includeItem10.svgaImageView;
    }

    //id:mboundView0, value:ConstraintLayout
    public final ConstraintLayout rootLayout;
    public final ViewBinding4 includeItem2;
    public final PhotoBinding includeItem3;
    public final ImageView imageView1;
    public final IconBinding6 includeItem4;
    public final ImageView imageView2;
    public final BadgeBinding3 includeItem5;
    public final AvatarBinding8 includeItem6;
    public final ImageBinding13 includeItem7;
    public final ImageView imageView3;
    public final ImageLabelBinding4 includeItem8;
    public final VideoTabBinding includeItem9;
    public final SVGAImageView svgaView1;
    public final SvgaBinding6 includeItem10;
    public final SVGAImageView svgaView2;
    public final TextView textView1;
    public final CustomImgAndTextView customTextView;
    public final ProgressBar progressBar;
    /**
     * Shortcut fields are taken from the includes at construction: innerRoot from includeItem2,
     * imageView4 to imageView8 from includeItem4 to includeItem8, imageView9, textView2 and
     * textView3 from includeItem9, and svgaView3 from includeItem10.
     */
    public final View innerRoot;
    public final ImageView imageView4;
    public final ImageView imageView5;
    public final ImageView imageView6;
    public final ImageView imageView7;
    public final ImageView imageView8;
    public final ImageView imageView9;
    public final TextView textView2;
    public final TextView textView3;
    public final SVGAImageView svgaView3;

}
