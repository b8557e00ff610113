// Bridge to the real library API: rememberNavController, which the decompiled Kotlin files call with
// an explicit composer; it runs in a composable lambda invoked as (Composer, Int).
package com.bumptech.glide

import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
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

    /** The gallery picker's request (photo choosers' gallery action): images only. */
    @JvmStatic
    fun S(): PickVisualMediaRequest = PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly)
}
