/*
 * Hosts a Compose screen: onCreate sets its content by calling SyncActivityContent, built from
 * this activity, as a (Composer, Int) function with the current composer.
 */
package com.zalnerix.healthconnect.ui.activities

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import app.coroutines.runs.CustomAppHelper
import app.healthconnect.SyncActivityContent
import base.BaseActivity
import app.health.viewmodel.HealthConnectViewModel
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class SyncWithHealthConnectActivity : BaseActivity() {

    /**
     * Both fields hold Koin Lazy values rather than instances, so nothing is resolved until .value
     * is read.
     */
    val viewModel = viewModel<HealthConnectViewModel>()
    val lazyDependency = inject<CustomAppHelper>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            (SyncActivityContent(this, 1) as (Composer, Int) -> Unit)(currentComposer, 0)
        }
    }

    companion object {
        const val DEFAULT_STATE = 0x00
    }

}
