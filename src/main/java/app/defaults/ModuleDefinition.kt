/*
 * Supplies the Koin definition lambdas that AppModule registers, each resolving its own
 * dependencies with get(). The fetch classes pair the Android Context with QrApi or QrAuthApi. The
 * view models combine SettingsRepository with a fetcher or with a GarveTraUseCase chosen by
 * qualifier. TRAINING_VIEW_MODEL and COUNTER_USE_CASE destructure parameters, so their callers
 * must pass a QRData or an Int through parametersOf.
 */
package app.defaults

import android.content.Context
import app.api2.SettingsRepository
import app.continuation.FetchDynamicQrAuth
import app.continuation.FetchDynamicQrValue
import app.continuation.FetchQrAccessControl
import app.continuation.FetchQrWithTimeOfLife
import app.qr.BaseCustomAppViewModel
import app.qr.ChatRepository
import app.qr.QRData
import app.qr.QrAccessControlViewModel
import app.qr.QrCodeViewModel
import app.qr.GarveTraUseCaseViewModel
import app.qr.GarveTraViewModel
import app.qr.QrReadViewModel
import app.qr.usecase.QrAuthUseCase
import app.qr.usecase.GarveTraUseCase
import app.qr.usecase.QrValueUseCase
import app.qr2.QrApi
import app.qr2.QrAuthApi
import org.koin.core.definition.Definition
import org.koin.core.qualifier.named

/**
 * Each creation resolves SettingsRepository from the container, and creation fails if no
 * definition provides it.
 */
internal val HOME_VIEW_MODEL: Definition<QrReadViewModel> = {
    val settingsRepository = get<SettingsRepository>()
    QrReadViewModel(settingsRepository)
}

/**
 * Destructures a QRData passed with parametersOf, and fromKey maps qrData.qrType to a
 * ChatRepository value. Both branches build a QrAccessControlViewModel from the same three
 * arguments, so any key yields that type.
 */
internal val TRAINING_VIEW_MODEL: Definition<BaseCustomAppViewModel> = { (qrData: QRData) ->
    val qrType = ChatRepository.fromKey(qrData.qrType)
    val viewModel = when (qrType) {
        ChatRepository.WEBSITE -> {
            val settingsRepository = get<SettingsRepository>()
            val fetchAccess = get<FetchQrAccessControl>()
            QrAccessControlViewModel(qrData, settingsRepository, fetchAccess)
        }

        else -> {
            val settingsRepository = get<SettingsRepository>()
            val fetchAccess = get<FetchQrAccessControl>()
            QrAccessControlViewModel(qrData, settingsRepository, fetchAccess)
        }
    }
    viewModel
}

// ---------------------------------------------------------------------------
// Providers

internal val CONTEXT_SERVICE: Definition<FetchDynamicQrValue> = {
    val context = get<Context>()
    val fetchDynamicQr = get<QrApi>()
    FetchDynamicQrValue(context, fetchDynamicQr)
}
/**
 * Uses the same Context plus QrApi pairing as CONTEXT_SERVICE. CONTEXT_SERVICE, CONTEXT_STORE and
 * CONTEXT_CLIENT all take QrApi, and only CONTEXT_CACHE takes QrAuthApi.
 */
internal val CONTEXT_STORE: Definition<FetchDynamicQrAuth> = {
    val context = get<Context>()
    val faceIdApi = get<QrApi>()
    FetchDynamicQrAuth(context, faceIdApi)
}
internal val CONTEXT_CLIENT: Definition<FetchQrWithTimeOfLife> = {
    val context = get<Context>()
    val fetchQr = get<QrApi>()
    FetchQrWithTimeOfLife(context, fetchQr)
}
/**
 * TRAINING_VIEW_MODEL resolves this FetchQrAccessControl with get. AppModule registers it as a
 * factory, so each view model gets a new instance.
 */
internal val CONTEXT_CACHE: Definition<FetchQrAccessControl> = {
    val context = get<Context>()
    val fetchQrAccess = get<QrAuthApi>()
    FetchQrAccessControl(context, fetchQrAccess)
}

// ---------------------------------------------------------------------------
// UseCases
const val OWN_QR_DYNAMIC_USE_CASE = "GetOwnGarveTraUseCase"
/**
 * AppModule registers this under the OWN_QR_DYNAMIC_USE_CASE qualifier, and QR_DYNAMIC_USE_CASE
 * reads it back. The get() call resolves whatever type the QrValueUseCase constructor declares.
 */
internal val CONTEXT_PROVIDER: Definition<GarveTraUseCase> = { QrValueUseCase(get()) }

const val FACE_ID_QR_DYNAMIC_USE_CASE = "GetFaceIdGarveTraUseCase"
/**
 * Must stay registered under FACE_ID_QR_DYNAMIC_USE_CASE; both use cases share the
 * GarveTraUseCase type, so only the qualifier tells them apart.
 */
internal val CONTEXT_WORKER: Definition<GarveTraUseCase> = { QrAuthUseCase(get()) }

/**
 * An unqualified get<GarveTraUseCase>() would not match either qualified definition, so the named
 * lookup is needed to reach QrValueUseCase.
 */
internal val QR_DYNAMIC_USE_CASE: Definition<GarveTraUseCaseViewModel> = {
    val settingsRepository = get<SettingsRepository>()
    val ownQrUseCase = get<GarveTraUseCase>(named(OWN_QR_DYNAMIC_USE_CASE))
    GarveTraUseCaseViewModel(settingsRepository, ownQrUseCase)
}
/**
 * Gets the QrAuthUseCase instance through the face-id qualifier. Swapping the two names here and
 * in QR_DYNAMIC_USE_CASE would hand each view model the other use case.
 */
internal val FACE_ID_QR_USE_CASE: Definition<GarveTraViewModel> = {
    val settingsRepository = get<SettingsRepository>()
    val faceIdQrUseCase = get<GarveTraUseCase>(named(FACE_ID_QR_DYNAMIC_USE_CASE))
    GarveTraViewModel(settingsRepository, faceIdQrUseCase)
}
/**
 * Destructures an Int appId from parametersOf, and a caller that passes no parameter or a non-Int
 * fails when this runs. FetchQrWithTimeOfLife comes from CONTEXT_CLIENT.
 */
internal val COUNTER_USE_CASE: Definition<QrCodeViewModel> = { (appId: Int) ->
    val settingsRepository = get<SettingsRepository>()
    val counterUseCase = get<FetchQrWithTimeOfLife>()
    QrCodeViewModel(appId, settingsRepository, counterUseCase)
}
