package content

//region needs app/ui/lambda/ComposeLambda3.kt com/zalnerix/diary/ui/NavDiaryFragment.kt
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import app.ui.lambda.ComposeLambda3
import com.zalnerix.diary.ui.NavDiaryFragment

/**
 * The diary tab's content: the diary navigation host over the fragment's view model
 * (ComposeLambda3 kind 28).
 */
@Composable
fun NavDiaryContent(fragment: NavDiaryFragment) {
    ComposeLambda3(28, fragment).invoke(currentComposer, 0)
}
//endregion
