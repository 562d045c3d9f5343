package app.ui3;

import app.anchor.income.ContentListFragment;
import app.base3.LtrDialog;
import app.debug.UiHelper;
import androidx.activity.ComponentActivity;

import android.app.Dialog;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.View;

import com.luck.picture.lib.camera.listener.ClickListener;

import com.luck.picture.lib.camera.view.CaptureLayout;

import java.lang.reflect.Field;

/**
 * Dispatches a click by kind to the KeyEvent.Callback it holds, which must be the type that branch
 * casts to.
 */
public final class KeyCallbackClickListener implements View.OnClickListener {

    public final int kind;

    public final KeyEvent.Callback callback;

    public KeyCallbackClickListener(KeyEvent.Callback callback, int kind) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        KeyEvent.Callback callback = this.callback;
        switch (kind) {
            case 0:
                ComponentActivity activityRef = (ContentListFragment)callback;
                int defaultIndex = ContentListFragment.DEFAULT_INDEX;
                activityRef.onBackPressed();
                break;
            case 1:
                // When no capture listener is set, the click is ignored.
                ClickListener listener = leftClickListener((CaptureLayout)callback);
                if (listener != null) {
                    listener.onClick();
                    break;
                }
                break;
            case 2:
                Dialog dialog = (Dialog)callback;
                Handler mainHandler = UiHelper.mainHandler;
                dialog.dismiss();
                break;
            default:
                ((LtrDialog)callback).cancel();
                break;
        }
    }

    /** The library keeps the layout's left-button listener in a private field. */
    private static ClickListener leftClickListener(CaptureLayout layout) {
        try {
            Field field = CaptureLayout.class.getDeclaredField("leftClickListener");
            field.setAccessible(true);
            return (ClickListener) field.get(layout);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
