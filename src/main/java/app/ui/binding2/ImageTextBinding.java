package app.ui.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.telterix.ui.RulesDialogFragment;

/**
 * Base binding with one observed field, which is the included text binding held in guide.
 */
public abstract class ImageTextBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    public RulesDialogFragment mItem;
    public final ImageView avatar;
    public final AbstractTextBinding guide;

    static {
        DEFAULT_VALUE = 0;
    }

    public ImageTextBinding(Object _bindingComponent, View _root
        , ImageView avatar, AbstractTextBinding guide
        ) {
        super(_bindingComponent, _root, 1);
        this.avatar = avatar;
        this.guide = guide;
        // The local is unused. Reading guide.text here throws if guide is null.
        TextView text = guide.textView;
    }
    public abstract void setUser(RulesDialogFragment item);
}
