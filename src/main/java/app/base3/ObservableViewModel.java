package app.base3;

import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;

import app.ui6.DispatchRunnable;

/**
 * ViewModel exposing one MutableLiveData stream of T, with a main-looper handler.
 */
public abstract class ObservableViewModel<T> extends ViewModel {
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    public final MutableLiveData<T> observable = new MutableLiveData<>();

    public void attachLifecycle() {
        androidx.lifecycle.ViewModelKt.getViewModelScope(this);
    }

    /**
     * Called when the model is cleared; subclasses drop what attachLifecycle set up (bus
     * registrations, pending tasks). Nothing to drop here.
     */
    public void unregister() {
    }

    @Override
    protected void onCleared() {
        unregister();
    }

    public ObservableViewModel() {
        // Posted rather than run directly, so the runnable runs after construction finishes,
        // including in subclasses.
        this.mainHandler.post(new DispatchRunnable(this, 8));
    }
}
