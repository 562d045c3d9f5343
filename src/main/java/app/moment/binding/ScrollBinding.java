/*
 * Abstract binding for a ScrollView root with one nested InputBinding, observing one local field;
 * mActivity holds the activity that MomentActivityBindingImpl.setActivity stores and forwards to
 * inputBinding.
 */
package app.moment.binding;

import android.view.View;
import android.widget.ScrollView;

import androidx.databinding.ViewDataBinding;

import jalsazo.camvideo.live.square.activity.MomentActivity;

public abstract class ScrollBinding extends ViewDataBinding
{

	public final ScrollView scrollView;

	public final InputBinding inputBinding;

	public MomentActivity mActivity;

	public abstract void setActivity(MomentActivity activity);

	public ScrollBinding(Object bindingComponent,
						 View root,
						 InputBinding inputBarLayout,
						 ScrollView scrollView)
	{
		super(bindingComponent, root, 1);
		this.inputBinding = inputBarLayout;
		this.scrollView = scrollView;
	}
}
