/*
 * Callback for a payment flow: one method receives order info, the other signals completion.
 */
package app.core5;

import jalsazo.camvideo.live.lib_commons.services.pay.model.ServiceOrderInfo;

public interface PayOrderCallback {
        void onOrderReceived(ServiceOrderInfo serviceOrderInfo);

        void onPaymentDone();
    }
