/*
 * Gives the serialization runtime a descriptor for an open polymorphic value. The value is a
 * two-element structure: a string "type" element followed by a contextual "value" element named
 * after baseClass.
 */
package app.serialization.poly

import kotlin.reflect.KClass
import kotlinx.serialization.descriptors.PolymorphicKind
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.SerialKind
import kotlinx.serialization.descriptors.buildSerialDescriptor
import kotlinx.serialization.descriptors.serialDescriptor

class PolymorphicClassSerializer(val baseClass: KClass<*>) : Jh.b_2() {
    val annotations: List<Annotation> = emptyList()

    @Suppress("OPT_IN_USAGE")
    override val descriptor: SerialDescriptor by lazy(LazyThreadSafetyMode.PUBLICATION) {
        kotlinx.serialization.descriptors.buildSerialDescriptor(
            "kotlinx.serialization.PolymorphicClassSerializer", PolymorphicKind.OPEN
        ) {
            element("type", serialDescriptor<String>())
            // For a base class Foo, the element's name is kotlinx.serialization.Polymorphic<Foo>.
            // A class without a simpleName gives Polymorphic<null>.
            element("value", buildSerialDescriptor(
                "kotlinx.serialization.Polymorphic<"
                        + baseClass.simpleName + '>', SerialKind.CONTEXTUAL
            ))
        }
    }

    override fun toString(): String {
        return "kotlinx.serialization.PolymorphicSerializer(baseClass: $baseClass)"
    }
}
