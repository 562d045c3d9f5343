package app.ui.binding;

import android.view.View;

import androidx.databinding.iN_2;

/**
 * Passes the int count straight through to iN_2.
 */
public abstract class CardBaseBinding2 extends iN_2
{
    public CardBaseBinding2(final View view, final int n, final Object o) {
        super(view, n, o);
    }
}
