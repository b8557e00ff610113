/*
 * Shows two notification switches backed by stored preferences and reacts to their changes through
 * a NotificationNoticesViewModel supplied by Koin. onCreateView inflates the binding and sets the
 * title. onViewCreated wires the back button and attaches two NoticesMessageObserver instances to
 * loadingEvent and resultEvent. It then sets each switch from its preference and only after that
 * installs a NoticeToggleListener per switch. onDestroyView removes both observers.
 */
package com.zalnerix.settings.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.binding4.CompactSwitchBinding
import app.notices.settings.NoticeToggleListener
import app.notices.settings.NoticesMessageObserver
import org.koin.androidx.viewmodel.ext.android.viewModel
import listeners.IndexedClickListener
import app.session3.NotificationNoticesViewModel

class NotificationNoticesSettingsFragment : Fragment() {

    lateinit var binding: CompactSwitchBinding
    val viewModel: NotificationNoticesViewModel by viewModel()
    val noticeObserver = NoticesMessageObserver(this, 0)
    val alertObserver = NoticesMessageObserver(this, 1)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = CompactSwitchBinding.inflate(
            layoutInflater, null, false
        )

        binding.customViews = viewModel.settingsRepository.customApp.title

        return binding.root
    }

    override fun onDestroyView() {
        viewModel.loadingEvent.removeObserver(noticeObserver)
        viewModel.resultEvent.removeObserver(alertObserver)
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.toolbar.toolbarBinding.backButton.setOnClickListener(IndexedClickListener(26, this))

        // These observers use the fragment itself as owner rather than viewLifecycleOwner, so they
        // outlive the view unless onDestroyView removes them.
        viewModel.loadingEvent.observe(this, noticeObserver)
        viewModel.resultEvent.observe(this, alertObserver)
        val noticesPreferences = viewModel.notificationNoticesSettingsRepository.settingsPreferences
        // A missing key reads as false, which leaves the switch off.
        binding.firstSwitch.isChecked =
            noticesPreferences.preferences.getBoolean(noticesPreferences.notificationPushKey, false)
        val alertsPreferences = viewModel.pollsRepository.settingsPreferences
        binding.secondSwitch.isChecked =
            alertsPreferences.preferences.getBoolean(alertsPreferences.wantPollsKey, false)

        binding.run {
            // The listeners are attached after the stored states are applied, so setting isChecked
            // above does not trigger them; index 0 is the push switch and 1 the polls switch.
            firstSwitch.setOnCheckedChangeListener(NoticeToggleListener(this@NotificationNoticesSettingsFragment, 0))
            secondSwitch.setOnCheckedChangeListener(NoticeToggleListener(this@NotificationNoticesSettingsFragment, 1))
        }
    }

    internal companion object {
        const val DEFAULT_VALUE = 0
    }
}
