package app.ui3;

import android.content.Intent;
import android.view.View;

import app.anchor.income.SwitchAccountActivity;
import app.comInfo.web.InterestSelectActivity;
import app.earn.withdraw.FansTaskActivity;
import app.earn.withdraw.WithdrawDetailFragment;
import app.ui6.ShowType;
import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderBase;

/**
 * One click listener for several screens; kind picks the branch and target is cast to the type
 * that branch serves.
 */
public final class ShareClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public ShareClickListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                // The account switch screen's back button.
                ((SwitchAccountActivity) this.target).finish();
                break;
            case 1:
                // The interest screen's back icon, shown only when it was opened to edit the
                // profile.
                ((InterestSelectActivity) this.target).finish();
                break;
            case 2: {
                // The weekly online-days task: the fans task screen lists the fans-online task
                // with the week's target (the fans-count label opens the FansNum list the same
                // way).
                WithdrawDetailFragment detail = (WithdrawDetailFragment) this.target;
                Intent intent = new Intent(detail, FansTaskActivity.class)
                        .putExtra("sh".concat("ow_type"), ShowType.FansOnline)
                        .putExtra("ta".concat("sk_target"), detail.getWeekTarget());
                detail.startActivity(intent);
                break;
            }
            case 5:
                // The message text keeps its own clicks (links), so a tap on it is passed on as a
                // tap on the whole row.
                ((MsgViewHolderBase) this.target).onItemClick();
                break;
            default:
                break;
        }
    }
}
