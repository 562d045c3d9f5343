/*
 * Click handler for a trader order notice dialog. It disables the button and asks the server to
 * update the transfer status when the order status is 0. It then dismisses the dialog, logs a
 * click analytics event, and makes the button clickable again after 600 ms.
 */
package app.dialog4;

import android.view.View;
import android.widget.TextView;

import app.analytics4.EventLogger;
import app.api3.UserApi;
import app.flags.StringDecoder;
import app.draw.AppUtils;
import app.lifecycle2.ResourceHolder;
import app.net9.ApiServiceFactory;
import app.base3.LtrDialog;
import jalsazo.camvideo.live.lib_commons.model.TraderCmdModel;
import kotlinx.coroutines.GlobalScope;

public final class TraderCmdClickListener implements View.OnClickListener
{
    public final View $this_apply;
    public final TraderCmdModel $model;
    public final LtrDialog $dialog;
    
    public TraderCmdClickListener(final TextView $this_apply, final TraderCmdModel $model, final LtrDialog $dialog) {
        this.$this_apply = $this_apply;
        this.$model = $model;
        this.$dialog = $dialog;
    }
    
    @Override
    public final void onClick(final View clickable) {
        final View $this_apply = this.$this_apply;
        $this_apply.setClickable(false);
        final TraderCmdModel $model = this.$model;
        // Only status 0 sends the update, passing the order id and the status value "3". The flow
        // is started with GlobalScope, which is bound to no lifecycle, so the request is not tied
        // to the dialog being dismissed just after.
        if ($model.getOrderStatus() == 0) {
            ResourceHolder.startWith(AppUtils.wrapFlow(ApiServiceFactory.create2(UserApi.class, true, true).updateTransferStatus($model.getMOrderId(), "3")), GlobalScope.INSTANCE);
        }
        // The dialog is dismissed for every status, not only status 0.
        this.$dialog.dismiss();
        final String decode = StringDecoder.decode("ickcl");
        final String decode2 = StringDecoder.decode("nfirmco");
        // The notification type parameter takes one of two values, chosen by the same status-0
        // test.
        final String s = StringDecoder.decode($model.getOrderStatus() == 0 ? "activatedun" : "tivatedac");
        final EventLogger eventLogger = new EventLogger(StringDecoder.decode("seller_user_notificationre"));
        EventLogger.track("pety", eventLogger, decode, "ent_actionev", decode2);
        eventLogger.putParam(StringDecoder.decode("tification_typeno"), s);
        EventLogger.sendDefault$default(eventLogger, false, 3);
        $this_apply.postDelayed(new ReenableTraderViewRunnable($this_apply), 600L);
    }
}
