package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Base for the exchange-success layout, built around a single included content binding.
 */
public abstract class ExchangeSucBindingBase extends ViewDataBinding {

    public static final int INDEX_NONE = 0;

    public ExchangeSucBindingBase(Object bindingComponent, View view, ExchangeDialogBaseBinding contentInclude, ImageView closeIcon) {
        // One observed local field. The subclass only accepts field id 0.
        super(bindingComponent, view, 1);
        this.contentInclude = contentInclude;
        this.closeIcon = closeIcon;
        ConstraintLayout layoutRoot = this.contentInclude.constraintLayout;
        TextView textView = this.contentInclude.headerBinding.textView;
        // contentInclude must be non-null here, because its inner header, footer and title views
        // are read straight away.
        this.subtitleText = this.contentInclude.footerBinding.textView;
        this.titleText = this.contentInclude.titleView;
    }

    public final ExchangeDialogBaseBinding contentInclude;

    public final TextView titleText;

    public final TextView subtitleText;

    public final ImageView closeIcon;
}
