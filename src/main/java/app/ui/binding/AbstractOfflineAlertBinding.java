/*
 * Abstract binding base for an offline alert dialog. It keeps the title and message text views, a
 * header include and a buttons include, and exposes each include's text view as a direct field.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

public abstract class AbstractOfflineAlertBinding extends androidx.databinding.ViewDataBinding {
    public static final int ZERO;
    public final TextBinding5 includeButtons;
    public final TextView includeButtonsTitle;
    public final SubtitleBinding3 includeHeader;
    public final TextView includeHeaderText;
    public final TextView messageText;
    public final TextView titleText;

    static {
        ZERO = 0;
    }

    public AbstractOfflineAlertBinding(Object bindingComponent, View view, TextView titleText, TextView messageText,
            TextBinding5 includeButtons, SubtitleBinding3 includeHeader) {
        // Two observable slots; OfflineAlertDialogBinding's onFieldChange answers field indexes 0
        // and 1.
        super(bindingComponent, view, 2);
        this.titleText = titleText;
        this.messageText = messageText;
        this.includeButtons = includeButtons;
        this.includeHeader = includeHeader;
        // Both includes are dereferenced here, so neither may be null.
        this.includeButtonsTitle = includeButtons.textView;
        this.includeHeaderText = includeHeader.textView;
    }
}
