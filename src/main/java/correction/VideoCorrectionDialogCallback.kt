package correction

/** Told when the exercise dialog's correction video is asked for (its video id, if any). */
interface VideoCorrectionDialogCallback {
    fun openCorrection(idVideo: String?)
}
