/*
 * Holds a dialog's views for data binding: four included child bindings, title and message text
 * views, and three icons. Two nested views are pulled out of the includes into tipsRoot and
 * infoRoot. The constructor reads through tipsInclude, infoInclude and contentInclude, so those
 * three must be non-null. buttonInclude is only stored.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class FastPayTipsBindingBase extends ViewDataBinding {

    public static final int INDEX_NONE = 0;

    public FastPayTipsBindingBase(Object bindingComponent, View view, ViewSlotBindingBase tipsInclude, AppCompatTextView titleText, AppCompatTextView messageText, ViewCarrierBindingBase buttonInclude, AppCompatTextBindingBase infoInclude, AppCompatImageView closeIcon, AppCompatTextSlotBindingBase contentInclude, AppCompatImageView arrowIcon, AppCompatImageView logoIcon) {
        // ViewDataBinding allocates 4 local observable field slots here. The dialog subclass uses
        // local field ids 0 to 3, one for each of its four includes.
        super(bindingComponent, view, 4);
        this.tipsInclude = tipsInclude;
        this.titleText = titleText;
        this.messageText = messageText;
        this.buttonInclude = buttonInclude;
        this.infoInclude = infoInclude;
        this.closeIcon = closeIcon;
        this.contentInclude = contentInclude;
        this.arrowIcon = arrowIcon;
        this.logoIcon = logoIcon;
        this.tipsRoot = this.tipsInclude.rootView;
        this.infoRoot = this.infoInclude.labelView;
        AppCompatTextView appCompatTextView = this.contentInclude.labelView;
    }

    public final ViewSlotBindingBase tipsInclude;

    public final View tipsRoot;

    public final AppCompatTextView titleText;

    public final AppCompatTextView messageText;

    public final ViewCarrierBindingBase buttonInclude;

    public final AppCompatTextBindingBase infoInclude;

    public final AppCompatTextView infoRoot;

    public final AppCompatImageView closeIcon;

    public final AppCompatTextSlotBindingBase contentInclude;

    public final AppCompatImageView arrowIcon;

    public final AppCompatImageView logoIcon;
}
