/*
 * Loading this class sets DEFAULT_CODE to 0 and forces the shared player config to be created.
 */
package app.util6;

import app.player3.PlayerManager;

public final class PlayerConstants {
    static {
        DEFAULT_CODE = 0;
        PlayerManager.getConfig();
    }
    public static final int DEFAULT_CODE;
}
