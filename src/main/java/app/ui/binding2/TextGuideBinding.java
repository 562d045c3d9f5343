/*
 * Declares an abstract binding over a single TextView whose setGift takes a ZenleVexDialog.
 * SendGiftDialogBinding holds one as guide and calls setGift on it.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.zenlevex.ZenleVexDialog;

public abstract class TextGuideBinding extends ViewDataBinding {
    public final TextView text;

    public TextGuideBinding(Object _bindingComponent, View _root
        , TextView text
        ) {
        super(_bindingComponent, _root, 0);
        this.text = text;
    }
    public abstract void setGift(ZenleVexDialog gift);
}
