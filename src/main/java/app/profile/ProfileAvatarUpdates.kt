package app.profile

import android.content.Context
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

/** The picture [key] of the image cache as Base64 text: the body of [ProfileAvatarCoroutine], run in place. */
internal fun profileAvatarCoroutine(context: Context, key: String): String =
    ProfileAvatarCoroutine(context, key, null).invokeSuspend(Unit) as String

/**
 * Uploads the cropped picture [key] as the member's avatar (CacheCleanupAction) in the view model's
 * scope; profileState gets the outcome.
 */
fun launchProfileAvatarUpdate(viewModel: ProfileAvatarViewModel, context: Context, key: String) {
    viewModel.viewModelScope.launch { CacheCleanupAction(context, viewModel, key).execute() }
}
