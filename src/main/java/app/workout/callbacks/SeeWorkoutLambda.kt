/*
 * Id 0 closes the activity, and any other id starts the barcode scanner through scanLauncher, set
 * to beep, keep the barcode image, allow rotation and accept only QR codes.
 */
package app.workout.callbacks

import com.journeyapps.barcodescanner.ScanOptions
import com.zalnerix.workout.activities.SeeWorkoutActivity

/**
 * Lambdas de `SeeWorkoutActivity`, elegidas por `id`.
 */
internal class SeeWorkoutLambda(
    private val activity: SeeWorkoutActivity,
    private val id: Int
) : Function0<Unit> {
    override fun invoke() = when (id) {
        0 -> activity.finish()
        else -> activity.scanLauncher.launch(
            ScanOptions().also {
                it.setBeepEnabled(true)
                it.setBarcodeImageEnabled(true)
                it.setOrientationLocked(false)
                it.setDesiredBarcodeFormats("QR_CODE")
            }
        )
    }
}
