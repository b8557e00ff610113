/*
 * Supplies a value on demand from a WeighFragment: mode 0 returns the system Bluetooth adapter,
 * and any other mode loads from the data source of the scale view model's repository.
 */
package app.compose.screens

import android.bluetooth.BluetoothManager
import com.zalnerix.health.ui.fragments.WeighFragment

class BluetoothAdapterProvider(
    val weighFragment: WeighFragment,
    val renderMode: Int,
) : () -> Any? {

    override fun invoke(): Any? {
        when (renderMode) {
            0 -> {
                val systemService = weighFragment.requireContext().getSystemService("bluetooth")
                return (systemService as BluetoothManager).adapter
            }
            else -> return weighFragment.getScaleViewModel().scaleRepository.dataSource.load()
        }
    }
}
