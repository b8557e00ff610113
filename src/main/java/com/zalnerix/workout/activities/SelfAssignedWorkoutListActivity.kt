/*
 * Shows the self-assigned workout list in Compose, loads it while it is empty, and listens for the
 * close-routine broadcast while the activity exists. Filter results from FilterByWorkoutsContract
 * go to a SelfAssignedActivityResultCallback. The receiver is registered in onCreate and
 * unregistered in onDestroy, so those two calls must stay paired.
 */
package com.zalnerix.workout.activities

import android.content.IntentFilter
import android.os.Bundle
import androidx.activity.compose.setContent
import app.compose.screens.ScreenContent
import base.ComposeBaseActivity
//region needs callbacks/SelfAssignedActivityResultCallback.kt
import callbacks.SelfAssignedActivityResultCallback
//endregion
import app.booking.ui4.registerReceiverCompat
//region needs app/workout/contract/FilterByWorkoutsContract.java
import app.workout.contract.FilterByWorkoutsContract
//endregion
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.core.ConnectivityBroadcastReceiver
import app.workout2.SelfAssignedViewModel
import app.workout2.StartSessionCoroutine
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import androidx.compose.runtime.currentComposer
import app.ui.theme.ThemedContent

class SelfAssignedWorkoutListActivity : ComposeBaseActivity() {

    val viewModel: SelfAssignedViewModel by viewModel()
//region needs app/workout/contract/FilterByWorkoutsContract.java callbacks/SelfAssignedActivityResultCallback.kt
    private val routineLauncher =
        registerForActivityResult(FilterByWorkoutsContract(), SelfAssignedActivityResultCallback(
            11, this))

    /** The routine filter the list's filter button opens (SelfAssignedLambda 0). */
    val filterLauncher get() = routineLauncher
//endregion
    private val closeReceiver: ConnectivityBroadcastReceiver = ConnectivityBroadcastReceiver(17,
        this)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            ThemedContent { ScreenContent(15, this).renderContent(currentComposer, 0) }
        }
        val filter = IntentFilter().apply {
            // The same action SeeWorkoutActivity sends each time it is created.
            addAction("com.Zaltalin.TgApp.CLOSE_ROUTINE_ACTIVITY")
        }
        registerReceiverCompat(closeReceiver, filter)
    }

    /**
     * The lists load when the screen shows while they hold nothing yet (the self-assigned list's
     * ON_RESUME observer, app.lifecycle.MultiActionLambda's last lifecycle branch).
     */
    override fun onResume() {
        super.onResume()
        // Data already loaded survives a return to the screen; a list that loaded empty is
        // requested again on every resume.
        if (viewModel.listData.isEmpty()) {
            viewModel.viewModelScope.launch(block = StartSessionCoroutine(viewModel, null))
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // unregisterReceiver throws IllegalArgumentException for a receiver that is not
        // registered, so this call depends on the registration in onCreate.
        unregisterReceiver(closeReceiver)
    }

}
