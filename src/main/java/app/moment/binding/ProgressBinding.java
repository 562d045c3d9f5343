/*
 * Abstract binding for an included layout holding one CustomProgressView, with no observed fields;
 * PublishBaseBinding holds it as inputBarBinding.
 */
package app.moment.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import jalsazo.camvideo.live.lib_commons.widget.CustomProgressView;

public abstract class ProgressBinding extends ViewDataBinding
{

	public final CustomProgressView progressView;

	public ProgressBinding(Object bindingComponent, View root, CustomProgressView progressView)
	{
		super(bindingComponent, root, 0);
		this.progressView = progressView;
	}
}
