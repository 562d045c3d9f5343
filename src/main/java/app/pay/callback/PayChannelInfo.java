/*
 * Describes one payment channel record: its order data, a signature and an enabled flag that
 * implementers supply.
 */
package app.pay.callback;

import update.version.VersionRange;

public interface PayChannelInfo {
    VersionRange getChannel();

    String getProductName();

    long getTimestamp();

    String getOrderId();

    String getMerchantId();

    String getSign();

    boolean isEnable();
}
