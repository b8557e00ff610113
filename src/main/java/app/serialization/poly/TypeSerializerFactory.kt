/*
 * Turns a class and its type arguments into a serializer through two shared instances, one
 * non-null and one nullable. Both map the type arguments to serializers and call findSerializer
 * with them. The nullable instance also passes a found serializer through g0, and a miss stays
 * null.
 */
package app.serialization.poly

import app.databinding.switchmaps.MenuTypeProvider
import kotlin.reflect.KClass
import kotlin.reflect.KType
import kotlinx.serialization.KSerializer

// Builds the serializer of a parameterized class from its type arguments
internal class TypeSerializerFactory private constructor(
    private val nullable: Boolean
) : (KClass<*>, List<KType>) -> KSerializer<Any?>? {

    companion object {
        val nonNullFactory = TypeSerializerFactory(nullable = false)
        val nullableFactory = TypeSerializerFactory(nullable = true)
    }

    override fun invoke(kClass: KClass<*>, types: List<KType>): KSerializer<Any?>? {
        return createSerializerForTypes(kClass, types)
    }

    private fun createSerializerForTypes(kClass: KClass<*>, types: List<KType>): KSerializer<Any?>? {
        // The nullable variant wraps the found serializer
        return if (nullable) {
            // !! throws if mapTypeArguments returns null, so findSerializer missing is the only
            // way to get a null result.
            val sers = Mh.b_2.a.mapTypeArguments(types, true)!!
            // The provider gets 2 here and 1 in the other branch. Besides the g0 wrapping, this is
            // the only difference between the branches.
            findSerializer(kClass, sers, MenuTypeProvider(types, 2))?.let { com.bumptech.glide.d_2.g0(it) }
        } else {
            val sers = Mh.b_2.a.mapTypeArguments(types, true)!!
            findSerializer(kClass, sers, MenuTypeProvider(types, 1))
        }
    }
}
