/*
 * Hosts the rewards screen as Compose content. args is a Lazy wrapper over the activity's intent
 * extras, parsed only when its value is first read.
 */
package com.zalnerix.rewards.activities

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.navigation.navArgs
import base.BaseActivity
import app.rewards.nav.RewardsActivityArgs
import app.rewards.nav.RewardsScreenContent

class RewardsActivity : BaseActivity() {
    val args = navArgs<RewardsActivityArgs>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent { RewardsScreenContent(this, 1).RenderContent() }
    }
}
