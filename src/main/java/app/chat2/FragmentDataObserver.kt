/*
 * Routes values from observed data sources to many screens and diary components through one
 * Observer class. Each instance is built with an integer kind and a target object. onChanged
 * switches on the kind, casts the target to the fragment, activity or component that owns the
 * views, casts the value to the type that screen expects, and then rebuilds that screen's views.
 * Most diary branches (4 to 9) follow the same pattern: hide the loading spinner, then fill an
 * info layout and set a click listener, show a placeholder card with a title, subtitle and image,
 * or ask the hosting MainDiaryFragment to remove the component. The casts are not checked in
 * advance, so the kind given at construction must match both the target's class and the type the
 * observed source emits, or onChanged throws.
 */
package app.chat2

//region needs app/healthtest/adapters/BloodPressureAdapter.java
import app.healthtest.adapters.BloodPressureAdapter
//endregion
//region needs app/healthtest/adapters/CooperTestAdapter.java
import app.healthtest.adapters.CooperTestAdapter
//endregion
//region needs app/healthtest/adapters/Vo2TestAdapter.java
import app.healthtest.adapters.Vo2TestAdapter
//endregion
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
//region needs app/view/animation/ViewAnimator.java
import app.view.animation.ViewAnimator
//endregion
//region needs listeners/IndexedClickListener.java
import listeners.IndexedClickListener
//endregion
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.google.android.material.card.MaterialCardView
//region needs com/zalnerix/chat/ui/fragments/ProfessionalForNewChatFragment.kt
import com.zalnerix.chat.ui.fragments.ProfessionalForNewChatFragment
//endregion
//region needs com/zalnerix/chat/ui/fragments/VideoCallFragment.kt
import com.zalnerix.chat.ui.fragments.VideoCallFragment
//endregion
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
//region needs com/zalnerix/diary/ui/MainDiaryFragment.kt
import com.zalnerix.diary.ui.MainDiaryFragment
//endregion
//region needs com/zalnerix/healthtest/ui/fragments/VO2/VO2TestFragment.kt
import com.zalnerix.healthtest.ui.fragments.VO2.VO2TestFragment
//endregion
//region needs com/zalnerix/healthtest/ui/fragments/bloodpressure/BloodPressureTestFragment.kt
import com.zalnerix.healthtest.ui.fragments.bloodpressure.BloodPressureTestFragment
//endregion
//region needs com/zalnerix/healthtest/ui/fragments/cooper/CooperTestFragment.kt
import com.zalnerix.healthtest.ui.fragments.cooper.CooperTestFragment
//endregion
//region needs com/zalnerix/home/HomeActivity.kt
import com.zalnerix.home.HomeActivity
//endregion
import com.zalnerix.login.fragment.ConfigVerifyAccess2faFragment
//region needs com/zalnerix/profile/ui/fragments/SoltaNixFragment.kt
import com.zalnerix.profile.ui.fragments.SoltaNixFragment
//endregion
//region needs com/zalnerix/questionnaires/ui/fragments/SelectQuestionnairesFragment.kt
import com.zalnerix.questionnaires.ui.fragments.SelectQuestionnairesFragment
//endregion
//region needs app/diary/components/ChatComponent.kt
import app.diary.components.ChatComponent
//endregion
//region needs app/diary/components/DietDayClickListener.java
import app.diary.components.DietDayClickListener
//endregion
//region needs app/diary/components/DietTodayComponent.kt
import app.diary.components.DietTodayComponent
//endregion
//region needs app/diary/components/FirebaseClickListener.java
import app.diary.components.FirebaseClickListener
//endregion
//region needs app/diary/components/LastWeightComponent.kt
import app.diary.components.LastWeightComponent
//endregion
//region needs app/diary/components/ShopComponent.kt
import app.diary.components.ShopComponent
//endregion
//region needs app/diary/components/TrainingPlanComponent.kt
import app.diary.components.TrainingPlanComponent
//endregion
//region needs app/diary/components/YourAssistantComponent.kt
import app.diary.components.YourAssistantComponent
//endregion
//region needs app/diary/components/YourDiaryComponent.kt
import app.diary.components.YourDiaryComponent
//endregion
//region needs app/ui/header/HeaderTestData.java
import app.ui.header.HeaderTestData
//endregion
import kotlinx.coroutines.launch
import app.clicklisteners.DispatchingClickListener
//region needs app/questionnaire/ui/QuestionnaireListAdapter.java
import app.questionnaire.ui.QuestionnaireListAdapter
//endregion
//region needs app/register/ui/CentersFragment.kt
import app.register.ui.CentersFragment
//endregion
//region needs app/register/ui/PhonePrefixFragment.kt
import app.register.ui.PhonePrefixFragment
//endregion
//region needs registration/CountryAdapter.kt
import registration.CountryAdapter
//endregion
//region needs app/ui/clicklisteners/ShopProductsAdapter.java
import app.ui.clicklisteners.ShopProductsAdapter
//endregion
//region needs testdata/BloodPressureInfoHolder.kt
import testdata.BloodPressureInfoHolder
//endregion
//region needs testdata/CooperHolder.kt
import testdata.CooperHolder
//endregion
//region needs testdata/VO2Holder.kt
import testdata.VO2Holder
//endregion
//region needs testdata/VO2Holder.kt testdata/BloodPressureInfoHolder.kt testdata/CooperHolder.kt
import testdata.data
import testdata.status
//endregion
//region needs utils/formatDecimals.kt
import utils.formatDecimals
//endregion
import verification.NavigationTarget
//region needs app/home/domain/IdleState.java
import app.home.domain.IdleState
//endregion
//region needs app/home/domain/WorkoutResumeLoaded.java
import app.home.domain.WorkoutResumeLoaded
//endregion
//region needs app/home/domain/WorkoutResumeState.java
import app.home.domain.WorkoutResumeState
//endregion
//region needs app/home/domain/WorkoutV2ResumeLoaded.java
import app.home.domain.WorkoutV2ResumeLoaded
//endregion
import kotlin.math.ceil
import com.bumptech.glide.load.engine.DiskCacheStrategy

/**
 * kind picks the branch in onChanged, and target is the object that branch casts and updates.
 * Nothing checks the pair at construction, so a mismatched kind and target fails only when the
 * first value arrives.
 */
class FragmentDataObserver(
    val kind: Int,
    val target: Any,
) : Observer<Any?> {

    /**
     * The kinds this version creates have a branch here; the other version's kinds stand in
     * FragmentDataObserver.LeftOut.kt, and a kind without a branch does nothing.
     */
    override fun onChanged(value: Any?) {
        // Kinds 0, 1 and 4 to 9 hand off to the private helpers below. Every other kind with a
        // branch updates its target inline.
        when (kind) {
            //region needs com/zalnerix/chat/ui/fragments/ProfessionalForNewChatFragment.kt
            0 -> updateMessages(value)
            //endregion
            //region needs com/zalnerix/chat/ui/fragments/VideoCallFragment.kt
            1 -> onCallEnded(value)
            //endregion
            //region needs app/diary/components/ChatComponent.kt
            3 -> {
                // The target must be a ChatComponent and the value a non-null Boolean, so a null
                // emission fails this cast.
                val this0 = target as ChatComponent
                val it = value as Boolean

                // The same call, on the matching view-model source with the component's own
                // observer, opens branches 4, 5, 6, 8 and 9 before they touch any views.
                this0.viewModel.componentVisible.i(this0.observer)

                // false uses GONE rather than INVISIBLE, so the hidden chat container takes no
                // space in the diary layout.
                this0.binding.container.setVisibility(if (!it) View.GONE else View.VISIBLE)
            }
            //endregion
            //region needs app/diary/components/DietDayClickListener.java app/diary/components/DietTodayComponent.kt listeners/IndexedClickListener.java
            4 -> showDietToday(value)
            //endregion
            //region needs app/diary/components/LastWeightComponent.kt com/zalnerix/diary/ui/MainDiaryFragment.kt utils/formatDecimals.kt
            5 -> showCurrentWeight(value)
            //endregion
            //region needs app/diary/components/ShopComponent.kt app/ui/clicklisteners/ShopProductsAdapter.java
            6 -> showRecommendedProducts(value)
            //endregion
            //region needs app/chat2/FragmentCalls.kt app/diary/components/FirebaseClickListener.java app/diary/components/TrainingPlanComponent.kt app/home/domain/IdleState.java app/home/domain/WorkoutResumeLoaded.java app/home/domain/WorkoutResumeState.java app/home/domain/WorkoutV2ResumeLoaded.java com/zalnerix/diary/ui/MainDiaryFragment.kt
            7 -> showWorkout(value)
            //endregion
            //region needs app/diary/components/YourAssistantComponent.kt listeners/IndexedClickListener.java com/zalnerix/diary/ui/MainDiaryFragment.kt
            8 -> showAssistantProgress(value)
            //endregion
            //region needs app/diary/components/YourDiaryComponent.kt com/zalnerix/diary/ui/MainDiaryFragment.kt
            9 -> showDiaryActivity(value)
            //endregion
            //region needs app/healthtest/adapters/Vo2TestAdapter.java app/ui/header/HeaderTestData.java app/view/animation/ViewAnimator.java com/zalnerix/healthtest/ui/fragments/VO2/VO2TestFragment.kt testdata/VO2Holder.kt
            12 -> {
                // A null VO2Holder stands for a failed load. The spinner is hidden before the null
                // check, so it stops in both outcomes.
                val this0 = target as VO2TestFragment
                val it = value as VO2Holder?

                this0.binding.progressLoading.setVisibility(View.GONE)
                // The list is built only for a non-null holder. On failure no adapter is installed
                // and any adapter from an earlier emission stays in place.
                if (it != null) {
                    val fc = this0.args
                    // The header receives the fragment's title argument, the fragment itself, an
                    // emptiness flag taken from the holder's data and the holder's status. Kinds
                    // 13 and 14 build the same header but read emptiness from a different part of
                    // their data.
                    val returnData = HeaderTestData(
                        fc.title,
                        this0,
                        it.data.isEmpty(),
                        it.status
                    )

                    // A new adapter is installed on each emission, taking the header and the raw
                    // data together.
                    this0.binding.rvVO2Test.setAdapter(Vo2TestAdapter(returnData, it.data))
                    // The layout-in animation runs after the adapter is set, so the animated list
                    // already holds the new rows.
                    ViewAnimator.animateLayoutIn(this0.binding.rvVO2Test)
                } else {
                    // Failure shows a long toast built from a fixed string resource id, using the
                    // same resource as kinds 13, 14 and 27.
                    Toast
                        .makeText(this0.J(), 2131952861, Toast.LENGTH_LONG)
                        .show()
                }
            }
            //endregion
            //region needs app/healthtest/adapters/BloodPressureAdapter.java app/ui/header/HeaderTestData.java app/view/animation/ViewAnimator.java com/zalnerix/healthtest/ui/fragments/bloodpressure/BloodPressureTestFragment.kt testdata/BloodPressureInfoHolder.kt
            13 -> {
                // This follows the flow of kind 12 with blood-pressure types, but the header's
                // emptiness flag comes from it.data.values.
                val this0 = target as BloodPressureTestFragment
                val it = value as BloodPressureInfoHolder?

                this0.binding.progressLoading.setVisibility(View.GONE)
                if (it != null) {
                    val fc = this0.args
                    val returnData = HeaderTestData(
                        fc.title,
                        this0,
                        it.data.values.isEmpty(),
                        it.status
                    )

                    this0.binding.rvBloodPressureTest.setAdapter(BloodPressureAdapter(returnData, it.data))
                    ViewAnimator.animateLayoutIn(this0.binding.rvBloodPressureTest)
                } else {
                    Toast
                        .makeText(this0.J(), 2131952861, Toast.LENGTH_LONG)
                        .show()
                }
            }
            //endregion
            //region needs app/healthtest/adapters/CooperTestAdapter.java app/ui/header/HeaderTestData.java app/view/animation/ViewAnimator.java com/zalnerix/healthtest/ui/fragments/cooper/CooperTestFragment.kt testdata/CooperHolder.kt
            14 -> {
                // This follows the flow of kind 12 with Cooper types, and emptiness is read from
                // it.data.tests.
                val this0 = target as CooperTestFragment
                val it = value as CooperHolder?

                this0.binding.progressLoading.setVisibility(View.GONE)
                if (it != null) {
                    val fc = this0.args
                    val returnData = HeaderTestData(
                        fc.title,
                        this0,
                        it.data.tests.isEmpty(),
                        it.status
                    )

                    // isImperial and distanceUnitText are read once, when the adapter is created.
                    // A later change of units is not reflected until the next emission builds a
                    // new adapter.
                    this0.binding.rvCooperTest.setAdapter(
                        CooperTestAdapter(
                            returnData, it.data,
                            this0.viewModel.isImperial(), this0.viewModel.distanceUnitText()
                        )
                    )
                    ViewAnimator.animateLayoutIn(this0.binding.rvCooperTest)
                } else {
                    Toast
                        .makeText(this0.J(), 2131952861, Toast.LENGTH_LONG)
                        .show()
                }
            }
            //endregion
            //region needs com/zalnerix/home/HomeActivity.kt
            23 -> {
                // The value is a nullable String. A null emission sends nothing.
                val this0 = target as HomeActivity
                val it = value as String?
                if (it != null) {
                    // The string is sent as an extra on a broadcast Intent identified only by its
                    // action string. A receiver must register for that exact action to get the id.
                    this0.sendBroadcast(
                        Intent("com.Zaltalin.TgApp.NOTIFY_HAS_NEW_MESSAGES")
                            .putExtra("ID_NEW_MESSAGE", it)
                    )
                }
            }
            //endregion
            //region needs app/register/ui/PhonePrefixFragment.kt registration/CountryAdapter.kt
            24 -> {
                // The value must be a non-null CountryPhoneCodeList.
                val this0 = target as PhonePrefixFragment
                val it = value as CountryPhoneCodeList

                // Each emission installs a fresh LayoutManager and adapter, so the country list
                // starts again from its top position.
                this0.binding.rvCountries.setLayoutManager(LinearLayoutManager(this0.s0()))
                // Fixed size tells RecyclerView that changes to the adapter's contents do not
                // change the list's own size, so those changes skip a re-layout of the list.
                this0.binding.rvCountries.setHasFixedSize(true)
                // The adapter receives the fragment as its second argument, together with the
                // primary and secondary colors from the settings repository.
                this0.binding.rvCountries.setAdapter(
                    CountryAdapter(
                        it,
                        this0,
                        this0.viewModel.settingsRepository.colors.primary(),
                        this0.viewModel.settingsRepository.colors.secondary()
                    )
                )
            }
            //endregion
            //region needs app/register/ui/CentersFragment.kt
            25 -> {
                // The value is taken as a List of CentersToRegisterItem. The generic element type
                // is not checked at runtime.
                val this0 = target as CentersFragment
                val it = value as List<CentersToRegisterItem>

                // If the fragment has no adapter yet, the emission is dropped entirely, including
                // the selection reset below.
                this0.adapter?.let { adapter ->
                    adapter.items.clear()
                    // The items are replaced in place, so the adapter's selectedId survives from
                    // earlier emissions and the code below matches it against the new list.
                    adapter.items.addAll(it)
                    // Example: selectedId 7 with new ids [3, 7, 9] finds a match, so
                    // selectedPosition becomes 1 and selectedId stays 7. With new ids [3, 9], or
                    // an empty list, both fields are set to -1 and the fragment is told that no
                    // center is selected.
                    if (it.isNotEmpty() && it.any { centersToRegister -> centersToRegister.id == adapter.selectedId }) {
                        // indexOf compares by equality and returns the first index of an element
                        // equal to the first match. With duplicate ids, the position therefore
                        // points at the first center carrying the selected id.
                        val selections = it.filter { centersToRegister ->
                            centersToRegister.id == adapter.selectedId
                        }

                        if (selections.isNotEmpty()) {
                            adapter.selectedPosition = it.indexOf(selections[0])
                        }
                    } else {
                        // -1 means no selection for both position and id. The listener is cast
                        // back to CentersFragment, so the adapter's listener must be that
                        // fragment.
                        adapter.selectedPosition = -1
                        adapter.selectedId = -1
                        (adapter.listener as CentersFragment).onCenterSelected(null)
                    }
                    // A full refresh is needed because the whole item list was swapped, and the
                    // selected position may have moved.
                    adapter.notifyDataSetChanged()
                }
            }
            //endregion
            26 -> {
                // The target is the 2FA access fragment, and the value must be a non-null
                // NavigationTarget.
                val this0 = target as ConfigVerifyAccess2faFragment
                val it = value as NavigationTarget

                // NEXT takes one navigation action, and every other NavigationTarget value takes
                // the other. Both paths do nothing when navController is null.
                when (it) {
                    NavigationTarget.NEXT -> {
                        this0.navController?.let {
                            // An empty Bundle is passed as the navigation arguments.
                            val args = Bundle()
                            // The action is looked up on the current destination before
                            // navigating. A repeated emission that arrives after navigation has
                            // already left this destination is then skipped, instead of making
                            // navigate throw IllegalArgumentException for an unknown action.
                            if (it.currentDestination?.getAction(2131361964) != null) {
                                it.navigate(2131361964, args)
                            }
                        }
                    }
                    else -> {
                        // This mirrors the NEXT path with the other action id, guarded by the same
                        // current-destination check.
                        this0.navController?.let {
                            val args = Bundle()
                            if (it.currentDestination?.getAction(2131361963) != null) {
                                it.navigate(2131361963, args)
                            }
                        }
                    }
                }
            }
            //region needs com/zalnerix/profile/ui/fragments/SoltaNixFragment.kt
            27 -> {
                // The value must be a non-null Boolean.
                val this0 = target as SoltaNixFragment
                val it = value as Boolean

                // true runs onConnected only when that callback has been set. false shows a short
                // toast with the same fixed string resource that the health-test branches use for
                // failures.
                if (it) {
                    this0.onConnected?.invoke()
                } else {
                    Toast.makeText(this0.J(), 2131952861, Toast.LENGTH_SHORT).show()
                }
            }
            //endregion
            //region needs app/view/animation/ViewAnimator.java com/zalnerix/questionnaires/ui/fragments/SelectQuestionnairesFragment.kt app/questionnaire/ui/QuestionnaireListAdapter.java
            28 -> {
                // The value must be a non-null StateQuestionnaire.
                val this0 = target as SelectQuestionnairesFragment
                val it = value as StateQuestionnaire

                val navController = this0.navController
                // A new adapter is built from the state, the fragment's navController and the
                // primary color held on its binding, and it replaces any earlier adapter.
                val adapter = QuestionnaireListAdapter(
                    it,
                    navController,
                    this0.binding.primaryColor
                )
                // The adapter is kept on the fragment, so other code there reaches the one
                // currently on screen.
                this0.adapter = adapter

                this0.binding.rvSelectQuestionnaires.setAdapter(adapter)
                // The spinner is hidden only after the adapter is set, and then the list is
                // animated in.
                this0.binding.progressLoading.setVisibility(View.GONE)
                ViewAnimator.animateLayoutIn(this0.binding.rvSelectQuestionnaires)
            }
            //endregion

        }
    }

    //region needs com/zalnerix/chat/ui/fragments/ProfessionalForNewChatFragment.kt
    private fun updateMessages(it: Any?) {
        // The cast to List<Nothing> is unchecked. The elements are taken as given and added to the
        // adapter's items whatever type they have.
        val this0 = target as ProfessionalForNewChatFragment
        val list = it as List<Nothing>

        // If the adapter is not yet created, the emission is ignored.
        this0.adapter?.let { adapter ->
            adapter.items.apply {
                // Clearing and refilling the existing items list keeps the same adapter instance
                // attached to the RecyclerView. notifyDataSetChanged then redraws every row.
                clear()
                addAll(list)
            }
            adapter.notifyDataSetChanged()
        }
    }
    //endregion

    //region needs com/zalnerix/chat/ui/fragments/VideoCallFragment.kt
    private fun onCallEnded(it: Any?) {
        // The Boolean cast rejects values of other types, but its result is not used. true and
        // false lead to the same step.
        val this0 = target as VideoCallFragment
        it as Boolean

        // The ?. call skips finish when H() returns null.
        this0.H()?.finish()
    }
    //endregion

    //region needs app/diary/components/DietDayClickListener.java app/diary/components/DietTodayComponent.kt listeners/IndexedClickListener.java
    private fun showDietToday(it: Any?) {
        // The value is a nullable DietTodayData. Null takes the same route as error codes 6004 and
        // 6005.
        val this0 = target as DietTodayComponent
        val result = it as DietTodayData?

        this0.viewModel.dietToday.i(this0.observer)
        // The diet-creation permission is read once and reused, both by showGenerateDiet and by
        // the button setup at the end.
        val isCanCreateDiet = this0.settingsRepository.centerInfo().centerPermission.canMemberCreateDiet

        // These two flags drive the button block at the end. hasDiet suppresses the button, and
        // noDiet selects its first variant. Both stay false on the showGenerateDiet paths.
        var noDiet = false
        var hasDiet = false
        if (result != null) {
            // codeError selects the case. 6006 shows the placeholder card and sets noDiet, 6004
            // and 6005 hand off to showGenerateDiet, and any other code is treated as a loaded
            // diet.
            when (result.codeError) {
                6006 -> {
                    // The spinner, the diet info and the diet content are all hidden, so only the
                    // placeholder card built below remains visible.
                    this0.binding.progressLoading.setVisibility(View.GONE)
                    this0.binding.layoutDietInfo.root.setVisibility(View.GONE)
                    this0.binding.layoutDietContent.setVisibility(View.GONE)
                    (this0.binding.layoutBasicDiary.tvTitle as TextView).text =
                        this0.binding.rootView.context.getString(2131952378)
                    (this0.binding.layoutBasicDiary.tvSubtitle as TextView).text =
                        this0.binding.rootView.context.getString(2131953565)
                    val ivDiaryItemBasicDiaryImage = this0.binding.layoutBasicDiary.ivDiaryItemBasicDiaryImage as AppCompatImageView
                    // Glide loads a fixed drawable resource id into the placeholder image.
                    Glide.with(ivDiaryItemBasicDiaryImage).load(2131230825).into(ivDiaryItemBasicDiaryImage)
                    (this0.binding.layoutBasicDiary.card as MaterialCardView).setVisibility(View.VISIBLE)
                    noDiet = true
                }
                6004, 6005 -> {
                    // After this call the button block below still runs. It picks the
                    // isCanCreateDiet variant or the fallback variant.
                    this0.showGenerateDiet(isCanCreateDiet)
                }
                else -> {
                    // Loaded diet. Example: caloriesConsumed 500 and caloriesScore 1800 give 500 /
                    // 1800 * 100 = 27.7 in float math, which ceil rounds up to a progress of 28,
                    // while the score text shows 500.
                    this0.binding.progressLoading.setVisibility(View.GONE)
                    (this0.binding.layoutBasicDiary.card as MaterialCardView).setVisibility(View.GONE)
                    (this0.binding.layoutDietInfo.tvScore as TextView).text = result.caloriesConsumed.toString()
                    (this0.binding.layoutDietInfo.pbScore as ContentLoadingProgressBar).progress =
                        ceil(result.caloriesConsumed.toFloat() / result.caloriesScore * 100).toInt()
                    // The whole card becomes clickable and carries the loaded result. 10 is the
                    // code handed to DispatchingClickListener, and kind 7 uses the same class with
                    // 11.
                    this0.binding.rootView.setOnClickListener(DispatchingClickListener(this0, 10, result))
                    this0.binding.layoutDietInfo.root.setVisibility(View.VISIBLE)
                    hasDiet = true
                }
            }
        } else {
            // With no result at all, the generate-diet path is used, just as for codes 6004 and
            // 6005.
            this0.showGenerateDiet(isCanCreateDiet)
        }

        // The generate-diet button is shown whenever there is no diet to display
        if (!hasDiet) {
            // The variants are checked in order: noDiet first, then the creation permission, then
            // a fallback. When noDiet is true, the permission is still passed to the listener but
            // does not choose the text.
            val btnDiaryGenerateDiet = this0.binding.btnDiaryGenerateDiet
            when {
                noDiet -> {
                    (this0.binding.btnDiaryGenerateDiet.tvBtnTittleDiaryGenerateDiet as TextView).text =
                        this0.binding.rootView.context.getString(2131951783)
                    // noDiet is true in this case. The last argument, 0, tells this variant apart
                    // from the 1 used for the permission case.
                    btnDiaryGenerateDiet.root.setOnClickListener(DietDayClickListener(this0, noDiet, isCanCreateDiet, 0))
                }
                isCanCreateDiet -> {
                    (this0.binding.btnDiaryGenerateDiet.tvBtnTittleDiaryGenerateDiet as TextView).text =
                        this0.binding.rootView.context.getString(2131952860)
                    // Here noDiet is false and isCanCreateDiet is true, so the listener receives
                    // false, true and 1.
                    btnDiaryGenerateDiet.root.setOnClickListener(DietDayClickListener(this0, noDiet, isCanCreateDiet, 1))
                }
                else -> {
                    (this0.binding.btnDiaryGenerateDiet.tvBtnTittleDiaryGenerateDiet as TextView).text =
                        this0.binding.rootView.context.getString(2131951710)
                    // Without a diet and without permission, the button falls back to an
                    // IndexedClickListener with index 13, the same class the assistant branch uses
                    // with 15.
                    this0.binding.btnDiaryGenerateDiet.root.setOnClickListener(IndexedClickListener(13, this0))
                }
            }
            this0.binding.btnDiaryGenerateDiet.root.visibility = View.VISIBLE
        }
    }
    //endregion

    //region needs app/diary/components/LastWeightComponent.kt com/zalnerix/diary/ui/MainDiaryFragment.kt utils/formatDecimals.kt
    private fun showCurrentWeight(it: Any?) {
        // The value is a nullable CurrentWeightData. Null selects the no-data path below.
        val this0 = target as LastWeightComponent
        val data = it as CurrentWeightData?

        this0.viewModel.currentWeight.i(this0.observer)

        // With data, the weight, fat mass and muscle mass are each passed through formatDecimals
        // with 1 as the first argument.
        data?.let { weightData ->
            this0.binding.progressLoading.visibility = View.GONE
            this0.binding.layoutWeightInfo.tvWeight.text =
                formatDecimals(1, weightData.weight)
            this0.binding.layoutWeightInfo.tvMassFat.text =
                formatDecimals(1, weightData.massFat)
            this0.binding.layoutWeightInfo.tvMassMuscle.text =
                formatDecimals(1, weightData.massMuscle)
            // The scale button is only ever made visible here, never hidden. A button shown by an
            // earlier emission stays visible even if the permission has since been revoked.
            if (this0.settingsRepository.centerInfo().centerPermission.isActiveBtScale)
                this0.binding.btnBtScale.root.visibility = View.VISIBLE
            this0.binding.layoutWeightInfo.rootView.visibility = View.VISIBLE
        } ?: run {
            // Without data, the spinner and the weight info are both hidden before the component
            // decides whether to stay.
            this0.binding.progressLoading.visibility = View.GONE
            this0.binding.layoutWeightInfo.rootView.visibility = View.GONE
            // Without data, the component stays on screen only when the Bluetooth-scale permission
            // is active, showing just the scale button. Otherwise the component asks the hosting
            // MainDiaryFragment to remove it. lifecycleOwner must be that fragment, or the cast
            // throws.
            when {
                this0.settingsRepository.centerInfo().centerPermission.isActiveBtScale -> {
                    this0.binding.btnBtScale.root.setVisibility(View.VISIBLE)
                }
                else -> {
                    (this0.lifecycleOwner as MainDiaryFragment).removeComponent(DiaryComponentEnum.WEIGHT)
                }
            }
        }
    }
    //endregion

    //region needs app/diary/components/ShopComponent.kt app/ui/clicklisteners/ShopProductsAdapter.java
    private fun showRecommendedProducts(it: Any?) {
        // The value is a nullable ProductsRecomended. Null shows the placeholder card instead of
        // the product grid.
        val this0 = target as ShopComponent
        val data = it as ProductsRecomended?

        this0.viewModel.recommendedProducts.i(this0.observer)

        data?.let { productsRecomended ->
            this0.binding.progressLoading.setVisibility(View.GONE)
            (this0.binding.layoutBasicDiary.card as MaterialCardView).setVisibility(View.GONE)
            // Any click listener left on the root view, for example by an earlier emission, is
            // cleared so that product taps go through the adapter.
            this0.binding.rootView.setOnClickListener(null)
            with(this0.binding.rvShopDiaryProducts) {
                setHasFixedSize(true)
                // The grid scrolls horizontally, so the span count is the number of rows. Example:
                // 3 or more products give 2 rows, while 1 or 2 products give 1 row.
                layoutManager = GridLayoutManager(
                    this0.binding.rootView.context,
                    (if (productsRecomended.productsRecommended?.size!! >= 3)
                        2 else 1), GridLayoutManager.HORIZONTAL, false
                )
                // The adapter receives the product list and the component as its second argument.
                adapter = ShopProductsAdapter(productsRecomended.productsRecommended!!, this0)
            }
            this0.binding.rvShopDiaryProducts.setVisibility(View.VISIBLE)
        } ?: run {
            // Without data, the product grid is hidden and the basic card is filled with fixed
            // texts and a fixed drawable, then shown.
            this0.binding.progressLoading.setVisibility(View.GONE)
            this0.binding.rvShopDiaryProducts.setVisibility(View.GONE)
            (this0.binding.layoutBasicDiary.tvTitle as TextView).text =
                (this0.binding.rootView.context.getString(2131953054))
            (this0.binding.layoutBasicDiary.tvSubtitle as TextView).text =
                (this0.binding.rootView.context.getString(2131953053))
            val ivDiaryItemBasicDiaryImage = this0.binding.layoutBasicDiary.ivDiaryItemBasicDiaryImage as AppCompatImageView
            Glide.with(ivDiaryItemBasicDiaryImage).load(2131231397).into(ivDiaryItemBasicDiaryImage)
            (this0.binding.layoutBasicDiary.card as MaterialCardView).setVisibility(View.VISIBLE)
        }
    }
    //endregion

    //region needs app/chat2/FragmentCalls.kt app/diary/components/FirebaseClickListener.java app/diary/components/TrainingPlanComponent.kt app/home/domain/IdleState.java app/home/domain/WorkoutResumeLoaded.java app/home/domain/WorkoutResumeState.java app/home/domain/WorkoutV2ResumeLoaded.java com/zalnerix/diary/ui/MainDiaryFragment.kt
    private fun showWorkout(it: Any?) {
        // The target is a TrainingPlanComponent, and the value must be a non-null
        // WorkoutResumeState.
        val this0 = target as TrainingPlanComponent
        val modelWorkout = it as WorkoutResumeState
        this0.run {
            val viewModel = viewModel
            val workoutResume = viewModel.workoutResume
            when {
                // When workoutResume.d() is null, loadEvent is started as a coroutine in
                // viewModelScope. The work is then bound to the view model's lifetime, not to this
                // component's.
                workoutResume.d() == null -> viewModel.viewModelScope.launch { viewModel.loadEvent() }
            }
            // Inside run, this is the TrainingPlanComponent, so the component's own observer is
            // passed, matching the other diary branches.
            workoutResume.i(this.observer)
        }
        (this0.binding.layoutHeader.itemButtonWithIcon as CardView).setOnClickListener(
            FirebaseClickListener(this0, 0)
        )
        // The header is shown with its title and click listener before the state is examined, so
        // this happens for every state, including the loading state that removes the component.
        this0.binding.layoutHeader.root.setVisibility(View.VISIBLE)
        (this0.binding.layoutHeader.tvTitle as TextView).text = (this0.binding.rootView.context.getString(2131951779))

        // The when mixes type checks for the two loaded states with equality checks against
        // IdleState.idle and IdleState.loading. Any other state changes nothing beyond the header.
        when (modelWorkout) {
            is WorkoutResumeLoaded -> {
                this0.binding.tvWorkoutSubtitle.text =
                    (this0.binding.rootView.context.getString(2131953120))
                this0.binding.progressLoading.setVisibility(View.GONE)
                (this0.binding.layoutBasicDiary.card as MaterialCardView).setVisibility(View.GONE)
                // Example: 3 validated sessions out of 8 give 3 / 8 * 100 = 37.5, which toInt
                // truncates to 37. Unlike the diet branch, there is no ceil here.
                val workoutInfo = modelWorkout.data
                (this0.binding.layoutInfo.tvTitle as TextView).text = workoutInfo.nameWorkout
                (this0.binding.layoutInfo.tvDescription as TextView).text =
                    this0.binding.rootView.context.getString(2131953209, workoutInfo.goal)
                (this0.binding.layoutInfo.tvSubtitle as TextView).text =
                    this0.binding.rootView.context.getString(
                        2131953476,
                        workoutInfo.countValidatedSessions,
                        workoutInfo.countTotalSessions
                    )
                (this0.binding.layoutInfo.pbProgress as ProgressBar).progress =
                    (workoutInfo.countValidatedSessions.toFloat() / workoutInfo.countTotalSessions * 100).toInt()
                // The card uses FirebaseClickListener with 1, while the header button set above
                // uses 0.
                this0.binding.rootView.setOnClickListener(FirebaseClickListener(this0, 1))
                val urlImageGoal = workoutInfo.urlImageGoal
                // Glide requests the goal image and, through error(), falls back to a second
                // request for the background image URL if the first request fails.
                val ivDiaryItemInfoScorePercentage = this0.binding.layoutInfo.ivDiaryItemInfoScorePercentage as AppCompatImageView
                val urlImageGoalBackground = workoutInfo.urlImageGoalBackground
                (Glide.with(ivDiaryItemInfoScorePercentage).load(urlImageGoal)
                    .error(Glide.with(ivDiaryItemInfoScorePercentage).load(urlImageGoalBackground))
                    .d(DiskCacheStrategy.ALL) as RequestBuilder<*>).into(ivDiaryItemInfoScorePercentage)
                this0.binding.layoutInfo.root.setVisibility(View.VISIBLE)
            }

            is WorkoutV2ResumeLoaded -> {
                // The V2 state shows the workout name, fixed description and score texts, and a
                // subtitle with the total exercise count. The progress bar is made INVISIBLE, so
                // it still keeps its space.
                this0.binding.progressLoading.setVisibility(View.GONE)
                (this0.binding.layoutBasicDiary.card as MaterialCardView).setVisibility(View.GONE)
                val workoutInfo = modelWorkout.data
                (this0.binding.layoutInfo.tvTitle as TextView).text = workoutInfo.name
                (this0.binding.layoutInfo.tvDescription as TextView).text =
                    this0.binding.rootView.context.getString(2131953743)
                (this0.binding.layoutInfo.tvScore as TextView).text =
                    this0.binding.rootView.context.getString(2131951778)
                (this0.binding.layoutInfo.tvSubtitle as TextView).text =
                    this0.binding.rootView.context.getString(2131953648, workoutInfo.totalExercises)
                (this0.binding.layoutInfo.pbProgress as ProgressBar).visibility = View.INVISIBLE

                // The click passes the whole V2 state to DispatchingClickListener under code 11.
                this0.binding.rootView.setOnClickListener(DispatchingClickListener(this0, 11, modelWorkout))
                // The image view is made visible again before loading, because an earlier emission
                // without an imageUrl may have set it to GONE. A failed load falls back to a fixed
                // placeholder image.
                workoutInfo.imageUrl?.let { imageUrl ->
                    (this0.binding.layoutInfo.ivDiaryItemInfoScorePercentage as AppCompatImageView).setVisibility(View.VISIBLE)
                    val ivDiaryItemInfoScorePercentage = this0.binding.layoutInfo.ivDiaryItemInfoScorePercentage as AppCompatImageView
                    (Glide.with(ivDiaryItemInfoScorePercentage).load(imageUrl)
                        .error(Glide.with(ivDiaryItemInfoScorePercentage).load("https://media.example/tasks/no-photo.jpg"))
                        .d(DiskCacheStrategy.ALL) as RequestBuilder<*>).into(ivDiaryItemInfoScorePercentage)
                } ?: run {
                    (this0.binding.layoutInfo.ivDiaryItemInfoScorePercentage as AppCompatImageView).setVisibility(View.GONE)
                }
                this0.binding.layoutInfo.root.setVisibility(View.VISIBLE)
            }

            // In the idle state, the permission to assign workouts changes only the subtitle. The
            // title and the drawable are the same in both cases.
            IdleState.idle -> {
                when {
                    this0.viewModel.settingsRepository.centerInfo().centerPermission.canMemberAssignWorkout -> {
                        this0.binding.progressLoading.setVisibility(View.GONE)
                        this0.binding.layoutInfo.root.setVisibility(View.GONE)
                        (this0.binding.layoutBasicDiary.tvTitle as TextView).text =
                            (this0.binding.rootView.context.getString(2131953566))
                        (this0.binding.layoutBasicDiary.tvSubtitle as TextView).text =
                            (this0.binding.rootView.context.getString(2131952626))
                        val ivDiaryItemBasicDiaryImage = this0.binding.layoutBasicDiary.ivDiaryItemBasicDiaryImage as AppCompatImageView
                        Glide.with(ivDiaryItemBasicDiaryImage).load(2131230828).into(ivDiaryItemBasicDiaryImage)
                        (this0.binding.layoutBasicDiary.card as MaterialCardView).setVisibility(View.VISIBLE)
                    }
                    else -> {
                        this0.binding.progressLoading.setVisibility(View.GONE)
                        this0.binding.layoutInfo.root.setVisibility(View.GONE)
                        (this0.binding.layoutBasicDiary.tvTitle as TextView).text =
                            (this0.binding.rootView.context.getString(2131953566))
                        (this0.binding.layoutBasicDiary.tvSubtitle as TextView).text =
                            (this0.binding.rootView.context.getString(2131953369))
                        val ivDiaryItemBasicDiaryImage = this0.binding.layoutBasicDiary.ivDiaryItemBasicDiaryImage as AppCompatImageView
                        Glide.with(ivDiaryItemBasicDiaryImage).load(2131230828).into(ivDiaryItemBasicDiaryImage)
                        (this0.binding.layoutBasicDiary.card as MaterialCardView).setVisibility(View.VISIBLE)
                    }
                }
            }

            // The loading state removes the training component from the hosting MainDiaryFragment.
            // The header was already made visible above.
            IdleState.loading -> {
                (this0.lifecycleOwner as MainDiaryFragment).removeComponent(DiaryComponentEnum.TRAINING)
            }

            else -> {}
        }
    }
    //endregion

    //region needs app/diary/components/YourAssistantComponent.kt listeners/IndexedClickListener.java com/zalnerix/diary/ui/MainDiaryFragment.kt
    private fun showAssistantProgress(it: Any?) {
        // The value is a nullable AssistantProgressData. Null removes the assistant component
        // entirely.
        val this0 = target as YourAssistantComponent
        val data = it as AssistantProgressData?

        this0.viewModel.assistantProgress.i(this0.observer)

        // Example: percentageProgress 40 with 4 of 10 tasks completed shows "40%" and sets the bar
        // to 40. The percentage is used as given and is not computed from the task counts here.
        data?.let { progressData ->
            this0.binding.progressLoading.setVisibility(View.GONE)
            (this0.binding.layoutInfo.tvScore as TextView).text =
                "${progressData.percentageProgress}%"
            (this0.binding.layoutInfo.tvSubtitle as TextView).text =
                this0.binding.rootView.context.getString(2131952473, progressData.completedTasks, progressData.totalTasks)
            (this0.binding.layoutInfo.pbScore as ContentLoadingProgressBar).progress = progressData.percentageProgress
            // The whole card opens through an IndexedClickListener with index 15.
            this0.binding.rootView.setOnClickListener(
                    IndexedClickListener(
                        15, this0
                    )
            )
            this0.binding.layoutInfo.root.setVisibility(View.VISIBLE)
        } ?: run { (this0.lifecycleOwner as MainDiaryFragment).removeComponent(DiaryComponentEnum.ASSISTANT) }
    }
    //endregion

    //region needs app/diary/components/YourDiaryComponent.kt com/zalnerix/diary/ui/MainDiaryFragment.kt
    private fun showDiaryActivity(it: Any?) {
        // The value is a nullable DiaryActivityData. Null removes the diary component.
        val this0 = target as YourDiaryComponent
        val data = it as DiaryActivityData?

        this0.viewModel.diaryActivity.i(this0.observer)

        data?.let { diaryActivityData ->
            when {
                // The center's booking type picks between the two paths. Only the path for this
                // booking type can show the lessons button or the empty-state card.
                this0.settingsRepository.centerInfo().centerSetting.bookingType == BookingType.ZALNERIX.id -> {
                    when {
                        // Without canBook, the lessons button is neither set up nor shown here.
                        this0.settingsRepository.memberInfo().canBook -> {
                            (this0.binding.layoutItemButton.itemButtonWithIcon as CardView).let {
                                it.setOnClickListener(this0.lessonsClickListener)
                                (it.findViewById<TextView>(2131363784)).setText(
                                    this0.binding.rootView.context.getString(
                                        2131953379
                                    )
                                )
                                // The button's label is set on a child TextView found by a fixed
                                // view id inside the card, and then the button row is shown.
                                this0.binding.layoutItemButton.root.visibility = View.VISIBLE
                            }
                        }
                    }
                    when {
                        // Non-empty activity data wins. With no entries, the empty-state card is
                        // shown only when the member can book. Otherwise the component is removed.
                        diaryActivityData.isNotEmpty() -> {
                            this0.binding.layoutDiaryContent.visibility = View.VISIBLE
                            this0.showDiaryActivities(diaryActivityData)
                        }
                        this0.settingsRepository.memberInfo().canBook -> {
                            // The content area stays visible, but the list and footer are hidden,
                            // so only the basic card built below appears.
                            this0.binding.layoutDiaryContent.visibility = View.VISIBLE
                            this0.binding.diaryList.visibility = View.GONE
                            this0.binding.diaryFooter.visibility = View.GONE
                            (this0.binding.layoutBasicDiary.tvTitle as TextView).text =
                                (this0.binding.rootView.context.getString(2131952623))
                            (this0.binding.layoutBasicDiary.tvSubtitle as TextView).text =
                                (this0.binding.rootView.context.getString(2131953576))
                            val ivDiaryItemBasicDiaryImage = this0.binding.layoutBasicDiary.ivDiaryItemBasicDiaryImage as AppCompatImageView
                            Glide.with(ivDiaryItemBasicDiaryImage).load(2131230823).into(ivDiaryItemBasicDiaryImage)
                            (this0.binding.layoutBasicDiary.card as MaterialCardView).visibility = View.VISIBLE
                        }
                        else -> {
                            (this0.lifecycleOwner as MainDiaryFragment).removeComponent(DiaryComponentEnum.DIARY)
                            return
                        }
                    }
                }
                else -> {
                    // On other booking types, entries whose action equals the ACTIVITY id are
                    // dropped. Example: actions [ACTIVITY, X, ACTIVITY] leave only the X entry to
                    // show, and a list made only of ACTIVITY entries removes the component.
                    val filtered = DiaryActivityData().apply {
                        addAll(diaryActivityData.filter {
                            it.action != DiaryActivityActions.ACTIVITY.id
                        })
                    }
                    // Only entries that survive the filter reach showDiaryActivities, inside a
                    // fresh DiaryActivityData of the same type that the booking path passes.
                    if (filtered.isNotEmpty()) {
                        this0.binding.layoutDiaryContent.visibility = View.VISIBLE
                        this0.showDiaryActivities(filtered)
                    } else {
                        (this0.lifecycleOwner as MainDiaryFragment).removeComponent(DiaryComponentEnum.DIARY)
                    }
                }
            }
        } ?: run { (this0.lifecycleOwner as MainDiaryFragment).removeComponent(DiaryComponentEnum.DIARY) }

    }
    //endregion

}
