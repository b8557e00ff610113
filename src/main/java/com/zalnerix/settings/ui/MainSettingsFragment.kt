/*
 * Builds the main settings menu from a MainViewModel supplied by Koin. onCreateView inflates the
 * binding and sets the profile title. onViewCreated captures the NavController, shows the app
 * version read from preferences and gives each button a SettingsClickListener carrying this
 * fragment and a fixed index. It also reveals optional buttons according to center permissions,
 * center settings, stored preferences, the user's age and corporate data. It then asks the view
 * model to load settings data and attaches two SettingsResultObserver instances to sessionEvent
 * and faceEvent, which onDestroyView removes again.
 */
package com.zalnerix.settings.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.findNavController
import app.binding4.SettingsButtonsBinding
import com.google.gson.Gson
import com.zalnerix.common.entities.api.acciona.CorporateDataDto
import com.zalnerix.settings.R
import app.notices.settings.SettingsClickListener
import app.notices.settings.SettingsResultObserver
import org.koin.androidx.viewmodel.ext.android.viewModel
import utils.DateUtils
import app.session3.MainViewModel

class MainSettingsFragment : Fragment() {

    lateinit var binding: SettingsButtonsBinding
    /**
     * Set at the start of onViewCreated, before any click listener is installed, and null before
     * that.
     */
    @JvmField var navController: NavController? = null
    val viewModel: MainViewModel by viewModel()
    /**
     * Each observer keeps this fragment and an index, 0 or 1, and the same instances are removed
     * in onDestroyView.
     */
    val profileObserver = SettingsResultObserver(this, 0)
    val permissionsObserver = SettingsResultObserver(this, 1)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = SettingsButtonsBinding.inflate(layoutInflater, null, false)
        binding.settingsStateProfile = viewModel.settingsRepository.customApp.title
        return binding.root
    }

    override fun onDestroyView() {
        viewModel.sessionEvent.removeObserver(permissionsObserver)
        viewModel.faceEvent.removeObserver(profileObserver)
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        navController = view.findNavController()
        binding.toolbar.toolbarBinding.backButton.setOnClickListener(SettingsClickListener(this, 0))

        val versionPreferences = viewModel.versionPreferences
        // An absent version key falls back to the empty string, and the elvis operator covers the
        // nullable return of getString, so the format argument is never null.
        binding.titleView.text = getString(
            R.string.settings_version_screen,
            versionPreferences.preferences.getString(versionPreferences.key, "") ?: ""
        )

        // Buttons 1 to 6 are wired unconditionally, with indices 9 through 14 in order.
        binding.btn1.setOnClickListener(SettingsClickListener(this, 9))
        binding.btn2.setOnClickListener(SettingsClickListener(this, 10))
        binding.btn3.setOnClickListener(SettingsClickListener(this, 11))
        binding.btn4.setOnClickListener(SettingsClickListener(this, 12))
        binding.btn5.setOnClickListener(SettingsClickListener(this, 13))
        binding.btn6.setOnClickListener(SettingsClickListener(this, 14))

        viewModel.settingsRepository.centerSettingAndPermission.centerPermission.let { permission ->
            if (permission.isActiveMemberPassword) {
                // There is no else branch here: when the permission is off, btn7 keeps the
                // visibility set by the layout and gets no listener.
                binding.btn7.apply {
                    visibility = View.VISIBLE
                    setOnClickListener(SettingsClickListener(this@MainSettingsFragment, 15))
                }
            }
        }

        binding.btn8.setOnClickListener(SettingsClickListener(this, 16))
        binding.btn9.setOnClickListener(SettingsClickListener(this, 17))


        viewModel.settingsRepository.centerSettingAndPermission.centerPermission.let { permission ->
            if (permission.isActiveOnBoarding) {
                binding.btn10.apply {
                    visibility = View.VISIBLE
                    setOnClickListener(SettingsClickListener(this@MainSettingsFragment, 1))
                }
            } else {
                binding.btn10.visibility = View.GONE
            }
        }

        viewModel.settingsRepository.centerSettingAndPermission.centerPermission.let { permission ->
            if (permission.isActiveFacialRecognition) {
                binding.btn11.apply {
                    visibility = View.VISIBLE
                    setOnClickListener(SettingsClickListener(this@MainSettingsFragment, 2))
                }
            } else {
                binding.btn11.visibility = View.GONE
            }
        }

        binding.btn12.setOnClickListener(SettingsClickListener(this, 3))
        binding.btn13.setOnClickListener(SettingsClickListener(this, 4))

        val basculePrefs = viewModel.basculeConfigRepository.basculeConfigPreferences
        // The bascule flag defaults to false, so btn14 stays as the layout defines it unless the
        // key is stored as true.
        if (basculePrefs.preferences.getBoolean(basculePrefs.key, false)) {
            binding.btn14.apply {
                visibility = View.VISIBLE
                setOnClickListener(SettingsClickListener(this@MainSettingsFragment, 5))
            }
        }

        viewModel.settingsRepository.let { repository ->
            // The public profile is only offered to users aged 16 or older
            if (repository.centerSettingAndPermission.centerPermission.isVisiblePublicProfile &&
                DateUtils.getAge(repository.personalData.birthdate, "yyyy-MM-dd") >= 16
            ) {
                binding.btn15.apply {
                    visibility = View.VISIBLE
                    setOnClickListener(SettingsClickListener(this@MainSettingsFragment, 6))
                }
            }
        }

        viewModel.settingsRepository.let { repository ->
            val preferences = repository.settingsPreferences
            // Gson returns null for an empty string, which is what a missing corporate setting
            // yields, hence the nullable type and the null check below.
            val corporateDataDto: CorporateDataDto? = Gson().fromJson(
                preferences.preferences.getString(preferences.corporateSettingKey, "") ?: "",
                CorporateDataDto::class.java
            )
            val isCorporateMember = repository.memberPermission.isCorporateMember

            // Guest invitations need the module to be active, invitations to be allowed and the
            // user to be a corporate member; failing any one leaves btn16 untouched.
            if (corporateDataDto != null && corporateDataDto.isModuleActive && corporateDataDto.canInviteGuests) {
                if (isCorporateMember) {
                    binding.btn16.apply {
                        visibility = View.VISIBLE
                        setOnClickListener(SettingsClickListener(this@MainSettingsFragment, 7))
                    }
                }
            }
        }

        // Unlike the other optional buttons, this one is gated by a center setting rather than a
        // center permission.
        if (viewModel.settingsRepository.centerSettingAndPermission.centerSetting.isActiveBiometricLOPD) {
            binding.btn17.apply {
                setOnClickListener(SettingsClickListener(this@MainSettingsFragment, 8))
                visibility = View.VISIBLE
            }
        }

        viewModel.loadSettingsData()
        // Both observers are bound to viewLifecycleOwner, so they follow this view's lifecycle
        // rather than the fragment's.
        viewModel.sessionEvent.observe(viewLifecycleOwner, permissionsObserver)
        viewModel.faceEvent.observe(viewLifecycleOwner, profileObserver)
    }

    internal companion object {
        const val DEFAULT_VALUE = 0
    }
}
