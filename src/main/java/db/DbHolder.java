package db;

import app.ui.UiUtils;

/**
 * Holds the UiUtils instance that the component builds for it, so one binding hands the same
 * helper to everything that asks for this holder.
 */
public final class DbHolder {
    public final UiUtils utils;

    public DbHolder(UiUtils utils) {
        this.utils = utils;
    }
}
