package app.ui.binding;

import android.view.View;

import androidx.databinding.iN_2;

/**
 * Passes the int count straight through to iN_2, without fixing it at 0.
 */
public abstract class ContainerBaseBinding extends iN_2
{
    public ContainerBaseBinding(final View view, final int n, final Object o) {
        super(view, n, o);
    }
}
