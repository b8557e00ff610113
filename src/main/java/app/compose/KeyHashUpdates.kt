package app.compose

import androidx.compose.runtime.Composer

/**
 * The layout node updates the compiled Compose code applies by hand (the body of Updater.set, whose
 * check the callers make): remembers [key] and runs the block on the node with [value].
 */
object KeyHashUpdates {
    @JvmStatic
    fun <T, V> set(value: V, composer: Composer, key: V, block: T.(V) -> Unit) {
        composer.updateRememberedValue(key)
        composer.apply(value, block)
    }
}

/** [KeyHashUpdates.set] for the node's composite key hash. */
fun <T> setCompositeKeyHash(keyHash: Int, composer: Composer, key: Int, block: T.(Int) -> Unit) =
    KeyHashUpdates.set(keyHash, composer, key, block)
