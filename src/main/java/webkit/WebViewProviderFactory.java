/*
 * Declares the two calls a provider factory must answer: build a boundary object for a WebView,
 * and list its supported feature names.
 */
package webkit;

import android.webkit.WebView;

import org.chromium.support_lib_boundary.WebViewProviderBoundaryInterface;

/** The WebView provider factory as the app adapts it (Wrapper kind 4). */
public interface WebViewProviderFactory {
    WebViewProviderBoundaryInterface createWebView(WebView webView);

    String[] getSupportedFeatures();
}
