/*
 * Abstract binding base that keeps one ImageView in a public final field and declares no
 * observable local fields.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

public abstract class ImageBaseBinding7 extends androidx.databinding.ViewDataBinding {

    public final ImageView imageView;

    public ImageBaseBinding7(Object auditScene, View view, ImageView imageView) {
        super(auditScene, view, 0);
        this.imageView = imageView;
    }
}
