/*
 * Renders the centers screen body inside a transparent Scaffold and uses showLoading to choose
 * between a full-screen loading view and a scrollable list. Every list argument is passed
 * unchanged to the centers list builder, and centerId is used in both branches. No state is kept
 * here, so the caller controls which branch shows by changing showLoading.
 */
package app.centers

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import com.zalnerix.common.entities.api.CentersData
import com.zalnerix.common.entities.api.CentersDataList

/**
 * The function body is a single expression that returns the Scaffold's result. The empty bottomBar
 * means the scaffold reserves no bottom bar space.
 */
@Composable
fun CentersContent(
    showLoading: Boolean,
    centerId: Long,
    centers: CentersDataList,
    otherCenters: CentersDataList,
    isEnabled: Boolean,
    onRetry: () -> Unit,
    title: String,
    onSelect: (CentersData) -> Unit,
    center: CentersData,
    onClick: (CentersData) -> Unit,
) =
    Scaffold(
        backgroundColor = Color.Transparent,
        contentColor = Color.Transparent,
        bottomBar = {},
        content = { paddingValues ->
            if (showLoading) {
                // The loading branch ignores paddingValues, so the tinted background covers the
                // whole scaffold area.
                Box(
                    modifier = Modifier
                        .fillMaxSize()
                        .background(colorResource(id = R.color.consentBackground))
                ) {
                    LoadingLayout(
                        modifier = Modifier.align(Alignment.Center),
                        centerId = centerId
                    )
                }
            } else {
                // The padding is applied before the background, so the white fill is drawn inside
                // the scaffold padding rather than under it.
                LazyColumn(
                    modifier = Modifier
                        .padding(paddingValues = paddingValues)
                        .fillMaxSize()
                        .background(color = Color.White),
                    horizontalAlignment = Alignment.CenterHorizontally,
                    content = {
                        centers(
                            centers = centers,
                            otherCenters = otherCenters,
                            isEnabled = isEnabled,
                            onRetry = onRetry,
                            title = title,
                            onSelect = onSelect,
                            center = center,
                            centerId = centerId,
                            onClick = onClick
                        )
                    }
                )
            }
        }
    )
