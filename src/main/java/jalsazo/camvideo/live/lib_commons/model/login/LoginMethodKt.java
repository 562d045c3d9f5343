/*
 * Holds a single process-wide boolean flag that starts false until setHasGetLoginMethodList
 * changes it, and all callers share it through static accessors.
 */
package jalsazo.camvideo.live.lib_commons.model.login;

public final class LoginMethodKt {
    private static boolean hasGetLoginMethodList;

    public static final boolean getHasGetLoginMethodList() {
        return hasGetLoginMethodList;
    }

    public static final void setHasGetLoginMethodList(boolean hasGetLoginMethodList) {
        LoginMethodKt.hasGetLoginMethodList = hasGetLoginMethodList;
    }
}
