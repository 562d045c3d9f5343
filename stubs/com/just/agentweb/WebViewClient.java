// Stand-in for AgentWeb (com.just.agentweb), which no registry serves: the page client type that
// AgentWeb hands to its WebView. It behaves as the platform WebViewClient.
package com.just.agentweb;

public class WebViewClient extends android.webkit.WebViewClient {
}
