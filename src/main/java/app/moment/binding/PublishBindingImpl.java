package app.moment.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.iN_2;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import jalsazo.camvideo.live.R;

/**
 * Concrete publish binding: slots 2 to 4 are includes, 5 to 7 views with ids.
 */
public final class PublishBindingImpl extends PublishBaseBinding
{

	public static final iN_2.aA_2 INCLUDES = new iN_2.aA_2(8);
	public static final SparseIntArray VIEWS_WITH_IDS;

	static
	{
		INCLUDES.g(0,
				   new int[]{2},
				   new int[]{R.layout.nb4},
				   new String[]{
						   StringDecoder.StringDecoder.decode("tract_include_activity_moment_publish_1863869094ex")});
		INCLUDES.g(1,
				   new int[]{3, 4},
				   new int[]{R.layout.nb6, R.layout.nb9},
				   new String[]{
						   StringDecoder.StringDecoder.decode("tract_include_activity_moment_publish_1434193357ex"),
						   StringDecoder.StringDecoder.decode(
								   "tract_include_activity_moment_publish_1914504502ex")});
		VIEWS_WITH_IDS = new SparseIntArray();
		VIEWS_WITH_IDS.put(R.id.h6i, 5);
		VIEWS_WITH_IDS.put(R.id.ik9, 6);
		VIEWS_WITH_IDS.put(R.id.hw6, 7);
	}

	public long mDirtyFlags;

	/**
	 * Unlike the other concrete bindings, this constructor neither calls dR, sets the flags, tags
	 * the root nor calls gO.
	 */
	public PublishBindingImpl(Object bindingComponent,
							  View root,
							  ConstraintLayout rootLayout,
							  ConstraintLayout contentLayout,
							  TextInputBinding toolbarBinding,
							  AvatarBinding avatarView,
							  ImageView imageView,
							  ProgressBinding inputBarBinding,
							  RecyclerView recyclerView,
							  TextView textView)
	{
		super(bindingComponent,
			  root,
			  rootLayout,
			  contentLayout,
			  toolbarBinding,
			  avatarView,
			  imageView,
			  inputBarBinding,
			  recyclerView,
			  textView);
	}

	@Override
	public final void b2()
	{
		// Only the flags are cleared; the three included bindings are then executed. Nothing is
		// bound at this level.
		synchronized (this)
		{
			this.mDirtyFlags = 0L;
		}
		this.toolbarBinding.d1();
		this.avatarView.d1();
		this.inputBarBinding.d1();
	}

	@Override
	public final boolean bw()
	{
		synchronized (this)
		{
			if (this.mDirtyFlags != 0L) return true;
		}
		if (this.toolbarBinding.bw()) return true;
		if (this.avatarView.bw()) return true;
		if (this.inputBarBinding.bw()) return true;
		return false;
	}

	@Override
	public final void gO()
	{
		synchronized (this)
		{
			// 8 is the invalidate-all bit, above field bits 1, 2 and 4.
			this.mDirtyFlags = 8L;
		}
		this.toolbarBinding.gO();
		this.avatarView.gO();
		this.inputBarBinding.gO();
		gf();
	}

	@Override
	public final boolean iD(int variableId, Object variable)
	{
		// Every variable id is reported as set although none is stored.
		return true;
	}

	@Override
	public final boolean jc(int localFieldId, int fieldId, Object object)
	{
		// Field slots 0, 1 and 2 set dirty bits 1, 2 and 4, only when fieldId is 0.
		switch (localFieldId)
		{
			case 0:
				return onChangeModelMoment(fieldId);
			case 1:
				return onChangeModelComments(fieldId);
			case 2:
				if (fieldId == 0)
				{
					synchronized (this)
					{
						this.mDirtyFlags |= 0x4L;
					}
					return true;
				}
				return false;
		}
		return false;
	}

	@Override
	public final void lA(nY lifecycleOwner)
	{
		// The lifecycle owner is passed to every included binding.
		super.lA(lifecycleOwner);
		this.toolbarBinding.lA(lifecycleOwner);
		this.avatarView.lA(lifecycleOwner);
		this.inputBarBinding.lA(lifecycleOwner);
	}

	public final boolean onChangeModelMoment(int fieldId)
	{
		if (fieldId == 0)
		{
			synchronized (this)
			{
				this.mDirtyFlags |= 0x1L;
			}
			return true;
		}
		return false;
	}

	public final boolean onChangeModelComments(int fieldId)
	{
		if (fieldId == 0)
		{
			synchronized (this)
			{
				this.mDirtyFlags |= 0x2L;
			}
			return true;
		}
		return false;
	}

}
