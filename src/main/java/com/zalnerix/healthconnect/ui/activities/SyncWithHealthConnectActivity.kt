package com.zalnerix.healthconnect.ui.activities

import android.os.Bundle
import androidx.activity.compose.setContent
import app.healthconnect.SyncActivityContent
import base.BaseActivity
import app.health.viewmodel.HealthConnectViewModel
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class SyncWithHealthConnectActivity : BaseActivity() {

    /**
     * Koin resolves this view model lazily on first access, scoped to this activity.
     */
    private val viewModel by viewModel<HealthConnectViewModel>()
    private val lazyDependency by inject<Any>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The whole screen is drawn by SyncActivityContent in Compose; no layout resource is set.
        setContent {
            SyncActivityContent()
        }
    }

    companion object {
        const val DEFAULT_STATE = 0x00
    }

}
