// Left out of the build (README, part F-runtime): the kinds of app.lifecycle.MultiActionLambda that
// nothing in this version constructs and that cannot compile (0, 1, 9, 10, 12, 14, 15, 16, 24 and
// the lifecycle observer's default branch). They are callbacks of other versions' screens: the
// profile picture's crop launcher, a secure-window content lambda, the assistant and data-access
// settings fragments' loaders (private fields), the home, services, loyalty and state-holder loaders
// of another version (home.*, services.*, loyalty.*, state.* coroutines that no file declares) and the
// calendar refresh. Moved here unchanged
// from MultiActionLambda.kt, which keeps the kinds the app creates (2, 3, 4, 5, 7, 8, 11, 13, 20, 21,
// 22, 26) and the dead ones that still compile.
package app.lifecycle

import assistant.AssistantConfigCoroutine
import common.NavContentLambda3
import app.home.ui.ResultCallback
import home.LoadHomeCenterCoroutine
import home.LoadHomeDataCoroutine
import home.LoadHomeUserCoroutine
import app.editimage.EditImageObject
import app.editimage.ImageShape
import loyalty.LoadLoyaltyCoroutine
import app.rewards2.LoyaltyViewModel
import services.LoadServicesCoroutine
import services.ServicesViewModel
import state.RefreshStateCoroutine
import app.home.resume.ComposeStateHolder
import app.workout2.StartSessionCoroutine
import app.calendar3.CalendarViewModel
import app.shop.HomeViewModel
import com.zalnerix.settings.ui.AssistantConfigFragment
import com.zalnerix.settings.ui.DataAccessSettingsFragment
import app.actions.ActionDispatcher
import android.view.Window

            /**
             * Kind 0 takes p1 as the picked image's Uri. A null Uri does nothing; otherwise the
             * target, a ResultCallback, launches the image editor with that Uri and the profile
             * shape. Either way the branch returns Unit.
             */
            0 -> {
                val uri = p1 as Uri?
                if (uri != null) {
                    (target as ResultCallback).launch(EditImageObject(uri, ImageShape.PROFILE_TYPE_SHAPE))
                }
                return Unit
            }
            1 -> {
                // The window may be null. Flags are only set on a non-null window, but the
                // returned NavContentLambda3 of kind 13 wraps the window in both cases, so it can
                // hold null.
                val window = target as Window?
                if (window != null) {
                    window.setFlags(8192, 8192)
                }
                return NavContentLambda3(13, window)
            }
            /**
             * Kind 12 acts only on ON_RESUME. Each resume launches three separate coroutines in
             * the view model's scope, so home data, user and center load concurrently and are
             * requested again on every resume.
             */
            12 -> if (event == Lifecycle.Event.ON_RESUME) {
                val viewModel = target as HomeViewModel
                viewModel.viewModelScope.launch(block = LoadHomeDataCoroutine(viewModel, null))
                viewModel.viewModelScope.launch(block = LoadHomeUserCoroutine(viewModel, null))
                viewModel.viewModelScope.launch(block = LoadHomeCenterCoroutine(viewModel, null))
            }
            /**
             * Kind 14 refreshes the calendar on every resume. Other lifecycle events are ignored.
             */
            14 -> if (event == Lifecycle.Event.ON_RESUME) {
                (target as CalendarViewModel).refresh()
            }
            15 -> if (event == Lifecycle.Event.ON_RESUME) {
                // Kind 15 relaunches the services load in the view model's scope on each resume.
                val viewModel = target as ServicesViewModel
                viewModel.viewModelScope.launch(block = LoadServicesCoroutine(viewModel, null))
            }
            16 -> if (event == Lifecycle.Event.ON_RESUME) {
                // Kind 16 relaunches the loyalty load on each resume, the same way as kind 15.
                val viewModel = target as LoyaltyViewModel
                viewModel.viewModelScope.launch(block = LoadLoyaltyCoroutine(viewModel, null))
            }
            24 -> if (event == Lifecycle.Event.ON_RESUME) {
                // Kind 24 launches the state holder's refresh coroutine in its own viewModelScope
                // on each resume.
                val stateHolder = target as ComposeStateHolder
                stateHolder.viewModelScope.launch(block = RefreshStateCoroutine(stateHolder, null))
            }
            else -> if (event == Lifecycle.Event.ON_RESUME) {
                // Any other kind starts a session on resume only while listData is empty. If data
                // is already loaded, the resume does nothing.
                val viewModel = target as SelfAssignedViewModel
                if (viewModel.listData.isEmpty()) {
                    // The assign mode is reset to a fresh SelfAssignedListData before
                    // StartSessionCoroutine is launched, so the new session starts from that
                    // value.
                    viewModel.workoutAssignMode = SelfAssignedListData()
                    viewModel.viewModelScope.launch(block = StartSessionCoroutine(viewModel, null))
                }
            }
            9 -> {
                // Kind 9 first changes the loading view's visibility. It then launches
                // AssistantConfigCoroutine with the received value in the fragment's view model
                // scope.
                val fragment = target as AssistantConfigFragment
                fragment.binding.loadingView.setVisibility(0)
                val viewModel = fragment.viewModel
                viewModel.viewModelScope.launch(block = AssistantConfigCoroutine(viewModel, value, null))
            }
            10 -> {
                // Kind 10 turns the boolean value into a result dialog. True builds the success
                // dialog and false builds the error dialog, both with the double-text layout.
                val fragment = target as DataAccessSettingsFragment
                fragment.binding.loadingView.setVisibility(8)
                val resultDialogFragment: ResultDialogFragment
                if (value) {
                    val resultData = ResultData()
                    resultData.title = fragment.getString(2131953329)
                    resultData.subtitle = fragment.getString(2131953233)
                    resultData.text1 = fragment.getString(2131953234)
                    resultData.text2 = fragment.getString(2131953235)
                    resultData.type = TypeResultScreen.DOUBLE_TEXT
                    resultData.level = LevelResultScreen.SUCCESS
                    // One ActionDispatcher of kind 6 serves as both the first button's listener
                    // and the close action, so pressing the button and closing the dialog run the
                    // same dispatch.
                    val actionDispatcher = ActionDispatcher(6, fragment)
                    resultData.listener1 = actionDispatcher
                    resultData.closeAction = actionDispatcher
                    resultDialogFragment = ResultDialogFragment()
                    resultDialogFragment.resultData = resultData
                } else {
                    val resultData2 = ResultData()
                    resultData2.title = fragment.getString(2131953217)
                    resultData2.subtitle = fragment.getString(2131953527)
                    resultData2.text1 = fragment.getString(2131953231)
                    resultData2.text2 = fragment.getString(2131952615)
                    // The error dialog sets a first button text but no listener1 or closeAction.
                    resultData2.textButton1 = fragment.getString(2131951785)
                    resultData2.type = TypeResultScreen.DOUBLE_TEXT
                    resultData2.level = LevelResultScreen.ERROR
                    resultDialogFragment = ResultDialogFragment()
                    resultDialogFragment.resultData = resultData2
                }
                // Both branches show their dialog under the same tag, through the fragment's child
                // fragment manager.
                resultDialogFragment.show(fragment.childFragmentManager, "RESULT_UPDATE_PASSWORD")
            }
