package V

import com.Zaltalin.TgApp.application.App
import org.koin.android.ext.koin.androidContext
import org.koin.core.KoinApplication

/**
 * Function object shared by several callers; [kind] selects the body and [payload] is the value
 * the caller captured. Kind 29 is the Koin configuration of [App]: the Android context first, then
 * the app's modules in their load order.
 */
class H0_2(private val kind: Int, private val payload: Any?) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (kind) {
            29 -> {
                val application = value as KoinApplication
                application.androidContext(payload as App)
                application.modules(
                    app.network.startModule,
                    config4.appModule,
                    org.koin.dsl.module(moduleDeclaration = app.preferences.AppModuleSetup),
                    di.cypress.cypressModule,
                    di.fir.firModule,
                    app.di.core.CoreModule,
                    //region needs virtualclasses/VirtualClassesModule.kt
                    virtualclasses.virtualClassesModule,
                    //endregion
                )
            }
        }
    }
}
