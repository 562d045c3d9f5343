/*
 * Bridges a Play services success listener to a Kotlin function. Each successful result is passed
 * unchanged to the callback, and the callback's return value is discarded.
 */
package app.login.phone;

import com.google.android.gms.tasks.OnSuccessListener;

import kotlin.jvm.functions.Function1;

/**
 * 适配OnSuccessListener：将回调转换为函数调用
 */
public final class OnSuccessAdapter implements OnSuccessListener {

    public final Function1 callback;

    public OnSuccessAdapter(Function1 fn) {
        this.callback = fn;
    }

    @Override
    public final void onSuccess(Object object) {
        callback.invoke(object);
    }
}
