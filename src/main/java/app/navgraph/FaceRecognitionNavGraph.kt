// The face-recognition access graph of FaceRecognitionActivity (app.facerecognition.FaceRecognitionContent):
// configFaceRecognition takes the member's face photo and uploads it (app.upload.imageUploadCoroutine over
// FaceScanViewModel: the profile image endpoint, then the settings refresh); once saved, resetFaceRecognition
// says so and offers a new photo. Taking a photo needs the member's biometric consent (ActionLambda2 kind 20):
// without it the biometric data screen opens first.
package app.navgraph

import android.content.Intent
import android.net.Uri
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import app.navigation3.FaceRecognitionCommands
import app.navigation3.NavigationLambda
import app.notification2.BindingAdapters
import app.notification2.getUriForFile
import app.upload.FaceScanViewModel
import app.upload.imageUploadCoroutine
import com.Zaltalin.TgApp.R
//region needs com/zalnerix/settings/ui/activity/BiometryDataManagmentActivity.java
import com.zalnerix.settings.ui.activity.BiometryDataManagmentActivity
//endregion
import kotlinx.coroutines.launch
import org.koin.androidx.compose.koinViewModel

/**
 * Holds navHost, the single entry point for drawing the graph with a Composer the caller already
 * has.
 */
object FaceRecognitionNavGraph {
    /**
     * The graph's host (navController, onFinish, modifier, composer, changed, default), drawn with the
     * composer FaceRecognitionContent holds; bit 4 of [default] leaves [modifier] at its default.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun navHost(navController: NavHostController, onFinish: () -> Unit, modifier: Modifier?, composer: Composer, changed: Int, default: Int) {
        // Run through its (Composer, Int) form with the caller's composer. Bit 4 wins over a
        // passed modifier: default 4 with a modifier still gives Modifier, and default 0 with null
        // also gives Modifier.
        val body: @Composable () -> Unit = {
            FaceRecognitionGraph(navController, onFinish, if (default and 4 != 0) Modifier else modifier ?: Modifier)
        }
        (body as (Composer, Int) -> Unit).invoke(composer, 1)
    }
}

@Composable
private fun FaceRecognitionGraph(navController: NavHostController, onFinish: () -> Unit, modifier: Modifier) {
    val config = FaceRecognitionCommands.configFaceRecognition.route
    val reset = FaceRecognitionCommands.resetFaceRecognition.route
    // Starts at the photo step; both routes are plain strings read from FaceRecognitionCommands.
    NavHost(navController, startDestination = config, modifier = modifier) {
        composable(config) {
            // A saved photo replaces this step (popUpToStart drops it from the back stack).
            FaceScanScreen(onFinish, onSaved = { navController.navigate(reset) { NavigationLambda.popUpToStart(this) } })
        }
        // The saved step; retake returns to the photo step with the options that
        // NavigationLambda.navigateHome sets on the builder.
        composable(reset) {
            FaceSavedScreen(onFinish) { navController.navigate(config) { NavigationLambda.navigateHome(this) } }
        }
    }
}

/**
 * The layout both steps share: a top bar whose back arrow calls onBack, over a padded column that
 * spaces and centres the content.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun FaceScreen(title: String, onBack: () -> Unit, content: @Composable () -> Unit) {
    Column(Modifier.fillMaxSize()) {
        TopAppBar(
            title = { Text(title) },
            navigationIcon = {
                IconButton(onClick = onBack) { Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null) }
            },
        )
        Column(
            Modifier.fillMaxWidth().padding(24.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) { content() }
    }
}

/**
 * The default koinViewModel() comes from the current ViewModelStoreOwner, which inside a NavHost
 * destination is that back stack entry.
 */
@Composable
private fun FaceScanScreen(onBack: () -> Unit, onSaved: () -> Unit, viewModel: FaceScanViewModel = koinViewModel()) {
    val context = LocalContext.current
    val scanningValue by viewModel.scanning.collectAsState()
    // The flow's value is cast, so a non-Boolean value would throw here.
    val scanning = scanningValue as Boolean
    // Kept in composition, not in the view model: it is cleared at each new attempt and lost when
    // this destination leaves composition.
    var failed by remember { mutableStateOf(false) }
    // The photo goes to a new file of the image cache (read back by its name for the upload).
    val camera = rememberLauncherForActivityResult(ActivityResultContracts.TakePicture()) { taken ->
        val photo: Uri? = if (taken) viewModel.photoUri else null
        // Set for either outcome, before the upload starts, so the button gives way to the spinner
        // at once; a cancelled capture still goes on with a null photo.
        viewModel.mutableScanning.value = true
        // The upload runs in the view model's scope and outlives recompositions; its callback
        // either navigates on or sets failed to show the error text.
        viewModel.viewModelScope.launch {
            imageUploadCoroutine(photo, { saved ->
                if (saved) {
                    onSaved()
                } else {
                    failed = true
                }
            }, viewModel, context)
        }
    }
    // Order matters: the error is cleared, a new image file is made, and its Uri is kept on the
    // view model before the camera starts. TakePicture returns only a Boolean, so the callback
    // reads the location back from photoUri, and the view model keeps it if the activity is
    // recreated meanwhile.
    val takePhoto = {
        failed = false
        val uri = context.getUriForFile(BindingAdapters.createImageFile(context))
        viewModel.photoUri = uri
        camera.launch(uri)
    }
    // Without the biometric consent the member gives it first; the photo follows once it is given.
    val consent = rememberLauncherForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        // Runs when the consent screen returns, whatever its result code. The preferences are read
        // again and the photo starts only if consent is now recorded; otherwise the button simply
        // stays.
        if (viewModel.settingsRepository.getMemberPreferences().terms.isAceptedBiometricLOPD) takePhoto()
    }
    FaceScreen(stringResource(R.string.face_recognition_title), onBack) {
        Text(stringResource(R.string.face_recognition_description))
        if (failed) Text(stringResource(R.string.face_recognition_error))
        // While scanning, the spinner replaces the button, so no second capture starts during an
        // upload.
        if (scanning) {
            CircularProgressIndicator()
        } else {
            Button(
                onClick = {
                    when {
                        // Consent is read from the preferences on every tap, not cached, so
                        // consent given elsewhere counts at once.
                        viewModel.settingsRepository.getMemberPreferences().terms.isAceptedBiometricLOPD -> takePhoto()
//region needs com/zalnerix/settings/ui/activity/BiometryDataManagmentActivity.java
                        else -> consent.launch(Intent(context, BiometryDataManagmentActivity::class.java))
//endregion
                    }
                },
                modifier = Modifier.fillMaxWidth(),
            ) { Text(stringResource(R.string.face_recognition_take_photo)) }
        }
    }
}

/**
 * The saved step: the back arrow and the accept button both call onBack, which the graph wires to
 * onFinish, while retake returns to the photo step.
 */
@Composable
private fun FaceSavedScreen(onBack: () -> Unit, onRetake: () -> Unit) {
    FaceScreen(stringResource(R.string.face_recognition_title), onBack) {
        Text(stringResource(R.string.face_recognition_done))
        Button(onClick = onRetake, modifier = Modifier.fillMaxWidth()) { Text(stringResource(R.string.face_recognition_retake)) }
        Button(onClick = onBack, modifier = Modifier.fillMaxWidth()) { Text(stringResource(R.string.accept)) }
    }
}
