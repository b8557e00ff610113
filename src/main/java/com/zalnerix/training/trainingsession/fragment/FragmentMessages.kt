package com.zalnerix.training.trainingsession.fragment

import android.app.AlertDialog
import android.content.res.ColorStateList
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import app.api2.SettingsRepository
import app.notification2.DialogScheduler
import com.google.android.material.snackbar.Snackbar
import com.zalnerix.common.entities.api.reward.RewardsAppSetting
import com.zalnerix.training.R
import org.koin.android.ext.android.get
import java.util.WeakHashMap

/** The tag the training screens show their ResultDialogFragment under. */
const val TAG_RESULT_DIALOG = "TAG_RESULT_DIALOG"

/** The buttons of a ResultDialogFragment as the training screens answer them. */
interface ResultListener {
    fun actionPrimary(success: Boolean)

    fun actionAlternative(success: Boolean)

    fun actionCard(success: Boolean)
}

/** The answer to a confirmation shown by addAlertDialog. */
interface AddAlertListener {
    fun positiveAdd(qualifier: String?, parameters: List<Any>?)

    fun negativeAdd()
}

enum class SnackBarType {
    SUCCESS,
    ERROR
}

/** A message at the bottom of a screen, green for a success and red for an error. */
class SnackBarMessage(private val fragment: Fragment) {
    fun show(type: SnackBarType, message: String?) {
        val view = fragment.view ?: return
        val colour = if (type == SnackBarType.ERROR) R.color.error else R.color.success
        Snackbar.make(view, message.orEmpty(), Snackbar.LENGTH_LONG).apply {
            setBackgroundTint(ContextCompat.getColor(view.context, colour))
        }.show()
    }
}

/** A confirmation with an accept button and, when asked for, a cancel button. */
class AlertMessage(private val fragment: Fragment) {
    fun show(description: String?, hasCancelAction: Boolean, action: AddAlertListener) {
        val context = fragment.context ?: return
        AlertDialog.Builder(context).apply {
            setMessage(description)
            setCancelable(false)
            setPositiveButton(R.string.accept) { _, _ -> action.positiveAdd(null, null) }
            if (hasCancelAction) {
                setNegativeButton(R.string.cancel) { _, _ -> action.negativeAdd() }
            }
        }.show()
    }
}

/** The screen's message bar; null once its view is gone. */
val Fragment.addSnackBar: SnackBarMessage?
    get() = if (view != null) SnackBarMessage(this) else null

/** The screen's confirmation dialog; null when it is not attached. */
val Fragment.addAlertDialog: AlertMessage?
    get() = if (isAdded) AlertMessage(this) else null

/** The full-screen loading dialog each screen shows while a request runs. */
private val progressDialogs = WeakHashMap<Fragment, DialogScheduler>()

/** Shows (true) or hides (false) the screen's loading dialog, in the center's primary colour. */
fun Fragment.setProgressBar(show: Boolean) {
    if (show) {
        if (!isAdded) return
        progressDialogs.getOrPut(this) {
            DialogScheduler(childFragmentManager, get<SettingsRepository>().appearance.primaryColor())
        }.showDelayed()
    } else {
        progressDialogs.remove(this)?.dismissDialog()
    }
}

/** Leaves the screen as the back button does. */
fun Fragment.buttonBack() {
    activity?.onBackPressedDispatcher?.onBackPressed()
}

/** Whether the center's workout member program (points for finished workouts) is on. */
fun RewardsAppSetting.isActiveWorkoutMemberProgram(): Boolean = isActiveWorkoutMemberProgram

/** The points a finished workout earns in the member program. */
fun RewardsAppSetting.getPointsWorkoutMember(): Int = pointsWorkoutMember
