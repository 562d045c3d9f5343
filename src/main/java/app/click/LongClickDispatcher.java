/*
 * Long-click handler that picks its action by mode and reads data as whatever type that mode
 * needs.
 */
package app.click;

import kotlin.jvm.functions.Function1;

import account.login.ui.LoginActivity;

import app.liveroom.audit.CallNavigator;

import com.jalsazo.lib.ralratia.ServiceLocator;

import android.view.View;

/**
 * onLongClick 分发器：mode 为 0 时为登录页设置通话监听，否则交给回调处理
 */
public final class LongClickDispatcher implements View.OnLongClickListener {
    public final int mode;
    /**
     * Typed by mode: a LoginActivity when mode is 0, otherwise a Function1; a mismatched pair
     * throws ClassCastException on long press.
     */
    public final Object data;

    public LongClickDispatcher(Object data, int mode) {
        this.mode = mode;
        this.data = data;
    }

    @Override
    public final boolean onLongClick(View v) {
        switch (mode) {
            case 0: {
                LoginActivity activity = (LoginActivity) data;
                // Registers the activity as call listener on the CallNavigator service and
                // consumes the event.
                ServiceLocator.get(CallNavigator.class).setCallListener(activity);
                return true;
            }
            default:
                // For any nonzero mode the callback's Boolean result is returned as is and decides
                // whether the long click is consumed; a null result fails on unboxing.
                return (Boolean) ((Function1) data).invoke(v);
        }
    }
}
