/*
 * Declares one Retrofit GET call that takes its full URL per call and returns deferred wallet
 * data.
 */
package api.wallet;

import com.zalnerix.common.entities.api.wallet.WalletData;

import retrofit2.http.GET;
import retrofit2.http.Url;

import kotlinx.coroutines.Deferred;

/** Retrofit API for wallet data. */
public interface WalletApi {
    @GET
    Deferred<WalletData> fetchWallet(@Url String url);
}
