/*
 * Abstract binding that holds a BaseBrideWebView and declares setters for a WebViewFragment row
 * item and a ThemeColorViewModel. The 0 passed up reserves no observable slots.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.coroutine.ThemeColorViewModel;
import app.coroutine.WebViewFragment;

import jalsazo.camvideo.live.lib_commons.base.BaseBrideWebView;

public abstract class WebViewBinding extends ViewDataBinding {

    public final BaseBrideWebView webView;

    public WebViewBinding(Object component, View root, BaseBrideWebView baseBrideWebView) {
        super(component, root, 0);
        this.webView = baseBrideWebView;
    }

    public abstract void setRowItem(WebViewFragment item);

    public abstract void setViewModel(ThemeColorViewModel viewModel);
}
