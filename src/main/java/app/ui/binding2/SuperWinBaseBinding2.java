/*
 * Declares the abstract binding for a super-win layout made of six included child bindings plus a
 * close button and a RecyclerView. The constructor stores the children and lifts often-used views
 * out of them into direct fields. These are the header's layout and image, the title inside the
 * header's nested include, the body's icon, name and task text, and the summary text.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

public abstract class SuperWinBaseBinding2 extends androidx.databinding.ViewDataBinding {
    public final TextBaseBinding3 summaryBinding;
    public final TextDisplayBaseBinding actionBinding;
    public final ContainerBinding headerBinding;
    public final RecyclerView itemList;
    public final PlainBinding footerBinding;
    public final ImageView closeButton;
    public final ImageBaseBinding3 tabBinding;
    public final TaskUnpayBaseBinding bodyBinding;
    public final ConstraintLayout rootLayout;
    public final ImageView badgeImage;
    public final TextView titleText;
    public final ImageView coinIcon;
    public final TextView amountText;
    public final TextView subtitleText;
    public final TextView descriptionText;

    public SuperWinBaseBinding2(Object obj, View view,
                                ContainerBinding headerBinding,
                                TaskUnpayBaseBinding bodyBinding,
                                PlainBinding footerBinding,
                                ImageView closeButton,
                                ImageBaseBinding3 tabBinding,
                                RecyclerView itemList,
                                TextBaseBinding3 summaryBinding,
                                TextDisplayBaseBinding actionBinding) {
        // 0x6 is the count of observable local fields, one for each of the six child bindings
        // passed in.
        super(obj, view, 0x6);
        this.headerBinding = headerBinding;
        this.bodyBinding = bodyBinding;
        this.footerBinding = footerBinding;
        this.closeButton = closeButton;
        this.tabBinding = tabBinding;
        this.itemList = itemList;
        this.summaryBinding = summaryBinding;
        this.actionBinding = actionBinding;
        // These reads require headerBinding, headerBinding.include, bodyBinding,
        // bodyBinding.taskInfoBinding and summaryBinding to be non-null. footerBinding, tabBinding
        // and actionBinding are only stored.
        this.rootLayout = headerBinding.layout;
        this.badgeImage = headerBinding.imageView;
        this.titleText = headerBinding.include.textView;
        this.coinIcon = bodyBinding.iconView;
        this.amountText = bodyBinding.nameView;
        this.subtitleText = bodyBinding.taskInfoBinding.textView;
        this.descriptionText = summaryBinding.textView;
    }

    public static final int rootIndex = 0x0;

    public static SuperWinBaseBinding2 inflate(android.view.LayoutInflater inflater) {
        // Inflates without a parent and without attaching, using the default binding component;
        // the result is typed as this abstract class.
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, jalsazo.camvideo.live.R.layout.n8i, null, false, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
