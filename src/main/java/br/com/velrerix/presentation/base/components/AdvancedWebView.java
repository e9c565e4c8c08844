/*
 * A WebView with JavaScript and DOM storage turned on, whose own WebViewClient passes page start,
 * page finish and main-frame errors to a PageLoadingListener. It passes each link the user follows
 * to an OverrideUrlListener. Both listeners are optional fields that can be set at any time after
 * construction; each callback checks for null, so events that arrive before a listener is set are
 * dropped. The owning screen calls onBackPressed to step back through history and onDestroy when
 * it goes away.
 */
package br.com.velrerix.presentation.base.components;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * WebView that tells its screen when a page starts, finishes or fails, and when the user follows a
 * link (the link still opens inside the view).
 */
public class AdvancedWebView extends WebView {

    public interface PageLoadingListener {
        void onPageStarted(WebView view, String url);

        void onPageFinished(WebView view, String url);

        void onReceivedError(int errorCode, String description, String failingUrl);
    }

    public interface OverrideUrlListener {
        void onOverrideUrl(WebView view, String url);
    }

    private PageLoadingListener pageLoadingListener;
    private OverrideUrlListener overrideUrlListener;

    public AdvancedWebView(Context context) {
        this(context, null);
    }

    @SuppressLint("SetJavaScriptEnabled")
    public AdvancedWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        getSettings().setJavaScriptEnabled(true);
        getSettings().setDomStorageEnabled(true);
        // The client is installed in the constructor, so replacing it later with setWebViewClient
        // would cut off both listeners.
        setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                if (pageLoadingListener != null) pageLoadingListener.onPageStarted(view, url);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                if (pageLoadingListener != null) pageLoadingListener.onPageFinished(view, url);
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                // Failures of sub-resources such as images or scripts are skipped, so only a
                // failure of the page itself reaches the listener.
                if (pageLoadingListener != null && request.isForMainFrame()) {
                    pageLoadingListener.onReceivedError(error.getErrorCode(), String.valueOf(error.getDescription()), request.getUrl().toString());
                }
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                if (overrideUrlListener != null) overrideUrlListener.onOverrideUrl(view, request.getUrl().toString());
                // Returning false lets the WebView load the link itself, so the listener is told
                // about the link but cannot stop the navigation.
                return false;
            }
        });
    }

    public void setPageLoadingListener(PageLoadingListener listener) {
        this.pageLoadingListener = listener;
    }

    public void setOverrideUrlListener(OverrideUrlListener listener) {
        this.overrideUrlListener = listener;
    }

    public void loadHtml(String html) {
        loadDataWithBaseURL(null, html, "text/html", "utf-8", null);
    }

    /**
     * Goes one page back when it can. Returns true when there was no page to go back to, so the
     * screen may close.
     */
    public boolean onBackPressed() {
        if (canGoBack()) {
            goBack();
            return false;
        }
        return true;
    }

    public void onDestroy() {
        // The view is removed from its parent before destroy, so the destroyed view does not stay
        // in the hierarchy.
        if (getParent() instanceof ViewGroup) {
            ((ViewGroup) getParent()).removeView(this);
        }
        destroy();
    }
}
