// The booked-activity details screen's pieces (BookedActivityDetailsFragment): its top bar, the
// bar's options button, the app's colours read from the Material theme and the screen's body.
package com.zalnerix.training.calendar.fragment

import android.widget.ImageView
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy

/**
 * Koin's navigation entry of the training screens; the booked-activity details screen asks for it
 * lazily and calls nothing on it.
 */
interface TrainingNavigationProvider

/** The app's screen colours: the background and the content drawn on it. */
class AppColorTheme(val backgroundColor: Color, val onBackgroundColor: Color)

/** The app's screen colours, read from the Material colour scheme in use. */
val MaterialTheme.appColorTheme: AppColorTheme
    @Composable
    @ReadOnlyComposable
    get() = AppColorTheme(colorScheme.background, colorScheme.onBackground)

/** A surface colour given to a bar, drawn fully as given. */
class HexColor(val color: Color)

/**
 * The screen's top bar with [title] and [actions] on the [surface] colour, as a slot for a
 * Scaffold's topBar.
 */
@OptIn(ExperimentalMaterial3Api::class)
fun TopAppBar(
    title: String,
    actions: @Composable RowScope.() -> Unit,
    surface: HexColor,
): @Composable () -> Unit = {
    androidx.compose.material3.TopAppBar(
        title = { Text(title) },
        actions = actions,
        colors = TopAppBarDefaults.topAppBarColors(containerColor = surface.color),
    )
}

/** An icon button of fixed size: [imageVector] in [tint], described by [label]; a click runs [onClick]. */
@Composable
fun FixedInteractiveIconButton(
    onClick: () -> Unit,
    modifier: Modifier,
    label: String,
    imageVector: ImageVector,
    tint: Color,
) {
    IconButton(onClick = onClick, modifier = modifier) {
        Icon(imageVector = imageVector, contentDescription = label, tint = tint)
    }
}

/** The booked activity's photo ([urlImage]) over its name ([sessionTitle]) and [subtitle]. */
@Composable
fun BookedActivitiesStartScreen(
    sessionTitle: String,
    subtitle: String,
    urlImage: String,
    modifier: Modifier,
) {
    Column(modifier = modifier.fillMaxWidth().background(MaterialTheme.appColorTheme.backgroundColor)) {
        AndroidView(
            factory = { context -> ImageView(context).apply { scaleType = ImageView.ScaleType.CENTER_CROP } },
            modifier = Modifier.fillMaxWidth().height(200.dp),
            update = { view -> Glide.with(view).load(urlImage).diskCacheStrategy(DiskCacheStrategy.ALL).into(view) },
        )
        Text(
            text = sessionTitle,
            modifier = Modifier.padding(start = 16.dp, end = 16.dp, top = 16.dp),
            style = MaterialTheme.typography.titleLarge,
            color = MaterialTheme.appColorTheme.onBackgroundColor,
        )
        Text(
            text = subtitle,
            modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp),
            style = MaterialTheme.typography.bodyMedium,
            color = MaterialTheme.appColorTheme.onBackgroundColor,
        )
    }
}
