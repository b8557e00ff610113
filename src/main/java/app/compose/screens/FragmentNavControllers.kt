// The weight-details actions were compiled inside their fragments and read the fragments' own
// navController, which the fragments keep private: the same controller is the one that hosts the
// fragment's view (each fragment sets its field from view.findNavController() in onViewCreated).
package app.compose.screens

import androidx.navigation.NavController
import androidx.navigation.Navigation
import com.zalnerix.health.ui.fragments.WeightDetailsFragment
import com.zalnerix.health.ui.fragments.WeightDetailsProFragment

val WeightDetailsFragment.navController: NavController?
    get() = view?.let { Navigation.findNavController(it) }

val WeightDetailsProFragment.navController: NavController?
    get() = view?.let { Navigation.findNavController(it) }
