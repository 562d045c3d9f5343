/*
 * Abstract binding for an input area: a root ConstraintLayout, an EditText and a nested
 * ImageBinding, plus an mActivity variable whose setter subclasses supply;
 * MomentActivityBindingImpl pushes its activity here during executeBindings.
 */
package app.moment.binding;

import android.view.View;
import android.widget.EditText;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import jalsazo.camvideo.live.square.activity.MomentActivity;

public abstract class InputBinding extends ViewDataBinding
{

	public final ConstraintLayout rootLayout;

	public final EditText editText;

	public final ImageBinding imageBinding;

	public MomentActivity mActivity;

	public abstract void setActivity(MomentActivity activity);

	public InputBinding(Object bindingComponent,
						View root,
						ConstraintLayout rootLayout,
						EditText editText,
						ImageBinding imageLayout)
	{
		super(bindingComponent, root, 2);
		this.rootLayout = rootLayout;
		this.editText = editText;
		this.imageBinding = imageLayout;
	}
}
