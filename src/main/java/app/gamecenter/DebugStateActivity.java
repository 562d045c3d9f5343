/*
 * Activity that carries the static StorageConfig.isDebug flag across state save and restore. On
 * restore it reads the flag back and calls MediaController.init again with it, so the controller
 * is initialised with the restored value. The same key expression is built in both methods.
 */
package app.gamecenter;

import android.os.Bundle;

import com.jalsazo.lib.ralratia.ServiceLocator;

import app.base3.BaseActivity;

import app.control.MediaController;

public class DebugStateActivity extends BaseActivity {
    @Override
    public int getLayoutResId() {
        return 0;
    }

    @Override
    public void setupViews() {
    }

    @Override
    public final void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        if (savedInstanceState != null) {
            // This key must equal the one written in onSaveInstanceState; a missing entry restores
            // as false.
            StorageConfig.isDebug = savedInstanceState.getBoolean(
                    "is_debug____".substring(10, 12).concat("is_debug____".substring(0, 10)), false);
            MediaController service = ServiceLocator.get(MediaController.class);
            service.init(getApplicationContext(), StorageConfig.isDebug);
        }
    }

    @Override
    public final void onSaveInstanceState(Bundle savedInstanceState) {
        savedInstanceState.putBoolean(
                "is_debug____".substring(10, 12).concat("is_debug____".substring(0, 10)), StorageConfig.isDebug);
        super.onSaveInstanceState(savedInstanceState);
    }
}
