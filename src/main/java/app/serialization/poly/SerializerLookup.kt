package app.serialization.poly

import kotlin.reflect.KClass
import kotlinx.serialization.KSerializer

// Looks up the serializer of a class; the nullable variant wraps it
internal class SerializerLookup private constructor(
    private val nullable: Boolean
) : (KClass<*>) -> KSerializer<Any?>? {

    /**
     * Both instances are shared, since the only state is the nullable flag.
     */
    companion object {
        val nonNullLookup = SerializerLookup(nullable = false)
        val nullableLookup = SerializerLookup(nullable = true)
    }

    /**
     * Returns null when no serializer is found; only a found serializer is passed through g0.
     */
    override fun invoke(kClass: KClass<*>): KSerializer<Any?>? {
        return findSerializerByType(kClass)?.let {
            if (nullable) com.bumptech.glide.d_2.g0(it) else it
        }
    }
}
