/*
 * This is the first sign-up step, where the user picks a gender and continues. Once the view
 * exists, it stores the NavController, fills in the step header and progress bar, and binds four
 * buttons to listeners built from this fragment with indices 0 to 3. The total step count comes
 * from a boolean string resource.
 */
package com.zalnerix.login.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.findNavController
import androidx.navigation.fragment.navArgs
import app.coroutines.runs.CustomAppHelper
import databinding.GenderBinding
import app.login.access.GenderStepArgs
import app.login.access.GenderStepClickListener
import org.koin.android.ext.android.inject

class StepsGenderFragment : Fragment() {

    companion object {
        const val DEFAULT_ZERO = 0
    }

    @JvmField val sessionStore: Lazy<CustomAppHelper> = inject()
    /**
     * navArgs returns a Lazy that is kept as the field's value, so the arguments are read through
     * .value.
     */
    @JvmField val viewModel = navArgs<GenderStepArgs>()

    lateinit var navController: NavController
    private lateinit var binding: GenderBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View =
        GenderBinding.inflate(layoutInflater, container, false).also {
            it.isDarkTheme = this@StepsGenderFragment.sessionStore.value.isDarkThemeEnable()
            it.appName = this@StepsGenderFragment.sessionStore.value.appName()
        }.also { this.binding = it }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        this.navController = view.findNavController()
        // parseBoolean is true only for "true" in any letter case, which gives three steps; any
        // other text gives two.
        val stepsSize = if (java.lang.Boolean.parseBoolean(this.getString(2131951832))) 3 else 2
        // Step 1 of the total, as a truncated percentage. For example, 1/3*100 gives 33 and
        // 1/2*100 gives 50.
        binding.stepProgressBar.progress = (1.toFloat() / stepsSize.toFloat() * 100).toInt()
        // The step label is formatted with the current step (1) and the total from above.
        binding.tvHeaderTitle.headerDoubleTextBinding.stepText.text = this.getString(2131953572, Integer.valueOf(1), Integer.valueOf(stepsSize))
        binding.tvHeaderTitle.headerDoubleTextBinding.titleText.text = this.getString(2131952465)

        binding.btMale.setOnClickListener(GenderStepClickListener(this, 0))
        binding.btFemale.setOnClickListener(GenderStepClickListener(this, 1))

        this.binding.toolbar.toolbarBinding.backButton.setOnClickListener(GenderStepClickListener(this, 2))

        this.binding.btSubmitData.setOnClickListener(GenderStepClickListener(this, 3))
    }
}
