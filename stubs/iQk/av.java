// Stand-in for the floating-window library's app-level float handle, reached under the
// repackaged name iQk.av; the library is served by no registry. Written from the app's calls: the
// handle is kept in FloatWindowRegistry under the float's tag (where the PiP code looks it up),
// show() puts the content view over other apps through the window manager when the user allows
// overlays (else the float stays hidden), hide() takes it off screen and cancel() removes it and
// drops it from the registry. The float's callbacks hear each step.
package iQk;

import android.content.Context;
import android.graphics.PixelFormat;
import android.os.Build;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;

import app.floatwindow.FloatWindow;
import app.floatwindow.FloatWindowRegistry;

public final class av implements FloatWindow {
    private final iNd.u.u_2 config;
    private View view;
    private boolean showing;
    private boolean attached;

    public av(iNd.u.u_2 config) {
        this.config = config;
        if (config.tag != null) {
            FloatWindowRegistry.windows.put(config.tag, this);
        }
    }

    private View contentView() {
        if (view == null) {
            if (config.T != null) {
                view = config.T;
            } else if (config.iD != null && config.g != 0) {
                view = LayoutInflater.from(config.iD).inflate(config.g, null, false);
            }
            if (view != null) {
                view.setTranslationX(config.eq);
                view.setTranslationY(config.gp);
                if (config.f4 && config.gf != null) {
                    view.setOnClickListener(config.gf);
                }
                if (config.lb != null) {
                    config.lb.bindView();
                }
            }
        }
        return view;
    }

    @Override
    public boolean isShowing() {
        return showing;
    }

    @Override
    public void show() {
        View content = contentView();
        Context context = config.iD;
        if (content == null || context == null) {
            return;
        }
        if (Build.VERSION.SDK_INT >= 23 && !Settings.canDrawOverlays(context)) {
            return;
        }
        if (!attached) {
            WindowManager manager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
            int type = Build.VERSION.SDK_INT >= 26
                    ? WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
                    : WindowManager.LayoutParams.TYPE_PHONE;
            WindowManager.LayoutParams params = new WindowManager.LayoutParams(
                    WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT,
                    type, WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, PixelFormat.TRANSLUCENT);
            params.gravity = config.gravity;
            manager.addView(content, params);
            attached = true;
        }
        content.setVisibility(View.VISIBLE);
        showing = true;
        if (config.lb != null) {
            config.lb.onAttach();
        }
    }

    @Override
    public void hide() {
        if (view != null) {
            view.setVisibility(View.GONE);
        }
        showing = false;
        if (config.lb != null) {
            config.lb.onHide();
        }
    }

    @Override
    public void cancel() {
        if (view != null && attached && config.iD != null) {
            WindowManager manager = (WindowManager) config.iD.getSystemService(Context.WINDOW_SERVICE);
            manager.removeView(view);
        }
        attached = false;
        showing = false;
        if (config.tag != null) {
            FloatWindowRegistry.windows.remove(config.tag);
        }
        if (config.lb != null) {
            config.lb.onRemove();
        }
    }

    @Override
    public View getView() {
        return view;
    }
}
