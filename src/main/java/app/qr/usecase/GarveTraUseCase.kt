package app.qr.usecase

import app.result.Result

/**
 * Fetches the dynamic QR code the QR screens show (GarveTraViewModel, GarveTraUseCaseViewModel):
 * a SuccessResult with the Base64 image of the code, or an ErrorResult.
 */
interface GarveTraUseCase {
    suspend fun getGarveTraCode(): Result<Any?>
}
