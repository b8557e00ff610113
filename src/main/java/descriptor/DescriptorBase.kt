/*
 * Sealed base whose instances print and hash by their class's simple name.
 */
package descriptor

sealed class DescriptorBase {
    final override fun hashCode(): Int = toString().hashCode()
    final override fun toString(): String = this::class.simpleName!!
}
