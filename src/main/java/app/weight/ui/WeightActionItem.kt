package app.weight.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.core.os.BundleCompat
import androidx.navigation.NavBackStackEntry
import workout.navigation.DataToRegister
import app.register.ui.showRegisterForm
import app.rewards.ui.HeaderAssistant
import app.rewards.ui.HeaderAssistantConfig

// Header item with a left icon and a first right icon, each with its own click action.
internal fun weightHeaderItem(
    onIconLeftClick: () -> Unit,
    onIconRightFirstClick: () -> Unit
): @Composable LazyItemScope.() -> Unit = {
    HeaderAssistant(
        HeaderAssistantConfig(
            iconLeft = 2131230999,
            iconRightFirst = 2131231045,
            onIconLeftClick = onIconLeftClick,
            onIconRightFirstClick = onIconRightFirstClick
        )
    )
}

// Shows the register form with the data passed in the "dataToRegister" argument, if any.
internal fun registerFormDestination(
    onDismiss: () -> Unit,
    onConfirm: () -> Unit
): @Composable (NavBackStackEntry) -> Unit = { entry ->
    val dataToRegister = entry.arguments?.let {
        // Null when there are no arguments or no "dataToRegister" entry; the form then gets null
        // for every field.
        BundleCompat.getParcelable(it, "dataToRegister", DataToRegister::class.java)
    }
    showRegisterForm(
        dataToRegister?.centerName,
        dataToRegister?.centerInfo,
        dataToRegister?.phone,
        onDismiss,
        onConfirm
    )
}
