// Left out of the build (README, part P-chat): the kinds of the merged app.chat2.FragmentDataObserver
// that nothing in this version creates. They are the LiveData observers of another version's screens
// (edit image, manual weight, health test info, the flexibility, measurements, microfit,
// nutritional analysis, PAR-Q, Rockport, strength and tracing tests, the assistant settings): this
// version's screens observe with their own observers (EditImageActivity.avatarObserver,
// ManualRegisterWeightFragment.weightObserver, FlexibilityTestFragmentDataObserver, ...), and these
// bodies read members those screens keep private or do not have (binding views such as
// infoLayout/progressLoading/rvParQ, args, holders testdata.* that stand in no file). Moved here
// unchanged from FragmentDataObserver.kt.
package app.chat2

//region needs app/healthtest/adapters/FlexibilityTestAdapter.java
import app.healthtest.adapters.FlexibilityTestAdapter
//endregion
//region needs app/healthtest/adapters/MeasurementsAdapter.java
import app.healthtest.adapters.MeasurementsAdapter
//endregion
//region needs app/healthtest/adapters/DownloadTestAdapter.java
import app.healthtest.adapters.DownloadTestAdapter
//endregion
//region needs app/healthtest/adapters/RockportTestAdapter.java
import app.healthtest.adapters.RockportTestAdapter
//endregion
//region needs app/healthtest/adapters/HealthTestAdapter.kt
import app.healthtest.adapters.HealthTestAdapter
//endregion
//region needs app/healthtest/adapters/StrengthTestAdapter.java
import app.healthtest.adapters.StrengthTestAdapter
//endregion
import android.app.Activity
import android.net.Uri
import android.view.animation.AnimationUtils
import com.zalnerix.common.entities.api.healthtest.DownloadTestData
import com.zalnerix.common.entities.api.healthtest.PARQ11TestData
import com.zalnerix.common.entities.uimodel.commons.LevelResultScreen
import com.zalnerix.common.entities.uimodel.commons.ResultData
import com.zalnerix.common.entities.uimodel.commons.TypeResultScreen
import com.zalnerix.common.entities.uimodel.customapp.ProfileTabCustomizationType
import com.zalnerix.common.entities.uimodel.healthtest.HealthTestArguments
//region needs com/zalnerix/commonfunctions/ui/EditImageActivity.kt
import com.zalnerix.commonfunctions.ui.EditImageActivity
//endregion
//region needs com/zalnerix/health/ui/fragments/ManualRegisterWeightFragment.kt
import com.zalnerix.health.ui.fragments.ManualRegisterWeightFragment
//endregion
//region needs com/zalnerix/healthtest/ui/activities/HealthTestActivity.kt
import com.zalnerix.healthtest.ui.activities.HealthTestActivity
//endregion
//region needs com/zalnerix/healthtest/ui/fragments/flexibility/FlexibilityTestFragment.kt
import com.zalnerix.healthtest.ui.fragments.flexibility.FlexibilityTestFragment
//endregion
//region needs com/zalnerix/healthtest/ui/fragments/measurements/MeasurementsFragment.kt
import com.zalnerix.healthtest.ui.fragments.measurements.MeasurementsFragment
//endregion
//region needs com/zalnerix/healthtest/ui/fragments/microfit/MicrofitFragment.kt
import com.zalnerix.healthtest.ui.fragments.microfit.MicrofitFragment
//endregion
//region needs com/zalnerix/healthtest/ui/fragments/nutritionalanalysis/NutritionalAnalysisFragment.kt
import com.zalnerix.healthtest.ui.fragments.nutritionalanalysis.NutritionalAnalysisFragment
//endregion
//region needs com/zalnerix/healthtest/ui/fragments/parq/ParQFragment.kt
import com.zalnerix.healthtest.ui.fragments.parq.ParQFragment
//endregion
//region needs com/zalnerix/healthtest/ui/fragments/rockport/RockportTestFragment.kt
import com.zalnerix.healthtest.ui.fragments.rockport.RockportTestFragment
//endregion
//region needs com/zalnerix/healthtest/ui/fragments/strength/StrengthTestFragment.kt
import com.zalnerix.healthtest.ui.fragments.strength.StrengthTestFragment
//endregion
//region needs com/zalnerix/healthtest/ui/fragments/tracing/TracingFragment.kt
import com.zalnerix.healthtest.ui.fragments.tracing.TracingFragment
//endregion
//region needs com/zalnerix/settings/ui/AssistantConfigFragment.kt
import com.zalnerix.settings.ui.AssistantConfigFragment
//endregion
//region needs app/healthtest3/HealthTestClickListener.java
import app.healthtest3.HealthTestClickListener
//endregion
//region needs app/ui/header/TabHeaderTestData.java
import app.ui.header.TabHeaderTestData
//endregion
import app.result2.ActionListener
//region needs app/compose/screens/ToHealthTestAction.kt
import app.compose.screens.ToHealthTestAction
//endregion
import app.result2.ResultDialogFragment
//region needs testdata/FlexHolder.kt
import testdata.FlexHolder
//endregion
//region needs testdata/MeasurementsHolder.kt
import testdata.MeasurementsHolder
//endregion
//region needs testdata/RockportHolder.kt
import testdata.RockportHolder
//endregion
//region needs testdata/StrengthHolder.kt
import testdata.StrengthHolder
//endregion
import app.healthtest.adapters.BloodPressureAdapter
import app.healthtest.adapters.CooperTestAdapter
import app.healthtest.adapters.Vo2TestAdapter
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.widget.AppCompatImageView
import androidx.cardview.widget.CardView
import androidx.core.widget.ContentLoadingProgressBar
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import app.view.animation.ViewAnimator
import clicklisteners.IndexedClickListener
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.google.android.material.card.MaterialCardView
import com.zalnerix.chat.ui.fragments.ProfessionalForNewChatFragment
import com.zalnerix.chat.ui.fragments.VideoCallFragment
import com.zalnerix.common.entities.api.home.AssistantProgressData
import com.zalnerix.common.entities.api.home.CurrentWeightData
import com.zalnerix.common.entities.api.home.DiaryActivityActions
import com.zalnerix.common.entities.api.home.DiaryActivityData
import com.zalnerix.common.entities.api.questionnaire.StateQuestionnaire
import com.zalnerix.common.entities.api.register.centers.CentersToRegisterItem
import com.zalnerix.common.entities.api.shop.ProductsRecomended
import com.zalnerix.common.entities.uimodel.diary.DiaryComponentEnum
import com.zalnerix.common.entities.uimodel.diary.DietTodayData
import com.zalnerix.common.entities.uimodel.login.CountryPhoneCodeList
import com.zalnerix.common.entities.uimodel.timetablebooking.BookingType
import com.zalnerix.diary.ui.MainDiaryFragment
import com.zalnerix.healthtest.ui.fragments.VO2.VO2TestFragment
import com.zalnerix.healthtest.ui.fragments.bloodpressure.BloodPressureTestFragment
import com.zalnerix.healthtest.ui.fragments.cooper.CooperTestFragment
import com.zalnerix.home.HomeActivity
import com.zalnerix.login.fragment.ConfigVerifyAccess2faFragment
import com.zalnerix.profile.ui.fragments.SoltaNixFragment
import com.zalnerix.questionnaires.ui.fragments.SelectQuestionnairesFragment
import app.diary.components.ChatComponent
import app.diary.components.DietDayClickListener
import app.diary.components.DietTodayComponent
import app.diary.components.FirebaseClickListener
import app.diary.components.LastWeightComponent
import app.diary.components.ShopComponent
import app.diary.components.TrainingPlanComponent
import app.diary.components.YourAssistantComponent
import app.diary.components.YourDiaryComponent
import app.ui.header.HeaderTestData
import kotlinx.coroutines.launch
import app.clicklisteners.DispatchingClickListener
import app.questionnaire.ui.QuestionnaireListAdapter
import app.register.ui.CentersFragment
import app.register.ui.PhonePrefixFragment
import registration.CountryAdapter
import app.ui.clicklisteners.ShopProductsAdapter
import testdata.BloodPressureInfoHolder
import testdata.CooperHolder
import testdata.VO2Holder
import utils.formatDecimals
import verification.NavigationTarget
import app.home.domain.IdleState
import app.home.domain.WorkoutResumeLoaded
import app.home.domain.WorkoutResumeState
import app.home.domain.WorkoutV2ResumeLoaded
import kotlin.math.ceil
import com.bumptech.glide.load.engine.DiskCacheStrategy

/**
 * Pairs a kind number with the screen object it acts on. onChanged casts target to the screen type
 * of the branch that kind selects, so kind and target must be created to match; a mismatched pair
 * throws ClassCastException at the first cast.
 */
class FragmentDataObserverLeftOutCases(
    val kind: Int,
    val target: Any,
) {

    /**
     * Applies one observed value to the target screen. The branch is chosen by kind (2, 10, 11, 15
     * to 22, or any other number for the settings branch), and value is cast to the type that
     * branch expects: Boolean, String, a holder or a data object. Most branches accept a null
     * value and treat it as an empty or failed load.
     */
    fun onChanged(value: Any?) {
        when (kind) {
            //region needs com/zalnerix/commonfunctions/ui/EditImageActivity.kt
            2 -> onImageEdited(value)
            //endregion
            //region needs app/compose/screens/ToHealthTestAction.kt com/zalnerix/health/ui/fragments/ManualRegisterWeightFragment.kt
            10 -> {
                // In this branch value must be a non-null Boolean; a null value makes the cast on
                // the next line throw.
                val this0 = target as ManualRegisterWeightFragment
                val it = value as Boolean

                // True takes the screen on to the weighing-history health test; false leaves it
                // open and shows an error dialog.
                if (it) {
                    val navController = this0.navController
                    val action = ToHealthTestAction(
                        HealthTestArguments(
                            typeHealthTest = ProfileTabCustomizationType.WEIGING_HISTORY
                        )
                    )
                    // The weighing-history action is handed to k only when the e()?.n(...) chain
                    // with this id yields non-null. Whether or not that navigation happens, the
                    // next step still runs.
                    if (navController.e()?.n(2131361973) != null) {
                        navController.k(action)
                    }

                    // finish() runs on whatever H() returns, and the ?. skips it when that is
                    // null.
                    this0.H()?.finish()
                } else {
                    // Builds a DOUBLE_TEXT result at ERROR level from five string resources, with
                    // a single button text and a single listener.
                    val resultData = ResultData()
                    resultData.title = this0.O(2131953217)
                    resultData.subtitle = this0.O(2131953527)
                    resultData.text1 = this0.O(2131952260)
                    resultData.text2 = this0.O(2131952263)
                    resultData.textButton1 = this0.O(2131951785)
                    resultData.type = TypeResultScreen.DOUBLE_TEXT
                    resultData.level = LevelResultScreen.ERROR
                    // ActionListener case 2, bound to this fragment, handles the dialog's one
                    // button.
                    resultData.listener1 = ActionListener(2, this0)
                    val dialog = ResultDialogFragment()
                    dialog.resultData = resultData
                    dialog.C0(this0.I(), "RESULT_ERROR_MANUAL_WEIGHT")

                    // The progress bar is hidden only on failure, because the success branch
                    // finishes the screen instead.
                    this0.binding.progressBar.setVisibility(View.GONE)
                }
            }
            //endregion
            //region needs com/zalnerix/healthtest/ui/activities/HealthTestActivity.kt app/healthtest3/HealthTestClickListener.java
            11 -> {
                // In this branch value must be a non-null Boolean.
                val this0 = target as HealthTestActivity
                val it = value as Boolean

                // False does nothing: the info panel is neither hidden nor reset. True fills the
                // panel and then reveals it.
                if (it) {
                    // Colours come from the settings repository and are set before the buttons and
                    // texts, so the panel is fully styled before it becomes visible at the end.
                    this0.binding.infoLayout.setPrimaryColor(this0.viewModel.settingsRepository.colors.primary())
                    this0.binding.infoLayout.setSecondaryColor(this0.viewModel.settingsRepository.colors.secondary())

                    // The three buttons share the listener class and differ only by index: 0 for
                    // close, 1 for start, 2 for dismiss.
                    this0.binding.infoLayout.btnClose.setOnClickListener(HealthTestClickListener(this0, 0))

                    this0.binding.infoLayout.btnStart.setOnClickListener(HealthTestClickListener(this0, 1))

                    this0.binding.infoLayout.btnDismiss.setOnClickListener(HealthTestClickListener(this0, 2))

                    // Each listed test type sets its own title and a fallback description. A
                    // description passed in the arguments wins when non-null; for example,
                    // ROCKPORT_TEST with a null description shows that type's fallback resource
                    // text. Unlisted types leave both texts as they are, but the panel is still
                    // shown.
                    when (this0.args.healthTestArguments.typeHealthTest) {
                        ProfileTabCustomizationType.MEASUREMENTS -> {
                            this0.binding.infoLayout.tvInfoTitle.setText(this0.getString(2131953060))
                            this0.binding.infoLayout.tvInfoDescription.setText(this0.args.healthTestArguments.description ?: this0.getString(2131952804))
                        }
                        ProfileTabCustomizationType.ROCKPORT_TEST -> {
                            this0.binding.infoLayout.tvInfoTitle.setText(this0.getString(2131953408))
                            this0.binding.infoLayout.tvInfoDescription.setText(this0.args.healthTestArguments.description ?: this0.getString(2131952805))
                        }
                        ProfileTabCustomizationType.COOPER_TEST -> {
                            this0.binding.infoLayout.tvInfoTitle.setText(this0.getString(2131952667))
                            this0.binding.infoLayout.tvInfoDescription.setText(this0.args.healthTestArguments.description ?: this0.getString(2131952802))
                        }
                        ProfileTabCustomizationType.FLEXIBILITY_TEST -> {
                            this0.binding.infoLayout.tvInfoTitle.setText(this0.getString(2131952845))
                            this0.binding.infoLayout.tvInfoDescription.setText(this0.args.healthTestArguments.description ?: this0.getString(2131952803))
                        }
                        ProfileTabCustomizationType.VO2_MAX_TEST -> {
                            this0.binding.infoLayout.tvInfoTitle.setText(this0.getString(2131953696))
                            this0.binding.infoLayout.tvInfoDescription.setText(this0.args.healthTestArguments.description ?: this0.getString(2131952807))
                        }
                        ProfileTabCustomizationType.ONE_RM_TEST -> {
                            this0.binding.infoLayout.tvInfoTitle.setText(this0.getString(2131953581))
                            this0.binding.infoLayout.tvInfoDescription.setText(this0.args.healthTestArguments.description ?: this0.getString(2131952806))
                        }
                        ProfileTabCustomizationType.BLOOD_PRESSURE -> {
                            this0.binding.infoLayout.tvInfoTitle.setText(this0.getString(2131952522))
                            this0.binding.infoLayout.tvInfoDescription.setText(this0.args.healthTestArguments.description ?: this0.getString(2131952801))
                        }
                        else -> {}
                    }

                    // The entry animation starts and the panel is then made visible, so the change
                    // shows on screen as animated.
                    this0.binding.infoLayout.root.apply {
                        startAnimation(AnimationUtils.loadAnimation(context, 2130771981))
                        visibility = View.VISIBLE
                    }
                }
            }
            //endregion
            //region needs app/healthtest/adapters/FlexibilityTestAdapter.java app/ui/header/HeaderTestData.java app/view/animation/ViewAnimator.java com/zalnerix/healthtest/ui/fragments/flexibility/FlexibilityTestFragment.kt testdata/FlexHolder.kt
            15 -> {
                // The progress indicator is hidden before the null check, so it disappears whether
                // the load succeeded or not.
                val this0 = target as FlexibilityTestFragment
                val it = value as FlexHolder?

                this0.binding.progressLoading.setVisibility(View.GONE)
                if (it != null) {
                    val fc = this0.args
                    // The third argument flags an empty result: it is true when the holder's data
                    // has no tests, so the header can show its empty state.
                    val returnData = HeaderTestData(
                        fc.title,
                        this0,
                        it.data.tests.isEmpty(),
                        it.status
                    )

                    // The adapter gets the unit text, the profile gender, and a flag that is true
                    // whenever the unit text is not exactly "cm". For example, "cm" gives false
                    // and "in" gives true. The header and the test data are passed last.
                    this0.binding.rvFlexibilityTest.setAdapter(
                        FlexibilityTestAdapter(
                            this0.viewModel.settingsRepository.regionalSettings().centimetersText,
                            this0.viewModel.settingsRepository.profile().gender,
                            !this0.viewModel.settingsRepository.regionalSettings().centimetersText.equals("cm"),
                            returnData,
                            it.data
                        )
                    )
                    // Runs after the adapter is set, so the list animates in with its content
                    // already bound.
                    ViewAnimator.animateLayoutIn(this0.binding.rvFlexibilityTest)
                } else {
                    // A null holder means no data reached the screen; a long toast is shown and
                    // the list keeps its previous adapter.
                    Toast
                        .makeText(this0.J(), 2131952861, Toast.LENGTH_LONG)
                        .show()
                }
            }
            //endregion
            //region needs app/healthtest/adapters/MeasurementsAdapter.java app/ui/header/TabHeaderTestData.java app/view/animation/ViewAnimator.java com/zalnerix/healthtest/ui/fragments/measurements/MeasurementsFragment.kt testdata/MeasurementsHolder.kt
            16 -> {
                // Unlike the flexibility branch, this one builds or updates an adapter that the
                // fragment keeps across emissions, instead of replacing it each time.
                val this0 = target as MeasurementsFragment
                val it = value as MeasurementsHolder?

                val settings = this0.viewModel.settingsRepository.regionalSettings()

                val fc = this0.args
                // The empty flag is true when the holder is null, its values are null, or its
                // values list is empty. Only a non-empty list gives false; for example, three
                // values give false.
                val returnData = TabHeaderTestData(
                    fc.title,
                    this0,
                    it?.values?.isEmpty() ?: true,
                    it?.status
                )

                // The first emission creates the adapter, even when it is null, and stores it on
                // the fragment. Later emissions refresh that adapter's state in place.
                val adapter = this0.adapter
                if (adapter == null) {
                    val newAdapter = MeasurementsAdapter(
                        settings.centimetersText,
                        !settings.centimetersText.equals("cm"),
                        returnData,
                        it,
                        this0.binding.primaryColor
                    )
                    // The adapter is stored before it is attached, so the next emission takes the
                    // update path and does not rebuild the list.
                    this0.adapter = newAdapter

                    this0.binding.rvMeasurementsInfo.setAdapter(newAdapter)
                    // The progress indicator is hidden only when the adapter is first created;
                    // updates leave it as it is.
                    this0.binding.progressLoading.setVisibility(View.GONE)
                    ViewAnimator.animateLayoutIn(this0.binding.rvMeasurementsInfo)
                } else if (it != null) {
                    adapter.state?.values?.clear()
                    // Requires the new holder's values to be non-null, because !! throws on null.
                    // The old entries are cleared first, so the list holds only the new values and
                    // never a mix of old and new.
                    adapter.state?.values?.addAll(it.values!!)
                    adapter.state?.categories = it.categories
                    adapter.state?.title = it.title

                    adapter.state?.status = it.status
                    // notifyDataSetChanged redraws every row, because values, categories, title
                    // and status may all have changed at once.
                    adapter.notifyDataSetChanged()
                }
            }
            //endregion
            //region needs app/healthtest/adapters/DownloadTestAdapter.java app/ui/header/HeaderTestData.java app/view/animation/ViewAnimator.java com/zalnerix/healthtest/ui/fragments/microfit/MicrofitFragment.kt
            17 -> {
                // The data object may be null; a null or empty value still builds an adapter,
                // which shows the empty header.
                val this0 = target as MicrofitFragment
                val it = value as DownloadTestData?

                this0.binding.progressLoading.setVisibility(View.GONE)

                val fc = this0.args
                // Written as a double negation, this equals it == null || it.isEmpty(), the same
                // empty test the nutritional and tracing branches use.
                val returnData = HeaderTestData(
                    fc.title,
                    this0,
                    !(it != null && !it.isEmpty()),
                    null
                )

                // The first ActionListener argument tells these download screens apart: 0 here, 1
                // for nutritional analysis, 2 for tracing.
                this0.binding.rvMicrofit.setAdapter(
                    DownloadTestAdapter(
                        returnData,
                        it,
                        ActionListener(0, this0),
                        this0.binding.primaryColor
                    )
                )
                ViewAnimator.animateLayoutIn(this0.binding.rvMicrofit)
            }
            //endregion
            //region needs app/healthtest/adapters/DownloadTestAdapter.java app/ui/header/HeaderTestData.java app/view/animation/ViewAnimator.java com/zalnerix/healthtest/ui/fragments/nutritionalanalysis/NutritionalAnalysisFragment.kt
            18 -> {
                // Same flow as the microfit branch: hide progress, build a header, bind a
                // DownloadTestAdapter and animate the list in.
                val this0 = target as NutritionalAnalysisFragment
                val it = value as DownloadTestData?

                this0.binding.progressLoading.setVisibility(View.GONE)
                val fc = this0.args
                val returnData = HeaderTestData(
                    fc.title,
                    this0,
                    it == null || it.isEmpty(),
                    null
                )

                this0.binding.rvNutritionalAnalysis.setAdapter(
                    DownloadTestAdapter(
                        returnData,
                        it,
                        ActionListener(1, this0),
                        this0.binding.primaryColor
                    )
                )
                ViewAnimator.animateLayoutIn(this0.binding.rvNutritionalAnalysis)
            }
            //endregion
            //region needs app/healthtest/adapters/HealthTestAdapter.kt app/ui/header/HeaderTestData.java app/view/animation/ViewAnimator.java com/zalnerix/healthtest/ui/fragments/parq/ParQFragment.kt
            19 -> {
                // The questionnaire list is built as one flat list: the header comes first at
                // position 0, followed by every question in order.
                val this0 = target as ParQFragment
                val it = value as PARQ11TestData?

                this0.binding.progressLoading.setVisibility(View.GONE)
                // A null test object shows the same long toast as the other failed loads, and no
                // adapter is set.
                if (it != null) {
                    val fc = this0.args
                    val list = arrayListOf<Any>(
                        HeaderTestData(
                            fc.title,
                            this0,
                            it.listQuestion.isEmpty(),
                            null
                        )
                    )
                    // The header stays ahead of the questions, so an adapter position n greater
                    // than 0 is question n-1.
                    list.addAll(it.listQuestion)

                    this0.binding.rvParQ.setAdapter(HealthTestAdapter(list))
                    ViewAnimator.animateLayoutIn(this0.binding.rvParQ)
                } else {
                    Toast
                        .makeText(this0.J(), 2131952861, Toast.LENGTH_LONG)
                        .show()
                }
            }
            //endregion
            //region needs app/healthtest/adapters/RockportTestAdapter.java app/ui/header/HeaderTestData.java app/view/animation/ViewAnimator.java com/zalnerix/healthtest/ui/fragments/rockport/RockportTestFragment.kt testdata/RockportHolder.kt
            20 -> {
                // Same pattern as the flexibility branch: the empty flag comes from the test list,
                // and a null holder gives a toast.
                val this0 = target as RockportTestFragment
                val it = value as RockportHolder?

                this0.binding.progressLoading.setVisibility(View.GONE)
                if (it != null) {
                    val fc = this0.args
                    val returnData = HeaderTestData(
                        fc.title,
                        this0,
                        it.data.tests.isEmpty(),
                        it.status
                    )

                    this0.binding.rvRockportTest.setAdapter(RockportTestAdapter(returnData, it.data))
                    ViewAnimator.animateLayoutIn(this0.binding.rvRockportTest)
                } else {
                    Toast
                        .makeText(this0.J(), 2131952861, Toast.LENGTH_LONG)
                        .show()
                }
            }
            //endregion
            //region needs app/healthtest/adapters/StrengthTestAdapter.java app/ui/header/TabHeaderTestData.java app/view/animation/ViewAnimator.java com/zalnerix/healthtest/ui/fragments/strength/StrengthTestFragment.kt testdata/StrengthHolder.kt
            21 -> {
                // Mirrors the measurements branch, with one kept adapter that is created once and
                // refreshed afterwards. Here the adapter takes the weight unit text and the
                // repository's primary colour instead of the binding's colour.
                val this0 = target as StrengthTestFragment
                val it = value as StrengthHolder?

                val settings = this0.viewModel.settingsRepository.regionalSettings()
                val fc = this0.args

                val returnData = TabHeaderTestData(
                    fc.title,
                    this0,
                    it?.values?.isEmpty() ?: true,
                    it?.status
                )

                // The first emission creates and stores the adapter, even for a null holder; later
                // non-null emissions overwrite its state, and later null ones are ignored.
                val adapter = this0.adapter
                if (adapter == null) {
                    val newAdapter = StrengthTestAdapter(
                        !settings.centimetersText.equals("cm"),
                        settings.kilogramsText,
                        returnData,
                        it,
                        this0.viewModel.settingsRepository.colors.primary()
                    )
                    this0.adapter = newAdapter

                    this0.binding.rvStrengthInfo.setAdapter(newAdapter)
                    this0.binding.progressLoading.setVisibility(View.GONE)
                    ViewAnimator.animateLayoutIn(this0.binding.rvStrengthInfo)
                } else if (it != null) {
                    adapter.state?.values?.clear()
                    // As in the measurements branch, the new values must be non-null for !! to
                    // pass, and they replace the old list completely.
                    adapter.state?.values?.addAll(it.values!!)
                    adapter.state?.categories = it.categories
                    adapter.state?.title = it.title

                    adapter.state?.status = it.status
                    adapter.notifyDataSetChanged()
                }
            }
            //endregion
            //region needs app/healthtest/adapters/DownloadTestAdapter.java app/ui/header/HeaderTestData.java app/view/animation/ViewAnimator.java com/zalnerix/healthtest/ui/fragments/tracing/TracingFragment.kt
            22 -> {
                // Same flow as the microfit and nutritional branches, using ActionListener case 2.
                val this0 = target as TracingFragment
                val it = value as DownloadTestData?

                this0.binding.progressLoading.setVisibility(View.GONE)
                val fc = this0.args
                val returnData = HeaderTestData(
                    fc.title,
                    this0,
                    it == null || it.isEmpty(),
                    null
                )

                this0.binding.rvTracing.setAdapter(
                    DownloadTestAdapter(
                        returnData,
                        it,
                        ActionListener(2, this0),
                        this0.binding.primaryColor
                    )
                )
                ViewAnimator.animateLayoutIn(this0.binding.rvTracing)
            }
            //endregion
            //region needs com/zalnerix/settings/ui/AssistantConfigFragment.kt
            else -> {
                // Every kind not matched above ends here, so the target must be this settings
                // fragment and value a non-null Boolean.
                val this0 = target as AssistantConfigFragment
                val it = value as Boolean
                this0.binding.progressLoading.setVisibility(View.GONE)
                if (it) {
                    // On success the switch is set from the stored member info rather than from
                    // the tapped state, so it shows the saved value.
                    this0.binding.switchOnBoarding.setChecked(this0.viewModel.settingsRepository.memberInfo().isActiveOnBoarding)
                } else {
                    // On failure the switch is set to the negation of what lastState() returns,
                    // and then the long error toast is shown.
                    this0.binding.switchOnBoarding.setChecked(!this0.binding.switchOnBoarding.lastState())
                    Toast.makeText(
                        this0.J(),
                        2131952861,
                        Toast.LENGTH_LONG
                    ).show()
                }
            }
            //endregion
        }
    }

    //region needs com/zalnerix/commonfunctions/ui/EditImageActivity.kt
    private fun onImageEdited(it: Any?) {
        (target as EditImageActivity).run {
            // A null URL means no edited image; both outcomes end by finishing the activity.
            val url = it as String?

            binding.progressBar.visibility = View.INVISIBLE
            // A non-null URL is parsed into a Uri and returned as the result intent's data with
            // RESULT_OK. A null URL returns RESULT_CANCELED with no intent.
            url?.let {
                val returnIntent = Intent()
                returnIntent.data = Uri.parse(url)
                setResult(Activity.RESULT_OK, returnIntent)
                finish()
            } ?: run {
                setResult(Activity.RESULT_CANCELED)
                finish()
            }
        }
    }
    //endregion
}
