/*
 * Turns an AccountStatus into an exception whose type is chosen by its numeric code and whose
 * message is the status message. toException looks the code up in errorCodes and builds one of
 * five exception types.
 */
package errors

import account.AccountStatus
import android.os.RemoteException
import java.io.IOException
import kotlin.reflect.KClass

object ErrorMapper {
    // Unknown codes and unmapped types fall back to UnsupportedOperationException.
    fun toException(account: AccountStatus): Exception {
        val cls = errorCodes.get(account.code)
        val msg = account.message
        if (cls != null) {
            // Class identity picks the branch: for example, code 10006 maps to IOException and
            // returns IOException(msg).
            return if (cls == SecurityException::class) SecurityException(msg)
            else if (cls == RemoteException::class) RemoteException(msg)
            else if (cls == IllegalArgumentException::class) IllegalArgumentException(msg)
            else if (cls == IOException::class) IOException(msg)
            else UnsupportedOperationException(msg)
        }
        return UnsupportedOperationException(msg)
    }

    /**
     * Codes 1 to 3 yield the same UnsupportedOperationException as a code missing from this map.
     */
    val errorCodes: Map<Int, KClass<out Throwable>> = mapOf(
        Pair(1, UnsupportedOperationException::class),
        Pair(2, UnsupportedOperationException::class),
        Pair(3, UnsupportedOperationException::class),
        Pair(4, SecurityException::class),
        Pair(10000, SecurityException::class),
        Pair(10001, SecurityException::class),
        Pair(10002, IllegalArgumentException::class),
        Pair(10003, SecurityException::class),
        Pair(10004, SecurityException::class),
        Pair(10005, RemoteException::class),
        Pair(10006, IOException::class),
        Pair(10007, RemoteException::class),
        Pair(10008, RemoteException::class),
        Pair(10010, RemoteException::class),
    )
}
