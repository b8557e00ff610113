// The exercise icon the exercise header shows: material's fitness-centre dumbbell.
package icons

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.FitnessCenter
import androidx.compose.ui.graphics.vector.ImageVector

val ExerciseIcon: ImageVector
    get() = Icons.Filled.FitnessCenter
