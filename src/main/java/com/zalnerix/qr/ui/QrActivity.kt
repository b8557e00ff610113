package com.zalnerix.qr.ui

import android.os.Bundle
import androidx.activity.ComponentActivity
import app.compose.screens.ScreenContent
import composehost.ComposableOption
import org.koin.androidx.viewmodel.ext.android.viewModel
import theme.AppThemeViewModel

/**
 * The access QR screen: the custom app's QR tabs (dynamic access QR, QR read, face
 * recognition) under the title the intent gives in "TITLE_QR_KEY", drawn by [ScreenContent] kind 8
 * in the custom app's colour; its back action finishes the activity.
 */
class QrActivity : ComponentActivity() {

    /** The custom app's configuration (its QR entries and primary colour). */
    val themeViewModel: Lazy<AppThemeViewModel> = viewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ComposableOption.setContent(this, ScreenContent(8, this) as (androidx.compose.runtime.Composer, Int) -> Unit)
    }
}
