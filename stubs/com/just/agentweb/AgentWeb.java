// Stand-in for AgentWeb (com.just.agentweb.AgentWeb), which no registry serves. It does the small real
// job the project asks of it: build a WebView inside the given parent, with an optional thin progress
// bar on top, set the page client, load the URL, and forward the activity's pause, resume and destroy
// to the WebView.
package com.just.agentweb;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

public final class AgentWeb {
    private final WebView webView;
    private final WebLifeCycle webLifeCycle;

    private AgentWeb(AgentBuilder builder) {
        Activity activity = builder.activity;
        FrameLayout frame = new FrameLayout(activity);
        webView = new WebView(activity);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        frame.addView(webView, new FrameLayout.LayoutParams(-1, -1));
        if (builder.defaultIndicator) {
            ProgressBar progress = new ProgressBar(activity, null, android.R.attr.progressBarStyleHorizontal);
            progress.setMax(100);
            int height = (int) (3 * activity.getResources().getDisplayMetrics().density);
            frame.addView(progress, new FrameLayout.LayoutParams(-1, height, Gravity.TOP));
            webView.setWebChromeClient(new WebChromeClient() {
                @Override
                public void onProgressChanged(WebView view, int newProgress) {
                    progress.setProgress(newProgress);
                    progress.setVisibility(newProgress >= 100 ? View.GONE : View.VISIBLE);
                }
            });
        }
        if (builder.webViewClient != null) {
            webView.setWebViewClient(builder.webViewClient);
        }
        builder.parent.addView(frame, builder.layoutParams);
        webLifeCycle = new WebLifeCycle(webView, builder.parent, frame);
    }

    public static AgentBuilder with(Activity activity) {
        return new AgentBuilder(activity);
    }

    public WebView getWebView() {
        return webView;
    }

    public WebLifeCycle getWebLifeCycle() {
        return webLifeCycle;
    }

    public static final class AgentBuilder {
        private final Activity activity;
        private ViewGroup parent;
        private ViewGroup.LayoutParams layoutParams;
        private boolean defaultIndicator;
        private android.webkit.WebViewClient webViewClient;

        AgentBuilder(Activity activity) {
            this.activity = activity;
        }

        public AgentBuilder setAgentWebParent(ViewGroup parent, ViewGroup.LayoutParams layoutParams) {
            this.parent = parent;
            this.layoutParams = layoutParams;
            return this;
        }

        public AgentBuilder useDefaultIndicator() {
            this.defaultIndicator = true;
            return this;
        }

        public AgentBuilder setWebViewClient(WebViewClient client) {
            this.webViewClient = client;
            return this;
        }

        public PreAgentWeb createAgentWeb() {
            return new PreAgentWeb(new AgentWeb(this));
        }
    }

    /** A built AgentWeb that has not loaded a page yet. */
    public static final class PreAgentWeb {
        private final AgentWeb agentWeb;

        PreAgentWeb(AgentWeb agentWeb) {
            this.agentWeb = agentWeb;
        }

        public AgentWeb go(String url) {
            if (url != null && !url.isEmpty()) {
                agentWeb.webView.loadUrl(url);
            }
            return agentWeb;
        }
    }

    /** Forwards the host's lifecycle to the WebView. */
    public static final class WebLifeCycle {
        private final WebView webView;
        private final ViewGroup parent;
        private final View frame;

        WebLifeCycle(WebView webView, ViewGroup parent, View frame) {
            this.webView = webView;
            this.parent = parent;
            this.frame = frame;
        }

        public void onPause() {
            webView.onPause();
        }

        public void onResume() {
            webView.onResume();
        }

        public void onDestroy() {
            webView.stopLoading();
            parent.removeView(frame);
            webView.destroy();
        }
    }
}
