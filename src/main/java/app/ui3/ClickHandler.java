package app.ui3;

import app.anchor.income.AccountSettingsFragment;
import app.dialog4.CameraController;
import app.earn.withdraw.WithdrawDetailFragment;
import app.earn.withdraw.WithdrawFragment;
import app.ui.binding.SettingsBaseBinding;
import locale.LocaleResolverImpl;

import android.content.Intent;
import android.os.Environment;
import android.view.View;
import android.widget.TextView;

import java.io.File;

/**
 * One click listener for several screens; type fixes the class target is cast to.
 * 0: the settings screen clears its cache directories. 1: WithdrawDetailFragment's withdraw button
 * opens the withdraw list (WithdrawFragment). 4: the permission popup's cover (shown only while the
 * popup is cancelable) closes the popup.
 */
public final class ClickHandler implements View.OnClickListener {
    public final Object target;
    public final int type;

    public ClickHandler(Object target, int type) {
        this.target = target;
        this.type = type;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0: {
                // Clears the cache directories off the main thread, then shows the new size.
                AccountSettingsFragment host = (AccountSettingsFragment) this.target;
                new Thread(() -> {
                    clearDir(host.getCacheDir());
                    long size = LocaleResolverImpl.folderSize(host.getCacheDir());
                    if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
                        File external = host.getExternalCacheDir();
                        if (external != null) {
                            clearDir(external);
                            size += LocaleResolverImpl.folderSize(external);
                        }
                    }
                    host.setCacheSize(LocaleResolverImpl.formatSize((double) size));
                    host.runOnUiThread(() -> {
                        SettingsBaseBinding ui = host.binding;
                        TextView sizeView = ui != null ? ui.tvTwo : null;
                        if (sizeView != null) {
                            sizeView.setText(host.getCacheSize());
                        }
                    });
                }).start();
                break;
            }
            case 1: {
                WithdrawDetailFragment detail = (WithdrawDetailFragment) this.target;
                detail.startActivity(new Intent(detail, WithdrawFragment.class));
                break;
            }
            case 4: {
                CameraController binder = (CameraController) this.target;
                if (binder.dialog != null) {
                    binder.dialog.dismiss();
                }
                break;
            }
            default:
                break;
        }
    }

    private static void clearDir(File dir) {
        File[] children = dir != null ? dir.listFiles() : null;
        if (children == null) {
            return;
        }
        for (File child : children) {
            LocaleResolverImpl.deleteFile(child);
        }
    }
}
