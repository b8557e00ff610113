// Composer.Empty, the marker rememberedValue() returns for an empty slot, under the names the code reads.
package runtime

object ComposerConstants {
    @JvmField val Empty: Any = androidx.compose.runtime.Composer.Empty
    @JvmField val EMPTY: Any = androidx.compose.runtime.Composer.Empty
    @JvmField val empty: Any = androidx.compose.runtime.Composer.Empty
    @JvmField val marker: Any = androidx.compose.runtime.Composer.Empty
}
