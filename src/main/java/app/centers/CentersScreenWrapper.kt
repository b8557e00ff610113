/*
 * Connects the centers screen to system back presses and environment setup. Back presses are
 * routed to onBack, the content gets every display argument except userId, and InitEnvironment
 * receives centerId and userId.
 */
package app.centers

import androidx.activity.compose.BackHandler
import androidx.compose.runtime.Composable
import com.zalnerix.common.entities.api.CentersData
import com.zalnerix.common.entities.api.CentersDataList

/**
 * Composable for Centers screen
 */
@Composable
fun CentersScreenWrapper(
    showLoading: Boolean,
    isEnabled: Boolean,
    centers: CentersDataList,
    otherCenters: CentersDataList,
    center: CentersData,
    title: String,
    userId: Long,
    centerId: Long,
    onSelect: (CentersData) -> Unit,
    onClick: (CentersData) -> Unit,
    onRetry: () -> Unit,
    onBack: () -> Unit
) {
    // While this is in composition, it consumes system back presses, so the default back
    // navigation is replaced by onBack.
    BackHandler {
        onBack()
    }
    CentersContent(
        showLoading = showLoading,
        centerId = centerId,
        centers = centers,
        otherCenters = otherCenters,
        isEnabled = isEnabled,
        onRetry = onRetry,
        title = title,
        onSelect = onSelect,
        center = center,
        onClick = onClick
    )
    // Composed after the content, and userId is read only here.
    InitEnvironment(
        centerId = centerId,
        userId = userId
    )
}
