package app.login

import androidx.compose.ui.graphics.ImageBitmap
import app.bodyfat.runWithContextSuspend
import app.result.SuccessResult
import com.zalnerix.common.entities.api.quabevik.GenerateTOTPResponse
import kotlin.coroutines.EmptyCoroutineContext

/**
 * What the authenticator setup shows ([Auth2FAViewModel]): loading, the error of the TOTP request,
 * or the secret's QR code with the code to type by hand.
 */
data class LoginContent(
    val isLoading: Boolean = false,
    val isError: Boolean = false,
    val qrBitmap: ImageBitmap? = null,
    val manualCode: String? = null,
)

/** The QR code of the generated secret, decoded from its base64 PNG ([DecodeQrCodeCoroutine]). */
internal suspend fun SuccessResult<GenerateTOTPResponse>.generateQR(): ImageBitmap =
    runWithContextSuspend(EmptyCoroutineContext, DecodeQrCodeCoroutine(this, null) as Any)
