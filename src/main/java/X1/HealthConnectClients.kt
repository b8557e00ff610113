// Health Connect's client (connect-client 1.1.0) as DispatchFunction0 kind 20 builds it: R8 inlined
// HealthConnectClient.getOrCreate there, and `k_2(context)` / `d_2(context, pkg)` are the client's
// internal platform (API 34+) and provider implementations it picks between. Each is the public
// getOrCreate, which makes the same pick.
package X1

import android.content.Context
import androidx.health.connect.client.HealthConnectClient

fun k_2(context: Context): HealthConnectClient = HealthConnectClient.getOrCreate(context)

fun d_2(context: Context, providerPackageName: String): HealthConnectClient =
    HealthConnectClient.getOrCreate(context, providerPackageName)
