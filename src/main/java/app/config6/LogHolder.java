/*
 * Holds a logger created lazily on first access by DefaultServiceProvider.INSTANCE, plus a fixed
 * tag string.
 */
package app.config6;

import app.network5.DefaultServiceProvider;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class LogHolder {

    public final Lazy logger = LazyKt.lazy(DefaultServiceProvider.INSTANCE);
    public final String logTag = "m.jalsazo.lib.nettier.utils.TargetSpco".substring(39, 41) + "m.jalsazo.lib.nettier.utils.TargetSpco".substring(0, 39);
}
