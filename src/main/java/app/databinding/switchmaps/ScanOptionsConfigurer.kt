package app.databinding.switchmaps

import androidx.activity.result.ActivityResultLauncher
import com.journeyapps.barcodescanner.ScanOptions

class ScanOptionsConfigurer(private val scanner: ActivityResultLauncher<ScanOptions>, private val index: Int) : () -> Unit {
    override fun invoke() {
        configure()
    }

    private fun configure() {
        when (index) {
            0 -> {
                val scanType = "SCAN_TYPE"
                val s = ScanOptions()
                s.setDesiredBarcodeFormats("QR_CODE")
                s.addExtra("BEEP_ENABLED", true)
                s.addExtra("BARCODE_IMAGE_ENABLED", true)
                // In this branch the format and a SCAN_TYPE extra of 2 are set around the call to
                // setOrientationLocked(false).
                s.setOrientationLocked(false)
                s.addExtra(scanType, 2)
                scanner.launch(s)
            }
            else -> {
                val s = ScanOptions()
                s.addExtra("BEEP_ENABLED", true)
                s.addExtra("BARCODE_IMAGE_ENABLED", true)
                s.setOrientationLocked(false)
                // Here the QR format is set after setOrientationLocked(false), and no SCAN_TYPE extra is added.
                s.setDesiredBarcodeFormats("QR_CODE")
                scanner.launch(s)
            }
        }
    }
}
