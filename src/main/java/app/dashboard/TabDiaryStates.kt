package app.dashboard

import com.zalnerix.common.entities.api.ads.AdsData
import com.zalnerix.common.entities.api.polls.PollDataItem
import com.zalnerix.common.entities.uimodel.customapp.HomeTabCustomization

/**
 * The diary tab's state for the Kotlin coroutines of [HomeViewModel], with the defaults the Java
 * view model's masks give: nothing shown, no ad, no poll, and the default home customization when
 * [tabCustomization] is null. [loading] is the flag the Java view model raises with every popup
 * state (ad, poll, facial recognition, rewards tutorial, public profile).
 */
fun TabDiaryState(
    loading: Boolean = false,
    adsData: AdsData? = null,
    showRewardsTutorial: Boolean = false,
    showFaceRecognition: Boolean = false,
    showPublicProfile: Boolean = false,
    pollData: PollDataItem? = null,
    tabCustomization: HomeTabCustomization? = null,
): TabDiaryState = TabDiaryState(
    loading, adsData, showRewardsTutorial, showFaceRecognition, showPublicProfile, pollData,
    tabCustomization, if (tabCustomization == null) 0x200 else 0,
)
