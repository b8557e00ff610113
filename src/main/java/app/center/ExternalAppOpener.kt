/*
 * Acts on the result of an external-app lookup as an (ExternalApp?, String?) -> Unit callback. A
 * null app only shows the error text, if there is one, as a short toast. Otherwise it tries up to
 * three ways to open the app, one after another.
 */
package app.center

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.widget.Toast
import com.zalnerix.common.entities.api.ExternalApp

/**
 * Responsable de abrir aplicaciones externas o realizar acciones relacionadas.
 */
class ExternalAppOpener(private val context: Context) : (ExternalApp?, String?) -> Unit {
	override fun invoke(externalApp: ExternalApp?, errorText: String?) {
		if (externalApp == null) {
			errorText?.let {
				Toast.makeText(context, errorText, Toast.LENGTH_SHORT).show()
			}
		} else {
			// The first attempt opens the autologin URL as a browsable VIEW intent, and any
			// exception, not only a missing handler, moves on to the store.
			try {
				context.startActivity(
					Intent(
						Intent.ACTION_VIEW, Uri.parse(externalApp.autologinUrl)
					).addCategory(Intent.CATEGORY_BROWSABLE)
				)
			} catch (e: Exception) {
				// The store is tried through the market scheme first and then, if no activity
				// handles that, through the web store page for the same package.
				try {
					context.startActivity(
						Intent(
							Intent.ACTION_VIEW,
							Uri.parse("market://details?id=" + externalApp.packageAndroid)
						)
					)
				} catch (e: ActivityNotFoundException) {
					context.startActivity(
						Intent(
							Intent.ACTION_VIEW, Uri.parse(
								"https://play.google.com/store/apps/details?id=" + externalApp.packageAndroid
							)
						)
					)
				}
			}
		}
	}
}
