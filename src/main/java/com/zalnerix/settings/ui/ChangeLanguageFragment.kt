/*
 * Lets the user pick the app language from a list. onViewCreated shows the progress frame and asks
 * the view model to load the languages. loadingEvent toggles the frame, resultEvent builds the
 * list, and errorEvent and successEvent open the error or success screen. Both the back arrow and
 * the bottom button only pop the back stack.
 */
package com.zalnerix.settings.ui

import adapters.LanguageListAdapter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.Navigation
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding4.ListBinding
import com.zalnerix.common.entities.uimodel.settings.UiSettingsViewData
import com.zalnerix.settings.R
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.session3.ChangeLanguageViewModel

class ChangeLanguageFragment : Fragment() {
    private val viewModel: ChangeLanguageViewModel by viewModel()
    private lateinit var binding: ListBinding
    private lateinit var navController: NavController
    private lateinit var adapter: LanguageListAdapter

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?,
    ): View {
        binding = ListBinding.inflate(layoutInflater)
        binding.oldFlags =
            viewModel.settingsRepository.colors.getPrimaryColor()
        binding.newFlags = viewModel.settingsRepository.colors.getSecondaryColor()
        return binding.root
    }

    override fun onDestroyView() {
        viewModel.loadingEvent.removeObserver(firstObserver)
        viewModel.resultEvent.removeObserver(secondObserver)
        viewModel.errorEvent.removeObserver(thirdObserver)
        viewModel.successEvent.removeObserver(fourthObserver)
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.toolbar.toolbarBinding.btnBack.setOnClickListener {
            goBack()
        }
        binding.button.setOnClickListener {
            goBack()
        }

        viewModel.loadingEvent.observe(viewLifecycleOwner, firstObserver)

        viewModel.resultEvent.observe(viewLifecycleOwner, secondObserver)

        viewModel.errorEvent.observe(viewLifecycleOwner, thirdObserver)

        viewModel.successEvent.observe(viewLifecycleOwner, fourthObserver)

        navController = Navigation.findNavController(view)

        // Made visible before loadLanguages runs, so the progress frame stays up until
        // loadingEvent reports false.
        binding.frame.visibility = View.VISIBLE

        viewModel.loadLanguages()
    }

    private val firstObserver by lazy {
        object : Observer<Boolean> {
            override fun onChanged(value: Boolean) {
                if (value) {
                    binding.frame.visibility = View.VISIBLE
                } else {
                    binding.frame.visibility = View.GONE
                }
            }
        }
    }

    private val secondObserver by lazy {
        object : Observer<List<UiSettingsViewData>> {
            override fun onChanged(value: List<UiSettingsViewData>) {
                // A new adapter is built on every emission. Each tap launches changeLocale in the
                // lifecycle scope, which waits until the fragment is at least STARTED.
                adapter = LanguageListAdapter(value, binding.list) { languageCode ->
                    lifecycleScope.launchWhenStarted {
                        viewModel.changeLocale(languageCode)
                    }
                }

                // The list must contain the code that getNewLanguageCode returns, or first throws
                // NoSuchElementException. For example, with codes [es, en, fr] and current code
                // en, the index is 1.
                val selected = value.withIndex()
                    .first { it.value.language == viewModel.uniqueIdDeviceRepository.getNewLanguageCode() }
                // The user cannot scroll the list vertically. The manager is set to the selected
                // row before the adapter is attached.
                binding.list.layoutManager =
                    object : LinearLayoutManager(this@ChangeLanguageFragment.context) {
                        override fun canScrollVertically(): Boolean {
                            return false
                        }
                    }.apply {
                        this.scrollToPosition(selected.index)
                    }
                binding.list.adapter = adapter
            }
        }
    }

    private val thirdObserver by lazy {
        object : Observer<String> {
            override fun onChanged(value: String) {
                // The error text is not used; any emission opens the error screen through the
                // controller saved in onViewCreated.
                navController.navigate(R.id.errorFragmentCento)
            }
        }
    }

    private val fourthObserver by lazy {
        object : Observer<String> {
            override fun onChanged(value: String) {
                // Every success emission, whatever its text, navigates to the success screen.
                value.let {
                    findNavController().navigate(R.id.successFragment)
                }
            }
        }
    }

    private fun goBack() {
        findNavController().popBackStack()
    }
}
