/*
 * Inflates the account-selector layout and gives the NavHostFragment inside it the
 * nav_account_selector graph, with no start-destination arguments.
 */
package com.zalnerix.center.activities

import android.os.Bundle
import androidx.navigation.fragment.NavHostFragment
import base.BaseActivity
import com.zalnerix.center.databinding.ActivityAccountSelectorBinding
import com.zalnerix.center.R

internal class AccountSelectorActivity : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(ActivityAccountSelectorBinding.inflate(layoutInflater).root)
        val navHostFragment =
            supportFragmentManager
                .findFragmentById(2131362553) as NavHostFragment
        val navController = navHostFragment.navController
        val navInflater = navController.navInflater
        val graph = navInflater.inflate(R.navigation.nav_account_selector)
        navController.setGraph(graph, null)
    }
}
