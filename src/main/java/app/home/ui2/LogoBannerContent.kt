/*
 * Exposes the logo banner as a parameterless composable lambda.
 */
package app.home.ui2

import androidx.compose.runtime.Composable
import banner.LogoBanner

val logoBannerContent: @Composable () -> Unit = {
    LogoBanner()
}
