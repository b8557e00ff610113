package app.center

import android.content.Context
import android.content.Intent
import android.os.Bundle
import app.center.tasks.HomeViewModel
import app.notification2.openExternalUrl
import com.zalnerix.common.ui.activities.WebViewActivity

/**
 * Opens an integration's address that the center tab asked for (HomeViewModel.fetchStringAndDeliver):
 * in the browser or the app's web view, as external_url_open_in_browser says, in the center's
 * colour; no address opens nothing.
 */
class ConfigInitializer(private val context: Context, private val viewModel: HomeViewModel) : (String?) -> Unit {
    override fun invoke(url: String?) {
        if (url == null) return
        val customColor = viewModel.settingsRepository.customAppRepository.resolvePrimaryColor()
        if (context.getString(R.string.external_url_open_in_browser).toBoolean()) {
            openExternalUrl(customColor, context, url)
        } else {
            val webView = Intent(context, WebViewActivity::class.java)
            val b = Bundle()
            b.putString("URL_CUSTOM", url)
            b.putInt("CUSTOM_COLOR", customColor)
            webView.putExtras(b)
            context.startActivity(webView)
        }
    }
}
