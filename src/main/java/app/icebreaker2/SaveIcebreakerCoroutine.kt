/*
 * Builds an IcebreakerDto from the view model's current UI state and saves it through the
 * repository, returning the untyped result.
 */
package app.icebreaker2

import app.util.PathFormatter
import com.zalnerix.common.entities.api.BasicImage
import com.zalnerix.common.entities.api.icebreaker.IcebreakerDto
import com.zalnerix.common.entities.api.profile.SaveBase64Response
import kotlinx.coroutines.CoroutineScope

internal class SaveIcebreakerCoroutine(
    private val viewModel: BaseIcebreakerViewModel,
    private val response: SaveBase64Response?
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? {
        // A fresh upload response sets the avatar to its joined folder and name path plus its uri.
        // Without one, the current photo is kept only if it is a BasicImage; otherwise the avatar
        // is null.
        return viewModel.icebreakerRepository.saveIcebreaker(IcebreakerDto(
                avatar = if (response != null) {
                    BasicImage(PathFormatter.join(response.folder, response.name), response.uri)
                } else {
                    this.viewModel.uiState.value.urlPhoto as? BasicImage
                },
                instagram = this.viewModel.uiState.value.instagram,
                isVisiblePublicProfile = this.viewModel.uiState.value.showMyPublicProfile,
                publicName = this.viewModel.uiState.value.nickname,
                tiktok = this.viewModel.uiState.value.tiktok
            ))
    }
}
