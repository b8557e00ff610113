package app.healthconnect

import android.content.Context
import android.webkit.WebView
import kotlin.jvm.internal.Lambda

/**
 * Crea el `WebView` que carga la política de privacidad.
 */
public object PrivacyWebViewFactory :
    Lambda<WebView>(1),
    Function1<Context, WebView> {
    /**
     * Each call creates a new WebView and starts loading the fixed privacy-policy URL before
     * returning it.
     */
    override fun invoke(context: Context): WebView {
        val webView = WebView(context)
        webView.loadUrl("https://company.example/en/privacy-policy")
        return webView
    }
}
