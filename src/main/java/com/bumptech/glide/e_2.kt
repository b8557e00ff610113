// Bridge to the real library API: rememberNavController, which the decompiled Kotlin files call with
// an explicit composer; it runs in a composable lambda invoked as (Composer, Int).
package com.bumptech.glide

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.navigation.NavHostController
import androidx.navigation.Navigator
import androidx.navigation.compose.rememberNavController

@Suppress("UNCHECKED_CAST")
object e_2 {
    /** rememberNavController(*navigators) */
    @JvmStatic
    fun c1(navigators: Array<out Navigator<*>>, composer: Composer): NavHostController {
        val read: @Composable () -> NavHostController = { rememberNavController(*navigators) }
        return (read as (Composer, Int) -> NavHostController).invoke(composer, 0)
    }
}
