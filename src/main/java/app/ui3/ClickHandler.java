package app.ui3;

import android.content.Intent;
import android.view.View;

import app.earn.withdraw.WithdrawDetailFragment;
import app.earn.withdraw.WithdrawFragment;

/**
 * One click listener for several screens; kind selects the cast applied to owner and the action.
 * 1: WithdrawDetailFragment's withdraw button opens the withdraw list (WithdrawFragment).
 */
public final class ClickHandler implements View.OnClickListener {
    public final Object owner;
    public final int kind;

    public ClickHandler(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 1:
                WithdrawDetailFragment detail = (WithdrawDetailFragment) owner;
                detail.startActivity(new Intent(detail, WithdrawFragment.class));
                return;
            default:
                return;
        }
    }
}
