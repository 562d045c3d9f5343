/*
 * Click handler that opens the rules dialog with the rule text from the first tab's game data. It
 * keeps the clicked image unclickable for 600 ms around the action. If a dialog with the tag
 * already exists it is shown; otherwise a new one is created with the rule text as an argument.
 */
package app.telterix.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import app.kv.DeviceUtils;
import app.live.model2.IntimacyRankInfo;

public final class RankRulesClickListener implements View.OnClickListener {
    public final View $this_click;
    public final RankDialogFragment this$0;

    public RankRulesClickListener(ImageView view, RankDialogFragment rankDialogFragment) {
        this.$this_click = view;
        this.this$0 = rankDialogFragment;
    }

    @Override
    public final void onClick(View view) {
        View view2 = this.$this_click;
        view2.setClickable(false);
        FragmentActivity requireActivity = this.this$0.requireActivity();
        IntimacyRankInfo rankInfo = this.this$0.firstTabValue.gameData;
        String rule;
        if (rankInfo != null) {
            rule = rankInfo.getRule();
        } else {
            rule = null;
        }
        // When game data or its rule is missing, the rule falls back to an empty string, so the
        // bundle carries a non-null value.
        if (rule == null) {
            rule = "";
        }
        // Nothing is shown when DeviceUtils reports the activity unavailable. The re-enable below
        // is still posted, so the image does not stay locked.
        if (!DeviceUtils.isUnavailable(requireActivity) && requireActivity != null) {
            FragmentManager supportFragmentManager = requireActivity.getSupportFragmentManager();
            if (supportFragmentManager != null) {
                androidx.fragment.app.FragmentTransaction beginTransaction = supportFragmentManager.beginTransaction();
                String str = "Fa".concat("nsTelteRixRulesDialog");
                Fragment findFragmentByTag = supportFragmentManager.findFragmentByTag(str);
                // Reusing the tagged fragment avoids stacking a second rules dialog. The existing
                // one keeps the arguments it was created with, so a newer rule text does not reach
                // it.
                if (findFragmentByTag != null) {
                    beginTransaction.show(findFragmentByTag);
                } else {
                    Fragment rulesDialogFragment2 = new RulesDialogFragment();
                    Bundle bundle = new Bundle();
                    bundle.putString("ke".concat("y_rules_content"), rule);
                    rulesDialogFragment2.setArguments(bundle);
                    beginTransaction.add(rulesDialogFragment2, str);
                }
                // commitAllowingStateLoss lets the transaction go through even after the activity
                // has saved its state; the change may then be lost on restore.
                beginTransaction.commitAllowingStateLoss();
            }
        }
        view2.postDelayed(new RankRulesClickReenable(view2), (long) 600);
    }
}
