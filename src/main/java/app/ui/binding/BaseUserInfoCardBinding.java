package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Abstract binding for a card made of a LinearLayout container, three TextViews and two includes,
 * each stored exactly as passed in.
 */
public abstract class BaseUserInfoCardBinding extends androidx.databinding.ViewDataBinding {

    public final LinearLayout container;

    public final TextView titleText;

    public final BaseTextBinding infoBinding;

    public final TextBinding9 cardBinding;

    public final TextView subtitleText;

    public final TextView contentText;

    public BaseUserInfoCardBinding(Object _bindingComponent, View _root,
        LinearLayout container
        ,TextView titleText
        ,BaseTextBinding infoBinding
        ,TextBinding9 cardBinding
        ,TextView subtitleText
        ,TextView contentText
    ) {
        // Reserves two observed local field slots; UserInfoCardBinding handles ids 0 and 1 in
        // onFieldChange.
        super(_bindingComponent, _root, 2);
        this.container = container;
        this.titleText = titleText;
        this.infoBinding = infoBinding;
        this.cardBinding = cardBinding;
        this.subtitleText = subtitleText;
        this.contentText = contentText;
    }

}
