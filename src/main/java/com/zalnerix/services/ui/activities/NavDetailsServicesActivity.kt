package com.zalnerix.services.ui.activities

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.navigation.navArgs
import base.BaseActivity
import navargs.NavDetailsServicesActivityArgs

class NavDetailsServicesActivity : BaseActivity() {

    private val args: NavDetailsServicesActivityArgs by navArgs()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The content is built from this activity; args is read from the intent extras only when
        // first accessed.
        setContent { NavContentLambda(this) }
    }
}
