package app.config6;

import hM9.jc;

/**
 * Holds a jc built on DefaultServiceProvider.INSTANCE and a tag assembled from substrings.
 */
public final class LogHolder {

    public final jc logger = new jc<>(DefaultServiceProvider.INSTANCE);
    public final String logTag = "m.jalsazo.lib.nettier.utils.TargetSpco".substring(39, 41) + "m.jalsazo.lib.nettier.utils.TargetSpco".substring(0, 39);
}
