package app.wallet

import android.content.Context
import kotlin.coroutines.cancellation.CancellationException
import app.booking.ui4.BookingComposables
import app.result.ErrorResult
import app.result.Result
import app.result.SuccessResult
import api.wallet.WalletApi

class WalletLoader(
    private val context: Context,
    private val walletApi: WalletApi
) {

    /**
     * Any exception from the request or while awaiting it becomes an ErrorResult, except the
     * calling coroutine's cancellation, which is thrown to the caller.
     */
    suspend fun loadWallet(): Result<Any?> {
        return try {
            // The endpoint is the environment base URL string followed by the wallet path
            // resource.
            val endpoint = BookingComposables.getEnvironmentString(context, R.string.testing_app_api) +
                    context.getString(R.string.testing_wallet)

            val response = walletApi.fetchWallet(endpoint).await()
            SuccessResult(response)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            ErrorResult(e)
        }
    }
}
