package app.base3;

import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.Af_2;
import androidx.lifecycle.Eh_2;
import androidx.lifecycle.oj_2;

import app.ui6.DispatchRunnable;

/**
 * ViewModel exposing one oj_2 stream of T, with a main-looper handler.
 */
public abstract class ObservableViewModel<T> extends Eh_2 {
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    public final oj_2<T> observable = new oj_2<>();

    public void attachLifecycle() {
        Af_2.g(this);
    }

    public ObservableViewModel() {
        // Posted rather than run directly, so the runnable runs after construction finishes,
        // including in subclasses.
        this.mainHandler.post(new DispatchRunnable(this, 8));
    }
}
