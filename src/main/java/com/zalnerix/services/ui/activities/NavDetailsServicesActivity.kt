/*
 * Shows the detail screen for one service. The navigation arguments supply the booking action, and
 * its idService is passed to Koin as the parameter for building the detail view model. The screen
 * body is Compose content set in onCreate.
 */
package com.zalnerix.services.ui.activities

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.runtime.Composable
import app.schedule2.DetailServiceViewModel
import app.services.ui.NavDetailsServicesContent
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import androidx.navigation.navArgs
import base.BaseActivity
import navargs.NavDetailsServicesActivityArgs

class NavDetailsServicesActivity : BaseActivity() {

    /**
     * Read lazily from the launching intent's extras. That first access happens when viewModel is
     * first created.
     */
    private val args: NavDetailsServicesActivityArgs by navArgs()

    /** The service's detail view model, for the service the booking action names. */
    val viewModel: DetailServiceViewModel by viewModel { parametersOf(args.bookingAction.idService) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent(content = NavDetailsServicesContent(this, 1) as @Composable () -> Unit)
    }
}
