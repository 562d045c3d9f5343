/*
 * Mutable holder for handlers, a provider, a registry view and an enabled flag, filled by
 * UpdateRegistry and read by UpdateListener.
 */
package app.download4;

import app.pay.callback.PayChannelInfo;
import app.pay.callback.PayView;

import java.util.ArrayList;

/** @noinspection ClassWithoutLogger*/
public final class UpdateConfig {
    public boolean enabled;
    public ArrayList handlers;
    public PayChannelInfo provider;
    public PayView handlerRegistry;

}
