/*
 * Holds the arguments for one of three composable calls and replays that call when it is invoked
 * with a Composer and a change mask. A constructor stores two colors, the enabled flag, the flags
 * and two untyped slots. invoke(Any?, Any?) unboxes its arguments and passes them to
 * invoke(Composer, Int). That method picks the target by kind and casts the two slots to the types
 * that target takes.
 */
package app.dispatch

import V.t_2
import kotlin.Unit
import com.zalnerix.common.entities.api.ads.AdsData
import com.zalnerix.common.entities.uimodel.notifications.NotificationPushConfig
import kotlin.jvm.internal.Lambda
import androidx.compose.runtime.Composer
import kotlin.Function
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function2
import kotlin.jvm.functions.Function3

class PromoContentWrapper : Lambda<Any?>, Function2<Any?, Any?, Any?> {
    /**
     * Selects the branch in invoke(Composer, Int): 0 and 1 each have their own branch, and every
     * other value takes the NotificationPushConfig branch.
     */
    @JvmField
    val kind: Int

    @JvmField
    val primaryColor: Long

    @JvmField
    val secondaryColor: Long

    /**
     * Cast at invoke time, not at construction. Kind 0 needs a Function0, kind 1 an AdsData, and
     * any other kind a NotificationPushConfig; a mismatch throws only when invoked.
     */
    @JvmField
    val data: Any?

    @JvmField
    val extra: Function<*>

    @JvmField
    val enabled: Boolean

    /**
     * Stored as given. Each branch sets bit 0 before passing the value through t_2.o, so 6 becomes
     * 7 and 7 stays 7.
     */
    @JvmField
    val flags: Int

    constructor(
        primaryColor: Long,
        secondaryColor: Long,
        onPrimaryClick: Function0<Unit>,
        onSecondaryClick: Function0<Unit>,
        enabled: Boolean,
        flags: Int
    ) : super(2) {
        // Kind is always 0 here, so this constructor builds only the variant with two Function0
        // callbacks.
        kind = 0
        this.primaryColor = primaryColor
        this.secondaryColor = secondaryColor
        data = onPrimaryClick
        extra = onSecondaryClick
        this.enabled = enabled
        this.flags = flags
    }

    constructor(
        enabled: Boolean,
        data: Any?,
        primaryColor: Long,
        secondaryColor: Long,
        extra: Function<*>,
        flags: Int,
        kind: Int
    ) : super(2) {
        // Kind is taken from the caller unchecked, so data and extra must match the casts in that
        // kind's branch.
        this.kind = kind
        this.enabled = enabled
        this.data = data
        this.primaryColor = primaryColor
        this.secondaryColor = secondaryColor
        this.extra = extra
        this.flags = flags
    }

    // Re-invokes the wrapped composable with the updated change flags
    fun invoke(composer: Composer, changed: Int) {
        val kind = this.kind
        val flags = this.flags
        val extra = this.extra
        val data = this.data
        when (kind) {
            0 -> {
                val onPrimaryClick = data as Function0<Unit>
                val onSecondaryClick = extra as Function0<Unit>
                val updatedFlags = t_2.o(flags or 1)
                val enabled = this.enabled
                u5.h_2.R(primaryColor, secondaryColor, onPrimaryClick, onSecondaryClick, enabled, composer, updatedFlags)
                return
            }
            1 -> {
                val adsData = data as AdsData
                val adsCallback = extra as Function3<Any?, Any?, Any?, Unit>
                val updatedFlags = t_2.o(flags or 1)
                // Kind 1 and the else branch pass enabled and data first, while kind 0 passes the
                // two colors first.
                val secondaryColor = this.secondaryColor
                ab.s_2.b(this.enabled, adsData, primaryColor, secondaryColor, adsCallback, composer, updatedFlags)
                return
            }
            else -> {
                val config = data as NotificationPushConfig
                val configCallback = extra as Function1<Any?, Unit>
                val updatedFlags = t_2.o(flags or 1)
                val secondaryColor = this.secondaryColor
                s1.m_2.E(this.enabled, config, primaryColor, secondaryColor, configCallback, composer, updatedFlags)
                return
            }
        }
    }

    /**
     * All three branches are identical: p1 must be a Composer and p2 a Number or the cast throws,
     * and the result is always Unit.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val unit = Unit
        when (kind) {
            0 -> {
                invoke(p1 as Composer, (p2 as Number).toInt())
                return unit
            }
            1 -> {
                invoke(p1 as Composer, (p2 as Number).toInt())
                return unit
            }
            else -> {
                invoke(p1 as Composer, (p2 as Number).toInt())
                return unit
            }
        }
    }
}
