/*
 * Page item whose view setup puts a billing channel into its extras under a fixed key.
 */
package app.billing2;

import app.billing4.BillingChannel;

import pay.control.PageItem;

import java.util.HashMap;

public final class PaymentRegistry extends PageItem {
    @Override
    public final void createView() {
        HashMap tabs = this.extras;
        BillingChannel instance = new BillingChannel();

        // Moving the last two characters to the front gives the key google_play.
        tabs.put("ogle_playgo".substring(9, 11) + "ogle_playgo".substring(0, 9), instance);
    }

    @Override
    public final String getTitle() {
        return "in".substring(2 - 2 % 2, 2) + "in".substring(0, 2 - 2 % 2);
    }
}
