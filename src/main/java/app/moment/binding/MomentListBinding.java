/*
 * Abstract binding for a layout made of one RecyclerView, with no observed fields;
 * MomentListItemBinding supplies the setActivity that variable id 20 routes to.
 */
package app.moment.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import jalsazo.camvideo.live.square.activity.MomentActivity;

public abstract class MomentListBinding extends ViewDataBinding
{

	public final RecyclerView recyclerView;

	public abstract void setActivity(MomentActivity activity);

	public MomentListBinding(Object bindingComponent,
							 View root,
							 RecyclerView recyclerView)
	{
		super(bindingComponent, root, 0);
		this.recyclerView = recyclerView;
	}
}
