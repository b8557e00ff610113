package com.zalnerix.center.activities

import android.os.Bundle
import androidx.navigation.fragment.NavHostFragment
import base.BaseActivity
import com.zalnerix.center.databinding.ActivityAccountSelectorBinding
import navigation.NavGraphInflater

internal class AccountSelectorActivity : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(ActivityAccountSelectorBinding.inflate(layoutInflater).root)
        // The content view must be set first, because the nav host fragment is found by id in the
        // inflated layout.
        val navHostFragment =
            supportFragmentManager
                .findFragmentById(2131362553) as NavHostFragment
        val navController = navHostFragment.navController
        val navInflater = navController.navInflaterDelegate.value as NavGraphInflater
        val graph = navInflater.inflate(2131755009)
        // The graph is set in code with no start arguments.
        navController.setGraph(graph, null)
    }
}
