/*
 * Hosts the requested-rewards screen as Compose content, passing this activity to it. args is a
 * Lazy that parses the intent extras on first access of its value.
 */
package com.zalnerix.rewards.activities

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.navigation.navArgs
import base.BaseActivity
import app.rewards.nav.RewardsRequestedActivityArgs
import app.rewards.nav.RewardsRequestedContent

class RewardsRequestedActivity : BaseActivity() {

    val args = navArgs<RewardsRequestedActivityArgs>()


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContent { RewardsRequestedContent(this, 1).RenderContent() }
    }
}
