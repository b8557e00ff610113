/*
 * Adapts a three-argument callback to a two-argument function whose behaviour depends on kind.
 * With kind 0 it acts as composable content. Given a Composer and changed flags, it emits one
 * layout node configured with start arrangement and vertically centred alignment, and runs the
 * callback inside it as the node's content. With any other kind, the two arguments are read as an
 * item key and a selection flag and passed to the callback with true as a third argument.
 */
package app.booking.ui3

import kotlin.jvm.internal.Lambda
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.runtime.Updater
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.Modifier
import androidx.compose.ui.materialize
import app.core.ComposeHelpers

class ItemClickLambda(
    callback: (Any?, Any?, Any?) -> Any?,
    kind: Int,
) : Lambda<Unit>(2), (Any?, Any?) -> Unit {

    @JvmField val kind: Int = kind
    @JvmField val callback: (Any?, Any?, Any?) -> Any? = callback

    /**
     * Both branches make the same call, so every kind passes true as the third argument; callers
     * going through invoke must supply a String and a Boolean or the casts there throw
     * ClassCastException.
     */
    fun notifySelected(
        itemKey: String,
        selected: Boolean,
    ) {
        when (kind) {
            1 -> {
                callback.invoke(itemKey, selected, true)
            }

            else -> {
                callback.invoke(itemKey, selected, true)
            }
        }
    }

    override fun invoke(
        p1: Any?,
        p2: Any?,
    ) {
        when (kind) {
            0 -> {
                val composer = p1 as Composer
                // Skips only when the low two bits of the flags equal 2 and the composer reports
                // skipping; for example flags 6 give 6 and 3 = 2 and may skip, while flags 7 give
                // 3 and always recompose.
                if (((p2 as Number).toInt() and 3) == 2) {
                    val skippingComposer = composer as Composer
                    if (skippingComposer.skipping) {
                        skippingComposer.skipToGroupEnd()
                        return
                    }
                }
                val arrangement = Arrangement.Start
                val alignment = Alignment.CenterVertically
                val modifierCompanion = Modifier
                val measurePolicy = A.f0_2.a(arrangement, alignment, composer, 54)
                val composerImpl = composer as Composer
                val keyHash = composerImpl.compoundKeyHash
                val localMap = composerImpl.currentCompositionLocalMap
                val materialized = composer.materialize(modifierCompanion)
                val nodeFactory = F0.k_2.b
                // error throws IllegalStateException, so node creation never runs against a
                // composer whose applier fails this check.
                if (composerImpl.applier !is Applier<*>) {
                    error("Invalid applier")
                    throw NullPointerException()
                }
                // A new node is created only while inserting; on recomposition the existing node
                // is reused, and endNode at the end closes what startReusableNode opened.
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(nodeFactory)
                } else {
                    composerImpl.useNode()
                }
                Updater<Nothing>(composer).set(measurePolicy, F0.k_2.f)
                Updater<Nothing>(composer).set(localMap, F0.k_2.e)
                val setKeyHash = F0.k_2.i
                // The key hash is written only on insertion or when the remembered value differs,
                // so an unchanged hash is not pushed to the node again.
                if (composerImpl.inserting || composerImpl.rememberedValue() != keyHash) {
                    ComposeHelpers.updateKeyHash(keyHash, composerImpl, keyHash, setKeyHash)
                }
                Updater<Nothing>(composer).set(materialized, F0.k_2.c)
                // Row content receives the row scope, the composer and its changed flags.
                callback.invoke(A.j0_2.a, composer, 6)
                composerImpl.endNode()
            }

            1 -> notifySelected(p1 as String, p2 as Boolean)

            else -> notifySelected(p1 as String, p2 as Boolean)
        }
    }
}
