package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.opensource.svgaplayer.SVGAImageView;

/**
 * Chat row base with five local fields, one per included binding.
 */
public abstract class ChatItemBaseBinding extends ViewDataBinding {

    public ChatItemBaseBinding(Object ltag, View view, ConstraintLayout mainView, ImageBaseBinding42 mBinding0, ImageBaseBinding22 mBinding1, ImageView imageView0, SVGAImageView svgaImage, TextView textView0, TextView textView1, TextBaseBinding32 mBinding2, TextBaseBinding42 mBinding3, View view0, ViewBaseBinding5 mBinding4) {
        super(ltag, view, 5);

        this.rootLayout = mainView;
        this.avatarBinding = mBinding0;
        this.thumbBinding = mBinding1;
        this.badgeView = imageView0;
        this.preview = svgaImage;
        this.nameView = textView0;
        this.timeView = textView1;
        this.contentBinding = mBinding2;
        this.textView1Binding = mBinding3;
        this.bodyView = view0;
        this.divider = mBinding4;
        // Each included binding is dereferenced here, so all five must be non-null.
        this.photoView = mBinding0.imageView;
        this.photoView0 = mBinding1.imageView;
        this.textView = mBinding2.textView;
        this.textView0 = mBinding3.textView;
        this.dividerLine = mBinding4.view;
    }

    public final ConstraintLayout rootLayout;
    public final ImageBaseBinding42 avatarBinding;
    public final ImageBaseBinding22 thumbBinding;
    public final ImageView badgeView;
    public final SVGAImageView preview;
    public final TextView nameView;
    public final TextView timeView;
    public final TextBaseBinding32 contentBinding;
    public final TextBaseBinding42 textView1Binding;
    public final View bodyView;
    public final ViewBaseBinding5 divider;

    public final ImageView photoView;
    public final ImageView photoView0;
    public final TextView textView;
    public final TextView textView0;
    public final View dividerLine;

    public static final int layoutResourceId;

    static {
        // Always 0 here.
        layoutResourceId = 0;
    }

}
