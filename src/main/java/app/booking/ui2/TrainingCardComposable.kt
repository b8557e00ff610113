/*
 * Lays out a training summary row with a 72 dp square image and a text column of the same height.
 * The title sits above a bottom block holding the type line and an optional description, and both
 * icon rows receive the same `iconColor`.
 */
package app.booking.ui2

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.core.IconText
import app.core.titleTextStyle
import app.image.ImageAspect
import app.workout.ui.PhotoAspectImage
import com.zalnerix.common.entities.uimodel.workout.mytraining.MyTrainingType

/**
 * Tarjeta de entrenamiento: imagen, título, tipo con su número y descripción opcional.
 */
@Composable
fun TrainingCardComposable(imageUrl: String, title: String, type: MyTrainingType, count: Int, iconColor: Long, description: String) {
    // The 16 dp padding applies on every side, and the image's own 16 dp end padding keeps it
    // apart from the text column.
    Row(modifier = Modifier.fillMaxWidth().padding(16.dp)) {
        PhotoAspectImage(
            Modifier
                .padding(end = 16.dp)
                .size(72.dp)
                .clip(RoundedCornerShape(8.dp))
                .background(colorResource(id = 2131099835)),
            imageUrl,
            ImageAspect.ASPECT_1_1
        )

        // The column height matches the image, and the title's weight(1f) takes the space the
        // bottom block leaves. A long title is therefore cut to two lines with an ellipsis and
        // never makes the row taller.
        Column(
            modifier = Modifier.height(72.dp),
            verticalArrangement = Arrangement.SpaceBetween
        ) {
            Text(
                text = title,
                modifier = Modifier.padding(end = 16.dp).fillMaxWidth().weight(1f),
                overflow = TextOverflow.Ellipsis,
                maxLines = 2,
                style = titleTextStyle().copy(
                    color = colorResource(id = 2131099843)
                )
            )

            Column(modifier = Modifier.fillMaxWidth()) {
                // Tipo y sesiones
                val trainingTypeText = when (type) {
                    MyTrainingType.WORKOUT -> {
                        stringResource(type.resourceString) + " (" + stringResource(2131953648, count) + ")"
                    }
                    MyTrainingType.PROGRAM -> {
                        stringResource(type.resourceString) + " (" + stringResource(2131952776, count) + ")"
                    }
                    else -> ""
                }
                IconText(trainingTypeText, 2131231073, iconColor)

                Spacer(modifier = Modifier.height(8.dp))

                // Descripción (SOLO si viene)
                if (description.isNotBlank()) {
                    IconText(description, 2131231184, iconColor)
                }
            }
        }
    }
}
