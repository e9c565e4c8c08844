/*
 * Opens one web page in a WebView that fills the screen. Callers build the launch Intent with
 * createIntent, and onCreate reads its extras back.
 */
package br.com.velrerix.presentation.base.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.webkit.WebView
import android.webkit.WebViewClient

/**
 * Shows a web page inside the app, for when no browser can open it.
 */
class SimpleWebViewActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val webView = WebView(this)
        // A plain WebViewClient keeps followed links inside this WebView instead of handing them
        // to a browser.
        webView.webViewClient = WebViewClient()
        setContentView(webView)
        // The title extra wins and the subtitle is used only when no title was passed, so the
        // title stays null when neither was given.
        title = intent.getStringExtra(EXTRA_TITLE) ?: intent.getStringExtra(EXTRA_SUBTITLE)
        intent.getStringExtra(EXTRA_URL)?.let { webView.loadUrl(it) }
    }

    companion object {
        private const val EXTRA_URL = "EXTRA_URL"
        private const val EXTRA_TITLE = "EXTRA_TITLE"
        private const val EXTRA_SUBTITLE = "EXTRA_SUBTITLE"

        @JvmStatic
        fun createIntent(context: Context, url: String?, title: String?, subtitle: String?): Intent =
            Intent(context, SimpleWebViewActivity::class.java)
                .putExtra(EXTRA_URL, url)
                .putExtra(EXTRA_TITLE, title)
                .putExtra(EXTRA_SUBTITLE, subtitle)
    }
}
