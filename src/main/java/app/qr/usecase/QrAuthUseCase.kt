package app.qr.usecase

import app.continuation.FetchDynamicQrAuth
import app.result.Result

/** The dynamic QR code of face-ID access (qualifier FACE_ID_QR_DYNAMIC_USE_CASE in app/defaults). */
class QrAuthUseCase(private val fetchDynamicQrAuth: FetchDynamicQrAuth) : GarveTraUseCase {
    override suspend fun getGarveTraCode(): Result<Any?> = fetchDynamicQrAuth.fetch()
}
