/*
 * Lists the professionals of one category so the user can pick whom to start a new chat with.
 * onCreateView inflates the list layout, tinted with the app's primary colour. onViewCreated
 * builds the adapter from the navigation argument's professionalCategory, with this fragment as
 * its delegate, and observes three view-model streams for the life of the view.
 * requestProfessionals shows the loader, stores the two ids of the pick and starts checkUserTask.
 * showTryAgainDialog hides the loader again and shows an error dialog. Both need the binding from
 * onCreateView first.
 */
package com.zalnerix.chat.ui.fragments

import app.ui.adapters.ProfessionalsAdapter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.navigation.NavController
import androidx.navigation.findNavController
import androidx.navigation.fragment.navArgs
import com.zalnerix.chat.R
import com.zalnerix.common.entities.uimodel.commons.LevelResultScreen
import com.zalnerix.common.entities.uimodel.commons.ResultData
import com.zalnerix.common.entities.uimodel.commons.TypeResultScreen
import app.ui.binding3.AbstractListBinding
import app.result2.ResultDialogFragment
import app.chat2.ChatNavigationHandler
import app.chat2.FragmentDataObserver
import app.chat2.ProfessionalForNewChatFragmentArgs
import app.chat2.ProfessionalNewChatRunnable
import delegates.ProfessionalListDelegate
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.dispatch.DispatchFunction0
import app.chat.tasks.ChatViewModel
import app.chat.tasks.appSettings
import app.chat.tasks.chatState
import app.chat.tasks.openChatEvent
import app.chat.tasks.errorEvent
import app.chat.tasks.checkUserTask
import org.koin.core.parameter.ParametersHolder

class ProfessionalForNewChatFragment : Fragment(), ProfessionalListDelegate {

    /**
     * Set only in onCreateView; the later uses dereference it with !!, so they throw if called
     * before the view exists.
     */
    private var binding: AbstractListBinding? = null
    val professionalViewModel: ProfessionalForNewChatFragmentArgs by navArgs()
    @JvmField var adapter: ProfessionalsAdapter? = null
    /**
     * Koin builds the view model on first access, with parameters from a DispatchFunction0 cast to
     * a parameter-holder factory.
     */
    val viewModel: ChatViewModel by viewModel(parameters = DispatchFunction0(8, this) as () -> ParametersHolder)
    lateinit var navController: NavController
    /**
     * Both pending ids stay null until the first requestProfessionals call and keep the last
     * pick's values afterwards.
     */
    @JvmField var pendingCategoryId: Int? = null
    @JvmField var pendingLevelId: Int? = null
    /** The professional (user) and the center of the last pick, the ids a new chat is created with. */
    val professionalId: Int? get() = pendingCategoryId
    val centerId: Int? get() = pendingLevelId
    /**
     * A single instance is kept in a field so onDestroyView can remove exactly the observer that
     * onViewCreated registered.
     */
    private val chatStateObserver = FragmentDataObserver(0, this)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = AbstractListBinding.inflate(inflater, container, false)
        binding?.color = viewModel.appSettings.palette.primaryColor()
        return binding!!.root
    }

    override fun onDestroyView() {
        // Removes the chat-state observer before the view goes away, using the same instance that
        // was added.
        viewModel.chatState.removeObserver(chatStateObserver)
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        navController = view.findNavController()
        val professionalViewModelValue = professionalViewModel

        // The adapter gets the category from the navigation arguments, this fragment as its
        // ProfessionalListDelegate and the palette's primary colour.
        adapter = ProfessionalsAdapter(
            professionalViewModelValue.professionalCategory,
            this,
            viewModel.appSettings.palette.primaryColor()
        )
        binding!!.professionalsList.adapter = adapter
        // All three observers are tied to viewLifecycleOwner; openChatEvent and errorEvent each
        // get a new handler, told apart by 0 and 1.
        viewModel.chatState.observe(viewLifecycleOwner, chatStateObserver)
        viewModel.openChatEvent.observe(viewLifecycleOwner, Observer(ChatNavigationHandler(this, 0)))
        viewModel.errorEvent.observe(viewLifecycleOwner, Observer(ChatNavigationHandler(this, 1)))
    }

    /**
     * For requestProfessionals(5, 12): the loader shows, pendingCategoryId becomes 5,
     * pendingLevelId becomes 12, and checkUserTask(5) runs; staffId is only stored.
     */
    fun requestProfessionals(categoryId: Int, staffId: Int) {
        binding!!.loading.visibility = View.VISIBLE
        pendingCategoryId = categoryId
        pendingLevelId = staffId
        viewModel.checkUserTask(categoryId)
    }

    fun showTryAgainDialog() {
        binding!!.loading.visibility = View.GONE

        val data = ResultData(
            title = getString(R.string.common_error_1),
            subtitle = getString(R.string.common_error_2),
            textButton1 = getString(R.string.ok),
            textButton2 = getString(R.string.common_cancel),
            cancelable = false,
            type = TypeResultScreen.DOUBLE_TEXT,
            level = LevelResultScreen.ERROR
        )
        // listener1 is attached to the first button, labelled with the "ok" string, and
        // closeAction to the close path; the data is flagged non-cancelable.
        data.listener1 = ProfessionalNewChatRunnable(this, 0)
        data.closeAction = ProfessionalNewChatRunnable(this, 1)
        val dialog = ResultDialogFragment()
        dialog.resultData = data
        // Shown in the child fragment manager under the tag TRY_AGAIN_DIALOG.
        dialog.show(childFragmentManager, "TRY_AGAIN_DIALOG")
    }
}

/* The views of the professionals layout under the names this screen gives them. */
private val AbstractListBinding.loading get() = progressBar
private val AbstractListBinding.professionalsList get() = recyclerView
