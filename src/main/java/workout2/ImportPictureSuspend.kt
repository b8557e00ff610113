package workout2

import android.net.Uri
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.rewards.ui.PictureItem

// Imports the picture on the IO dispatcher, then refreshes the UI state.
private suspend fun importPictureSuspend(viewModel: FeedbackViewModel, selectedItem: PictureItem, imageUri: Uri) {
    withContext(Dispatchers.IO, PictureImportCoroutine(
        viewModel = viewModel,
        selectedItem = selectedItem,
        uri = imageUri
    ))

    // Runs only after the import completes, since withContext suspends until its block returns.
    viewModel.updateUiState()
}
