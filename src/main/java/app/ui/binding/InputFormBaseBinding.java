/*
 * Abstract binding holder for an input form built from three included bindings (header text, image
 * card and content), plus an action text, an input field and a title. The constructor stores these
 * views and copies nested views out of the included bindings, so callers reach them in one step.
 */
package app.ui.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class InputFormBaseBinding
extends ViewDataBinding {


public static final int DEFAULT_VALUE;
public final View backgroundView;
public final BaseTextSingleBinding headerBinding;
public final ImageCardBindingBase imageCardBinding;
public final TextView actionView;
public final EditText inputField;
public final ContentBindingBase contentBinding;
public final TextView titleText;
public final TextView headerTextView;
public final ImageView avatarImage;
public final View dividerView;
public final TextView captionView;
public final TextView contentTextView;
public final EditText contentInputField;


static {
DEFAULT_VALUE = 0;
}

public InputFormBaseBinding(Object object, View view, View backgroundView, BaseTextSingleBinding headerBinding, ImageCardBindingBase imageCardBinding, TextView actionView, EditText inputField, ContentBindingBase contentBinding, TextView titleText) {
// Three observed local fields, one for each included binding.
super(object, view, 3);
this.backgroundView = backgroundView;
this.headerBinding = headerBinding;
this.imageCardBinding = imageCardBinding;
this.actionView = actionView;
this.inputField = inputField;
this.contentBinding = contentBinding;
this.titleText = titleText;
// From here on, each line dereferences an included binding or a binding nested inside one. A null
// anywhere, including the content binding's toolbar, avatar or searchInput, throws
// NullPointerException.
this.headerTextView = headerBinding.text;
this.avatarImage = imageCardBinding.image;
this.dividerView = contentBinding.contentView;
this.captionView = contentBinding.titleText;
this.contentTextView = contentBinding.toolbar.text;
ImageView contentImage = contentBinding.avatar.image;
this.contentInputField = contentBinding.searchInput.input;
}
}
