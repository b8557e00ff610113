/*
 * Wraps a serial descriptor so it is told apart by an added class: the serial name gains the
 * class's simple name in angle brackets, while kind, elements, annotations, nullability and
 * inlining are all read from the wrapped descriptor on each access.
 */
package descriptor

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.SerialKind
import kotlin.reflect.KClass

@OptIn(ExperimentalSerializationApi::class)
internal class ContextDescriptor(val original: SerialDescriptor, val kClass: KClass<*>) : SerialDescriptor {
    /**
     * Computed once at construction; for example, an original named "Shape" with a kClass of
     * Circle gives "Shape<Circle>", and a class with no simple name puts "null" inside the
     * brackets.
     */
    override val serialName: String = "${original.serialName}<${kClass.simpleName}>"
    override val isNullable: Boolean get() = original.isNullable
    override val kind: SerialKind get() = original.kind
    override val elementsCount: Int get() = original.elementsCount
    override val annotations: List<Annotation> get() = original.annotations
    override fun getElementName(index: Int): String = original.getElementName(index)
    override fun isElementOptional(index: Int): Boolean = original.isElementOptional(index)
    override fun getElementAnnotations(index: Int): List<Annotation> = original.getElementAnnotations(index)
    override fun getElementDescriptor(index: Int): SerialDescriptor = original.getElementDescriptor(index)
    override fun getElementIndex(name: String): Int = original.getElementIndex(name)
    override val isInline: Boolean get() = original.isInline

    /**
     * Two wrappers are equal only when both the wrapped descriptor and the class match.
     */
    override fun equals(other: Any?): Boolean =
            other is ContextDescriptor
            && original == other.original
            && other.kClass == kClass

    override fun hashCode(): Int = kClass.hashCode() * 31 + serialName.hashCode()

    override fun toString(): String = "ContextDescriptor(kClass: $kClass, original: $original)"
}
