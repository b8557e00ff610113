package app.qr.usecase

import app.continuation.FetchDynamicQrValue
import app.result.Result

/** The member's own dynamic QR code (qualifier OWN_QR_DYNAMIC_USE_CASE in app/defaults). */
class QrValueUseCase(private val fetchDynamicQrValue: FetchDynamicQrValue) : GarveTraUseCase {
    override suspend fun getGarveTraCode(): Result<Any?> = fetchDynamicQrValue.fetch()
}
