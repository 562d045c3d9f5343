/*
 * Abstract data-binding base for one item layout. Its constructor keeps an included header
 * binding, an included footer binding and two text views, and lifts the header's photo image view
 * out as iconImage. The static inflate helper inflates that layout with the library's default
 * binding component.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.live.model2.CountedIcon;

public abstract class FansClubBaseBinding extends ViewDataBinding {
    public static final int DEFAULT_INDEX = 0;

    public final PhotoItemBinding2 headerPart;
    public final ImageView iconImage;
    public final TextView subtitleText;
    public final TextView titleText;
    public final ItemStateBinding footerPart;
    public CountedIcon model;

    public FansClubBaseBinding(Object component, View root,
                               final PhotoItemBinding2 header, final ItemStateBinding footer,
                               final TextView title, final TextView subtitle) {
        // Reserves two observable local field slots for subclasses to register.
        super(component, root, 2);
        headerPart = header;
        footerPart = footer;
        titleText = title;
        subtitleText = subtitle;
        // Reads through the header binding, so header must be non-null when this constructor runs.
        iconImage = headerPart.photoBinding.photoImage;
    }

    public static FansClubBaseBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, jalsazo.camvideo.live.R.layout.l4o, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
