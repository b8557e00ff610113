/*
 * Runs a weighing session on a Bluetooth scale. When the view is created, it checks runtime
 * permissions, then the stored profile (scale configured, age and height), then that location and
 * Bluetooth are on, and only then starts the scan and the connection. Each missing precondition is
 * handled by an activity-result launcher, a navigation step or a dialog, and their outcomes
 * re-enter checkAndStartScan or checkPermissionsThenScan. Two LiveData observers react to the view
 * models: scale flags restart the checks, and connection events either open the detailed result or
 * reset the UI. Destroying the view detaches both observers and disconnects both view models.
 */
package com.zalnerix.health.ui.fragments

import android.Manifest
import android.bluetooth.BluetoothAdapter
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.location.LocationManager
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.navigation.NavController
import androidx.navigation.findNavController
import app.actions2.ActionType
import app.compose.screens.ActionWeightDetailsPro
import app.compose.screens.WeighDataObserver
import com.zalnerix.common.entities.uimodel.health.weight.WeightDataPro
import app.result2.ConfirmationDialogFragment
import app.result2.DialogConfirmationData
import app.result2.ResultScreenCallback
import app.utils.VALID_HEIGHT_RANGE
import app.utils.getAge
import app.weight.BasculeViewModel
import app.weight.WeighingViewModel
import com.zalnerix.health.R
import databinding.forms.HeaderBinding
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.util.concurrent.atomic.AtomicBoolean

class WeighFragment : Fragment() {

    /**
     * Scoped to this fragment; supplies the scale config repository, the Bluetooth scan and the
     * result LiveData.
     */
    val scaleViewModel: WeighingViewModel by viewModel()
    /**
     * Shared with the activity, so its connection outlives this fragment's view; onResume re-wires
     * it and onDestroyView disconnects it.
     */
    val connectionViewModel: BasculeViewModel by activityViewModel()

    lateinit var navController: NavController

    /**
     * Holds INITIAL_STEP until the first failed profile check, which navigates to go_weight_gender
     * and increments it; every later failure shows a dialog instead.
     */
    private var retryCount = INITIAL_STEP
    private lateinit var binding: HeaderBinding
    private var errorDialog: ConfirmationDialogFragment? = null

    /**
     * ACCESS_FINE_LOCATION is always requested; on API 31 (S) and above BLUETOOTH_CONNECT and
     * BLUETOOTH_SCAN are added, giving three entries there and one below.
     */
    private val requiredPermissions = mutableListOf(
        Manifest.permission.ACCESS_FINE_LOCATION
    ).apply {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            add(Manifest.permission.BLUETOOTH_CONNECT)
            add(Manifest.permission.BLUETOOTH_SCAN)
        }
    }

    /**
     * When true, the next onResume clears it and reruns the permission check.
     */
    private val permissionRequestPending = AtomicBoolean(false)

    private val bluetoothAdapter by lazy {
        BluetoothAdapter.getDefaultAdapter()
    }

    /**
     * Renames the generated getter, which would otherwise be getAccentColor() and clash on the JVM
     * with the function of that name below; the colour is computed once, on first access.
     */
    @get:JvmName("accentColorOnce")
    private val accentColor by lazy {
        getAccentColor()
    }

    //region ACTIVITY RESULT CONTRACTS

    private val requestPermissionsLauncher = registerForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions()
    ) { results ->
        if (results.values.all { granted -> granted }) checkPermissionsThenScan()
        else showErrorDialog(R.string.hint_permission)
    }

    /**
     * Like the other launchers, this is registered at construction, as the Activity Result API
     * requires; on return it rescans only if Bluetooth is now enabled, otherwise nothing happens.
     */
    private val enableBluetoothLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        if (bluetoothAdapter.isEnabled) checkAndStartScan()
    }

    private val enableLocationLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        // context is null once the fragment is detached; the safe calls then yield null, the check
        // is false and no scan starts.
        val locationManager = context?.getSystemService(Context.LOCATION_SERVICE) as? LocationManager
        if (locationManager?.isProviderEnabled(LocationManager.GPS_PROVIDER) == true) checkAndStartScan()
    }

    //endregion

    private val scaleStateObserver = Observer<Any?> {
        // Both scale flags restart the whole precondition chain; any other value is ignored.
        when (it) {
            is CallbackFlagConnected -> checkAndStartScan()
            is CallbackFlagSearched -> checkAndStartScan()
            else -> {}
        }
    }

    /** The scale's events (BasculeViewModel.sendWeight): a reading opens its analysis, a finish without one resets. */
    private val connectionStateObserver = Observer<Any?> {
        // Each event is a Pair of action and payload; the payload is only inspected for DATA.
        val (action, weighing) = it as Pair<*, *>
        when (action) {
            ActionType.CONNECTED -> scaleViewModel.resetState()
            ActionType.DATA -> if (weighing is WeightDataPro) {
                scaleViewModel.resetState()
                // Navigates only while the current destination still offers this action, so a DATA
                // event after leaving this screen does not throw.
                if (navController.currentDestination?.getAction(R.id.actionWeightDetailsPro) != null) {
                    navController.navigate(ActionWeightDetailsPro(weighing))
                }
            } else {
                // A DATA event whose payload is not a WeightDataPro is handled like FINISH.
                resetScanUi()
            }
            ActionType.FINISH -> resetScanUi()
            else -> {}
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated with the fragment's own layoutInflater and without the container; the binding
        // is kept for the progress bar and header used later.
        return HeaderBinding.inflate(layoutInflater).also {
            binding = it
            it.accentColor = accentColor
        }.root
    }

    /**
     * Observers are removed before disconnecting, so any event the disconnects emit no longer
     * reaches resetScanUi or navigation; both the scan and the activity-scoped connection stop
     * with the view.
     */
    override fun onDestroyView() {
        scaleViewModel.callback.removeObserver(scaleStateObserver)
        connectionViewModel.eventChannel.removeObserver(connectionStateObserver)

        scaleViewModel.disconnectDevice()
        connectionViewModel.disconnect(requireActivity().application)

        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()

        // Consumes the flag so that each set triggers exactly one recheck.
        if (permissionRequestPending.get()) {
            permissionRequestPending.set(false)
            checkPermissionsThenScan()
        }

        connectionViewModel.connection?.let { connection ->
            // Re-attach the connection as listener of its BLE server
            connection.bleServer?.let { server ->
                server.setOnDeviceDataChangeListener(connection)
                server.setOnServiceStatusCallback(connection)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Assigned before the observers and the first check below, since both navigate through it.
        navController = view.findNavController()
        binding.apply {
            toolbar.toolbarBinding.backButton.setOnClickListener { requireActivity().onBackPressed() }
            headerText.headerDoubleTextBinding.titleText.text = getString(R.string.title_weighing_stage_on)
            headerText.headerDoubleTextBinding.subtitleText.text = getString(R.string.hint_weighing)
        }

        scaleViewModel.callback.observe(viewLifecycleOwner, scaleStateObserver)
        connectionViewModel.eventChannel.observe(viewLifecycleOwner, connectionStateObserver)
        scaleViewModel.resultLiveData.observe(viewLifecycleOwner, WeighDataObserver(this, 0))

        // Starts the chain: permissions first, then profile, location and Bluetooth.
        checkPermissionsThenScan()
    }

    /**
     * Requests all required permissions at once as soon as any one is missing. The launcher result
     * calls back into this method once all are granted; a denial shows an error dialog instead.
     * With no context, the loop requests nothing and scanning proceeds directly.
     */
    private fun checkPermissionsThenScan() {
        // Clearing the reference lets showErrorDialog build a fresh dialog on the next failure.
        errorDialog = null

        val application = context
        requiredPermissions.forEach {
            if (application != null &&
                ContextCompat.checkSelfPermission(application, it) != PackageManager.PERMISSION_GRANTED
            ) {
                requestPermissionsLauncher.launch(requiredPermissions.toTypedArray())
                return
            }
        }
        checkAndStartScan()
    }

    private fun checkAndStartScan() {
        val settings = scaleViewModel.basculeConfigRepository
        val userHeight: Int = settings.getConfig().height
        // Requires the age computed from the stored birthdate, parsed as yyyy-MM-dd, to be at
        // least 5.
        val userCanWeight: Boolean = getAge(settings.getConfig().birthdate, "yyyy-MM-dd") >= 5

        // Scanning needs all three conditions: a configured scale, that age and a height in
        // VALID_HEIGHT_RANGE. Otherwise the else branch sends the user to complete the profile.
        if (settings.basculeConfigured.get() && userCanWeight && userHeight in VALID_HEIGHT_RANGE) {
            activity?.apply {
                val locationManager = getSystemService(Context.LOCATION_SERVICE) as LocationManager
                val gpsIsEnabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)

                // Location must be on before Bluetooth is checked; each settings launcher
                // re-enters this method on return only if its setting is now on.
                if (gpsIsEnabled) {
                    val btIsEnabled = bluetoothAdapter.isEnabled
                    if (btIsEnabled) {
                        // Stays visible until resetScanUi hides it.
                        binding.progressBar.visibility = View.VISIBLE

                        activity?.let {
                            scaleViewModel.initBluetooth(it)
                            scaleViewModel.scanDevice()
                            connectionViewModel.connect(it.application)
                        }
                    } else enableBluetoothLauncher.launch(Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE))
                    // Returns after either the scan or the Bluetooth request, skipping the
                    // location request below.
                    return
                } else enableLocationLauncher.launch(
                    Intent(android.provider.Settings.ACTION_LOCATION_SOURCE_SETTINGS)
                )
            } ?: enableLocationLauncher.launch(
                Intent(android.provider.Settings.ACTION_LOCATION_SOURCE_SETTINGS)
            )
        } else {
            try {
                // Example: the first call with an invalid profile navigates to go_weight_gender
                // and sets retryCount to 1. A later call, such as from a scale flag, shows the
                // dialog whose OK reruns checkPermissionsThenScan.
                if (retryCount == INITIAL_STEP) {
                    val bundle = Bundle()
                    if (navController.currentDestination?.getAction(R.id.go_weight_gender) != null) {
                        navController.navigate(R.id.go_weight_gender, bundle)
                    }
                    retryCount++
                } else {
                    val dialogData = DialogConfirmationData(
                        getString(R.string.title_ups),
                        getString(R.string.hint_permission),
                        null,
                        getString(R.string.ok),
                        confirmCallback { checkPermissionsThenScan() },
                        accentColor
                    )
                    ConfirmationDialogFragment().apply {
                        data = dialogData
                    }.show(childFragmentManager, "INFO_PERMISSION_DIALOG")
                }
            } catch (e: IllegalArgumentException) {
                // NavController.navigate throws IllegalArgumentException for an unknown action or
                // destination; that case ends in the generic error dialog.
                showErrorDialog(R.string.hint_error)
            }
        }
    }

    private fun showErrorDialog(@StringRes message: Int) {
        // At most one error dialog exists until checkPermissionsThenScan clears the reference.
        // Repeated failures, such as resetScanUi calling here again from the dialog's close
        // button, show nothing new.
        if (errorDialog == null) {
            val dialogData = DialogConfirmationData(
                getString(R.string.title_detail),
                getString(message),
                null,
                getString(R.string.close),
                confirmCallback { resetScanUi() },
                accentColor
            )
            errorDialog = ConfirmationDialogFragment().apply {
                data = dialogData
            }
            errorDialog?.show(childFragmentManager, "")
        }
    }

    /**
     * Hides the spinner, drops the connection and reports that Bluetooth is needed. Called on
     * FINISH, on DATA without a pro reading, and from the error dialog's close button.
     */
    fun resetScanUi() {
        binding.apply {
            progressBar.visibility = View.INVISIBLE
            connectionViewModel.disconnect(requireActivity().application)
            showErrorDialog(R.string.need_bluetooth_on)
        }
    }

    /** The centre's primary colour: the header's and the dialogs' accent. */
    fun getAccentColor(): Int = scaleViewModel.settingsRepository.colors.primary()

    /** A dialog callback whose confirm (primary) button runs [onConfirm]; the dialogs here have no cancel button. */
    private fun confirmCallback(onConfirm: () -> Unit) = object : ResultScreenCallback {
        override fun onPrimaryClick() = onConfirm()

        override fun onSecondaryClick() {}
    }

    companion object {
        /**
         * The value retryCount starts at and is compared with.
         */
        const val INITIAL_STEP = 0
    }
}
