/*
 * Supplies the face-recognition screen's Compose content as a two-argument composable function
 * whose behavior depends on kind. Any kind other than 0 wraps a kind-0 instance for the same
 * activity in the app theme. Kind 0 builds a navigation controller and passes it to the navigation
 * host, together with a remembered callback that finishes the activity.
 */
package app.facerecognition

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambda
import app.navgraph.FaceRecognitionNavGraph
import navigation.AppNavigator
import app.theme.ThemeComposables
import com.zalnerix.facerecognition.ui.activities.FaceRecognitionActivity
import kotlin.jvm.internal.Lambda

internal class FaceRecognitionContent(
    private val kind: Int,
    private val activity: FaceRecognitionActivity
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    fun renderContent(composer: Composer, i: Int) {
        when (kind) {
            0 -> {
                // Nothing changed since the last composition: skip this group
                if ((i and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                val navController = com.bumptech.glide.e_2.c1(emptyArray<AppNavigator>(), composer)
                composer.startReplaceGroup(35067999)
                val activityChanged = composer.changed(activity)
                var onFinish = composer.rememberedValue()
                // The finish callback is rebuilt only when the activity differs from the one
                // recorded in the last composition, or when nothing has been remembered yet;
                // otherwise recompositions reuse the same lambda instance.
                if (activityChanged || onFinish === Composer.Empty) {
                    onFinish = { activity.finish() }
                    composer.updateRememberedValue(onFinish)
                }
                composer.endReplaceGroup()
                @Suppress("UNCHECKED_CAST")
                FaceRecognitionNavGraph.navHost(navController, onFinish as () -> Unit, null, composer, 8, 4)
            }
            else -> {
                if ((i and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                ThemeComposables.appTheme(composableLambda(composer, 1210821489, true, FaceRecognitionContent(0, activity)), composer, 6)
            }
        }
    }

    override fun invoke(composer: Composer, i: Int) {
        renderContent(composer, i)
    }
}
