package app.dordario;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.ui.binding.PaymentListBindingBase;

public final class ClickDebounceListener implements View.OnClickListener {
    public final View view;
    public final PaymentListBindingBase holder;
    public final PayMethodAdapter2 state;

    public ClickDebounceListener(ConstraintLayout v, PaymentListBindingBase holder, PayMethodAdapter2 state) {
        this.view = v;
        this.holder = holder;
        this.state = state;
    }

    @Override
    public void onClick(View clickedView) {
        // Disables the view at once so a second tap within 600 ms is ignored.
        view.setClickable(false);

        // Get clicked method index from the root layout tag
        Object tagObj = holder.rootLayout.getTag();
        // The root layout tag must hold an Integer position, or this throws.
        int clickedIndex = (Integer) tagObj;

        // Update selected method index
        state.selectedIndex = clickedIndex;

        // Invoke callback with selected index
        state.onMethodSelected.invoke(clickedIndex);

        // Re-enable click after 600ms
        view.postDelayed(new ClickableResetTask(view), 600L);
    }
}
