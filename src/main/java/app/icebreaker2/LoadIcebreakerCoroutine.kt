/*
 * Loads the icebreaker profile into the view model. The fetch runs on the IO dispatcher, and its
 * result decides the UI state. On success, the returned avatar is used unless its url is null or
 * blank, in which case the settings avatar url is used. Any other result falls back to the
 * personal data's avatar and name.
 */
package app.icebreaker2

import app.result.SuccessResult
import com.zalnerix.common.entities.api.BasicImage
import com.zalnerix.common.entities.api.icebreaker.IcebreakerDto
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation

internal class LoadIcebreakerCoroutine(
    private val viewModel: IcebreakerProfileViewModel
) : suspend (CoroutineScope) -> Unit {
    /** As the view model launches it, with the decompiled continuation argument (unused). */
    constructor(viewModel: IcebreakerProfileViewModel, continuation: Continuation<*>?) : this(viewModel)

    override suspend fun invoke(scope: CoroutineScope) {
        val coroutineDispatcher = Dispatchers.IO
        val anon = LoadDataCoroutine(viewModel)
        val result = withContext(coroutineDispatcher, anon)
        if (result is SuccessResult<*>) {
            // A success is assumed to carry an IcebreakerDto; any other payload throws a
            // ClassCastException here.
            val icebreakerDto = result.data as IcebreakerDto
            val url = icebreakerDto.avatar?.url
            this.viewModel.uiState.value = IcebreakerProfileState(urlPhoto = if (url != null && !url.isBlank()) {
                    icebreakerDto.avatar
                } else {
                    BasicImage(url = this.viewModel.settingsRepository.getAvatarUrl())
                })
            // The kept config has null instagram and tiktok replaced by empty strings, while
            // updateState receives the raw, possibly null, values from the response.
            this.viewModel.config = icebreakerDto.copy(instagram = icebreakerDto.instagram ?: "", tiktok = icebreakerDto.tiktok ?: "")
            this.viewModel.updateState(icebreakerDto.publicName, icebreakerDto.instagram, icebreakerDto.tiktok, icebreakerDto.isVisiblePublicProfile)
        } else {
            this.viewModel.uiState.value = IcebreakerProfileState(urlPhoto = BasicImage(url = this.viewModel.settingsRepository.getPersonalData().urlAvatar), nickname = this.viewModel.settingsRepository.getPersonalData().name)
        }
    }
}
