/*
 * Builds the NavDirections for LaunchFragment: four actions carry only an action id, while the
 * login action also sends an optional e-mail. Callers use the companion's factories, since the
 * outer class cannot be created.
 */
package com.zalnerix.launch.ui.fragments

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.zalnerix.launch.R

/** Navigation actions of [LaunchFragment] in the main graph. */
class LaunchFragmentDirections private constructor() {
    class ActionLoadToLogin(var emailArgs: String? = null) : NavDirections {
        override val actionId: Int = R.id.action_load_to_login

        /**
         * Rebuilt on each read, so an emailArgs set after creation is still sent; a null e-mail
         * goes under the key as null.
         */
        override val arguments: Bundle
            get() = Bundle().apply { putString("emailArgs", emailArgs) }
    }

    companion object {
        fun actionLoadToLogin(): ActionLoadToLogin = ActionLoadToLogin()

        fun actionLoadToMain(): NavDirections = ActionOnlyNavDirections(R.id.action_load_to_main)

        fun actionLoadToSchedule(): NavDirections = ActionOnlyNavDirections(R.id.action_load_to_schedule)

        fun actionLoadToInduction(): NavDirections = ActionOnlyNavDirections(R.id.action_load_to_induction)

        fun actionToAccionaLogin(): NavDirections = ActionOnlyNavDirections(R.id.action_to_acciona_login)
    }
}
