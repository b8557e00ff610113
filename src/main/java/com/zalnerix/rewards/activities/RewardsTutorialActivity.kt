/*
 * Hosts the rewards tutorial screen as Compose content, passing the activity so the content can
 * read its launch arguments and settings.
 */
package com.zalnerix.rewards.activities

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.navigation.navArgs
import base.BaseActivity
import initializers.ActivityLazyInitializer
import app.rewards.nav.RewardsTutorialActivityArgs
import app.rewards.nav.RewardsTutorialContent

class RewardsTutorialActivity : BaseActivity() {

    private  val rewardsTutorialArgs : RewardsTutorialActivityArgs by navArgs()

    /** The tutorial's launch arguments, read by its close action (UiCallbackLambda 12). */
    val args: RewardsTutorialActivityArgs
        get() = rewardsTutorialArgs

    /**
     * Built once on the first read of its value, with synchronized initialization so concurrent
     * first reads share one instance.
     */
    val settingsRepository = lazy(LazyThreadSafetyMode.SYNCHRONIZED, ActivityLazyInitializer(this, 14))


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContent { RewardsTutorialContent(this, 1).RenderContent() }
    }
}
