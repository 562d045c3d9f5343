/*
 * Abstract binding for the dialog_sys_call_missed layout. It holds five included bindings and
 * three text views of its own, and copies three inner views out of those includes into fields, so
 * callers need not reach through the includes. Subclasses implement setViewModel. inflate goes
 * through the data binding runtime, which chooses the concrete subclass for this layout.
 */
package app.ui.binding;

import app.callreport2.MissedCallFragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import jalsazo.camvideo.live.design.component.image.RoundImageView;

public abstract class BaseDialogBinding extends androidx.databinding.ViewDataBinding {
	
	public final DetailItemBinding includeTitle;
	
	public final RoundImageSlotBinding includeBody;

	public final ImageBinding8 includeFooter;

	public final TextView titleText;

	public final TextView messageText;

	public final TextView confirmText;

	public final TextBinding8 includeHeader;

	public final TextBindingBase6 includeMisc;

	public final RoundImageView avatarImage;
	
	public final ImageView iconImage;
	
	public final TextView subtitleText;
	
    /**
     * Never assigned in this class; only a subclass's setViewModel can fill it.
     */
    public MissedCallFragment viewModel;
    
	public BaseDialogBinding(final Object bindingComponent, 
		final View view, 
		final DetailItemBinding includeTitle, 
		final RoundImageSlotBinding includeBody, final ImageBinding8 includeFooter, 
		final TextView titleText, 
		final TextView messageText, final TextView confirmText, 
		final TextBinding8 includeHeader,
		final TextBindingBase6 includeMisc) {
		// The 5 is the number of observable local field slots ViewDataBinding tracks, so fieldId
		// values in a subclass's onFieldChange run from 0 to 4.
		super(bindingComponent, view, 5);
		
		this.includeTitle = includeTitle;
		
		this.includeBody = includeBody;

		this.includeFooter = includeFooter;
		
		this.titleText = titleText;
		this.messageText = messageText;
		this.confirmText = confirmText;
		
        this.includeHeader = includeHeader;

		this.includeMisc = includeMisc;

		// These reads dereference includeBody, includeFooter, includeHeader and includeMisc, so
		// all four must be non-null or the constructor throws NullPointerException.
		this.avatarImage = this.includeBody.roundImageView;
                
		this.iconImage = this.includeFooter.image;

		final TextView headerLabel = this.includeHeader.label;

		this.subtitleText = this.includeMisc.textView;
	}

    public abstract void setViewModel(@Nullable MissedCallFragment viewModel);

    public static BaseDialogBinding inflate(android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is true, the inflated view is added to root. The component comes from
        // DataBindingUtil's global default rather than from the caller.
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, jalsazo.camvideo.live.R.layout.dialog_sys_call_missed, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static final int viewIndex = 0;
	
}
