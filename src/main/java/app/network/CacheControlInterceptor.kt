package app.network

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import okhttp3.Interceptor
import okhttp3.Response

/** Interceptor que controla si usar caché o ir a red según conexión */
class CacheControlInterceptor(val context: Context) : Interceptor {
    
    override fun intercept(chain: Interceptor.Chain): Response {
        var request = chain.request()
        
        // Solo aplicar cache strategy para GET requests
        if (request.method == "GET") {
            // Connectivity is checked on every GET, so the header choice follows the network state
            // at the time of each request.
            val hasConnection = context.isNetworkAvailable()
            
            // Only the Cache-Control header is replaced; all other parts of the request stay as
            // they were.
            request = if (hasConnection) {
                // Con conexión: aceptar respuestas en caché de hasta 20 segundos
                request.newBuilder()
                    .header("Cache-Control", "public, max-age=20") // 20 segundos
                    .build()
            } else {
                // Sin conexión: usar cache agresivamente
                request.newBuilder()
                    .header("Cache-Control", "public, only-if-cached, max-stale=60") // Cache válido 1 minuto sin red
                    .build()
            }
        }
        
        // Requests other than GET reach here without any added cache header.
        return chain.proceed(request)
    }
}

/** Extensión para verificar si hay red disponible */
private fun Context.isNetworkAvailable(): Boolean {
    return try {
        val connectivityManager = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // No active network means offline, so the request falls back to the cache-only header.
        val network = connectivityManager.activeNetwork ?: return false
        val capabilities = connectivityManager.getNetworkCapabilities(network)
        // A network that lacks the internet capability, or whose capabilities are null, counts as
        // offline.
        capabilities?.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) == true
    } catch (e: SecurityException) {
        // If the connectivity query throws a SecurityException, the device is treated as offline
        // and the request is served from cache.
        false
    }
}
