/*
 * Supplies two fixed dialog bodies for showActionDialog, chosen by the variant given at
 * construction. Content reads every text through com.bumptech.glide.d_2.C0 from a resource id and
 * the composer. Each dialog gets the same first id, then one more id and three ValuePairs of ids.
 * invoke only casts its arguments and forwards them to Content, and shared instances live in the
 * companion object.
 */
package app.health2

import kotlin.Unit
import common.ValuePair
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda
import runtime.Composer
import runtime.ComposerImpl
import widgets.ActionKt

class RegionalDialogContent(val variant: Int) : Lambda<Any>(2), Function2<Any?, Any?, Any> {

    /**
     * Variant 0 uses one set of ids and any other value uses the second set. The masked-flag check
     * works as in the other composables: changedFlags = 0b0010 with a skipping composer shows
     * nothing and skips the group.
     */
    fun Content(composer: Composer, changedFlags: Int) {
        when (variant) {
            0 -> {
                val skip = (changedFlags and 0b1011) == 0b0010
                if (!skip || !(composer as ComposerImpl).skipping) {
                    // The arguments are null, the two strings, a list of three pairs in fixed
                    // order, the composer, then 0 and 1.
                    ActionKt.showActionDialog(
                        null,
                        com.bumptech.glide.d_2.C0(2131952981, composer),
                        com.bumptech.glide.d_2.C0(2131953522, composer),
                        listOf(*
                            arrayOf(
                                ValuePair(
                                    com.bumptech.glide.d_2.C0(2131953520, composer),
                                    com.bumptech.glide.d_2.C0(2131953521, composer)
                                ),
                                ValuePair(
                                    com.bumptech.glide.d_2.C0(2131953518, composer),
                                    com.bumptech.glide.d_2.C0(2131953519, composer)
                                ),
                                ValuePair(
                                    com.bumptech.glide.d_2.C0(2131953516, composer),
                                    com.bumptech.glide.d_2.C0(2131953517, composer)
                                )
                            )
                        ),
                        composer,
                        0,
                        1
                    )
                } else {
                    (composer as ComposerImpl).skipToGroupEnd()
                    return
                }
            }

            else -> {
                val skip = (changedFlags and 0b1011) == 0b0010
                if (!skip || !(composer as ComposerImpl).skipping) {
                    // This is the same call shape as variant 0; only the ids of the second string
                    // and of the three pairs differ.
                    ActionKt.showActionDialog(
                        null,
                        com.bumptech.glide.d_2.C0(2131952981, composer),
                        com.bumptech.glide.d_2.C0(2131952690, composer),
                        listOf(*
                            arrayOf(
                                ValuePair(
                                    com.bumptech.glide.d_2.C0(2131952688, composer),
                                    com.bumptech.glide.d_2.C0(2131952689, composer)
                                ),
                                ValuePair(
                                    com.bumptech.glide.d_2.C0(2131952684, composer),
                                    com.bumptech.glide.d_2.C0(2131952685, composer)
                                ),
                                ValuePair(
                                    com.bumptech.glide.d_2.C0(2131952686, composer),
                                    com.bumptech.glide.d_2.C0(2131952687, composer)
                                )
                            )
                        ),
                        composer,
                        0,
                        1
                    )
                } else {
                    (composer as ComposerImpl).skipToGroupEnd()
                    return
                }
            }
        }
    }

    /**
     * Both branches do the same thing, since Content switches on variant itself. A Number that is
     * not an Int is truncated by toInt before use.
     */
    override fun invoke(p1: Any?, p2: Any?): Any {
        val unit = Unit
        when (variant) {
            0 -> {
                Content(p1 as Composer, (p2 as Number).toInt())
                return unit
            }

            else -> {
                Content(p1 as Composer, (p2 as Number).toInt())
                return unit
            }
        }
    }

    companion object {
        /**
         * These are shared single instances. The constructor accepts any Int, and every value
         * other than 0 shows the second dialog.
         */
        val firstVariant = RegionalDialogContent(0)
        val secondVariant = RegionalDialogContent(1)

        /** The two contents under the names ComposableSingletons reads them by. */
        @JvmField
        val FIRST_CONTENT: RegionalDialogContent = firstVariant

        @JvmField
        val SECOND_CONTENT: RegionalDialogContent = secondVariant
    }
}
