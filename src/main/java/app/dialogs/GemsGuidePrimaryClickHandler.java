package app.dialogs;

import android.os.Bundle;
import android.view.View;

import app.gift7.PayLauncher;
import jalsazo.camvideo.live.lib_commons.model.pay.EventScene;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The gems guide's main button: reports the click and opens the recharge flow from the place the
 * dialog was shown for (its reward_from argument). The dialog closes itself when the payment
 * finishes (GemsGuideDialog.onPayFinish).
 */
public final class GemsGuidePrimaryClickHandler implements Function1<View, Unit> {
    private final GemsGuideDialog dialog;

    public GemsGuidePrimaryClickHandler(GemsGuideDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final Unit invoke(View view) {
        GemsGuideDialog.reportGuideAction("click");
        Bundle arguments = dialog.getArguments();
        String rewardFrom = arguments != null ? arguments.getString("re".concat("ward_from")) : null;
        PayLauncher.startRecharge(dialog.getActivity(), rewardFrom, EventScene.PayActGuide, null);
        return Unit.INSTANCE;
    }
}
