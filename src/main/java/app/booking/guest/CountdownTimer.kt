package app.booking.guest

import android.os.CountDownTimer
//region needs app/qr/QrCodeViewModel.java
import app.qr.QrCodeViewModel
//endregion
import app.actions2.ActionType
import app.weight.WeighingViewModel

/**
 * The weighing's 35-second scan timer (WeighingViewModel): ticks every 1 s do nothing; at the end
 * the scale is disconnected and the weighing finishes without a reading. (The booking and QR timers
 * of another version stand in CountdownTimer.LeftOut.kt.)
 */
@Suppress("MagicNumber")
class CountdownTimer : CountDownTimer {
    constructor(
        weightingViewModel: WeighingViewModel
    ) : super(35000, 1000) {
        this.weightingViewModel = weightingViewModel
    }

    private var weightingViewModel: WeighingViewModel? = null

    override fun onTick(millisUntilFinished: Long) {
        //Lanzar los mensajes de feedback a partir de los 10s
        when {
            // Weighing ticks do nothing; only onFinish acts.
            weightingViewModel != null -> { }
        }
    }

    override fun onFinish() {
        when {
            weightingViewModel != null -> {
                weightingViewModel?.disconnectDevice()
                weightingViewModel?.resultLiveData?.value = Pair(ActionType.FINISH, null)
            }
        }
    }
}
