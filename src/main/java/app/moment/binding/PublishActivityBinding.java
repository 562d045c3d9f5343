package app.moment.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.cc;
import androidx.databinding.iN_2;
import androidx.lifecycle.LifecycleOwner;

import jalsazo.camvideo.live.R;

public final class PublishActivityBinding extends MomentActivityBaseBinding
{

	/**
	 * Seven binding slots. Each g call records, for the view at that index, which slots hold
	 * included layouts.
	 */
	public static final iN_2.aA_2 INCLUDES = new iN_2.aA_2(7);
	public static final SparseIntArray VIEWS_WITH_IDS;

	static
	{
		// The tags passed here identify the included views inside the inflated tree, so each
		// string must match the one in its layout.
		INCLUDES.g(0,
				   new int[]{3, 4},
				   new int[]{R.layout.nb5, R.layout.nb3},
				   new String[]{
						   StringDecoder.StringDecoder.decode("tract_include_activity_moment_publish_1395961649ex"),
						   StringDecoder.StringDecoder.decode(
								   "tract_include_activity_moment_publish_1618359957ex")});
		INCLUDES.g(1,
				   new int[]{2},
				   new int[]{R.layout.nb_},
				   new String[]{
						   StringDecoder.StringDecoder.decode("tract_include_activity_moment_publish_738251736ex")});
		// Views that have ids but no bindings are stored here by slot; slot 6 becomes the TextView
		// argument below.
		VIEWS_WITH_IDS = new SparseIntArray();
		VIEWS_WITH_IDS.put(R.id.i_9, 5);
		VIEWS_WITH_IDS.put(R.id.ihu, 6);
	}

	public long mDirtyFlags;

	public PublishActivityBinding(View root, cc bindingComponent)
	{
		// dR walks the root and fills a seven-slot array. The private constructor then casts each
		// slot to its expected type.
		this(bindingComponent,
			 root,
			 iN_2.dR(bindingComponent, root, 7, PublishActivityBinding.INCLUDES, PublishActivityBinding.VIEWS_WITH_IDS));
	}

	private PublishActivityBinding(cc bindingComponent, View root, Object[] bindings)
	{
		super(bindingComponent,
			  root,
			  (PublishBaseBinding) bindings[3],
			  (ImageViewBindingBase) bindings[2],
			  (ConstraintLayout) bindings[1],
			  (TextView) bindings[6],
			  (TextBinding) bindings[4]);
		// All bits set marks every expression dirty, so the first pass binds everything.
		this.mDirtyFlags = -1L;

		// Included bindings point back to this parent so their changes reach it.
		if (this.titleBarBinding != null)
		{
			this.titleBarBinding.nz = this;
		}
		if (this.listBinding != null)
		{
			this.listBinding.nz = this;
		}
		((ConstraintLayout) bindings[0]).setTag(null);
		this.headerLayout.setTag(null);
		if (this.emptyBinding != null)
		{
			this.emptyBinding.nz = this;
		}
		// The root is tagged with this binding so it can be found again from the view.
		root.setTag(R.id.kap, this);
		gO();
	}

	@Override
	public final void b2()
	{
		// The flags are cleared under the lock. The included bindings are then run outside it, so
		// this binding holds no lock while they execute.
		synchronized (this)
		{
			this.mDirtyFlags = 0L;
		}
		this.listBinding.d1();
		this.titleBarBinding.d1();
		this.emptyBinding.d1();
	}

	@Override
	public final boolean bw()
	{
		// This binding is pending if its own flags or any included binding's are set.
		synchronized (this)
		{
			if (this.mDirtyFlags != 0L) return true;
		}
		if (this.listBinding.bw()) return true;
		if (this.titleBarBinding.bw()) return true;
		if (this.emptyBinding.bw()) return true;
		return false;
	}

	@Override
	public final void gO()
	{
		synchronized (this)
		{
			// 8 is the invalidate-all bit, one above the three field bits 1, 2 and 4.
			this.mDirtyFlags = 8L;
		}
		this.listBinding.gO();
		this.titleBarBinding.gO();
		this.emptyBinding.gO();
		gf();
	}

	@Override
	public final boolean iD(int variableId, Object variable)
	{
		// No variable belongs to this layout, yet every id still reports as accepted.
		boolean variableSet = true;
		return variableSet;
	}

	@Override
	public final boolean jc(int localFieldId, int fieldId, Object object)
	{
		// localFieldId picks the observed field (0, 1 or 2) and maps it to dirty bit 1, 2 or 4.
		// Only fieldId 0 counts as a change.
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
		// The lifecycle owner is passed on to each included binding so that they observe under the
		// same owner.
		super.lA(lifecycleOwner);
		this.listBinding.lA(lifecycleOwner);
		this.titleBarBinding.lA(lifecycleOwner);
		this.emptyBinding.lA(lifecycleOwner);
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
