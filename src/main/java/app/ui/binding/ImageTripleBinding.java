/*
 * Abstract binding base for three ImageViews and two included bindings, declaring two observable
 * local fields. rowImage and rowText are not separate views but the imageView and textView already
 * held by the two includes, read once in the constructor. Both includes must therefore be
 * non-null, or construction throws NullPointerException.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

public abstract class ImageTripleBinding extends androidx.databinding.ViewDataBinding {

    public static final int placeholderIndex = 0;

    public final ImageView firstImage;
    public final ImageView secondImage;
    public final ImageView thirdImage;
    public final ImageBinding12 rowInclude;
    public final TextBindingBase8 textInclude;
    public final ImageView rowImage;
    public final TextView rowText;

    public ImageTripleBinding(Object auditScene, View view, ImageView firstImage,
                                 ImageView secondImage, ImageView thirdImage, ImageBinding12 rowInclude,
                                 TextBindingBase8 textInclude) {
        super(auditScene, view, 2);
        this.firstImage = firstImage;
        this.secondImage = secondImage;
        this.thirdImage = thirdImage;
        this.rowInclude = rowInclude;
        this.textInclude = textInclude;

        rowImage = this.rowInclude.imageView;
        rowText = this.textInclude.textView;
    }
}
