package app.moment.binding;

import android.view.View;

import androidx.databinding.iN_2;

import jalsazo.camvideo.live.lib_commons.widget.CustomProgressView;

/**
 * Abstract binding wrapping a single CustomProgressView, with no observed fields.
 */
public abstract class ProgressBinding extends iN_2
{

	public final CustomProgressView progressView;

	public ProgressBinding(Object bindingComponent, View root, CustomProgressView progressView)
	{
		super(root, 0, bindingComponent);
		this.progressView = progressView;
	}
}
