package app.binding;

import android.view.View;

import app.coroutine.ThemeColorViewModel;
import app.coroutine.WebViewFragment;

import jalsazo.camvideo.live.lib_commons.base.BaseBrideWebView;
import androidx.databinding.DataBindingComponent;
import jalsazo.camvideo.live.R;
import androidx.databinding.ViewDataBinding;

/**
 * Web view binding whose setters are no-ops; setVariable still reports ids 20 and 34 as handled.
 */
public final class WebViewItemBinding extends WebViewBinding {

    public long dirtyFlags;

    public WebViewItemBinding(Object component, View root, BaseBrideWebView webView) {
        super(component, root, webView);
    }

    public WebViewItemBinding(View view, DataBindingComponent component) {
        // Same in-place setup, with the root cast to BaseBrideWebView; the
        // layout's root must be that class or a subclass.
        this(component, view, (BaseBrideWebView) ViewDataBinding.mapBindings(component, view, 1, null, null)[0]);
        this.dirtyFlags = -1L;
        this.boundView.setTag(null);
        view.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int flag, Object object) {
        // Returning true here claims the variable was consumed even though setRowItem discards it.
        if (20 == flag) {
            setRowItem((WebViewFragment) object);
            return true;
        }
        if (34 == flag) {
            setViewModel((ThemeColorViewModel) object);
            return true;
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int flag, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void setRowItem(WebViewFragment item) {
    }

    @Override
    public final void setViewModel(ThemeColorViewModel viewModel) {
    }
}
