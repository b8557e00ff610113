package network.calls

import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import kotlinx.coroutines.Deferred
import retrofit2.CallAdapter
import retrofit2.Response
import retrofit2.Retrofit

/**
 * Lets Retrofit interfaces return Deferred: Deferred<Response<T>> gets the whole response
 * (DeferredCallAdapter kind 1), any other Deferred<T> the body, failing on an error status (kind 0).
 */
class CallAdapterFactory : CallAdapter.Factory() {
    override fun get(returnType: Type, annotations: Array<Annotation>, retrofit: Retrofit): CallAdapter<*, *>? {
        if (getRawType(returnType) != Deferred::class.java) return null
        check(returnType is ParameterizedType) { "Deferred return type must be parameterized as Deferred<Foo>" }
        val responseType = getParameterUpperBound(0, returnType)
        if (getRawType(responseType) != Response::class.java) return DeferredCallAdapter(0, responseType)
        check(responseType is ParameterizedType) { "Response must be parameterized as Response<Foo>" }
        return DeferredCallAdapter(1, getParameterUpperBound(0, responseType))
    }
}
