/*
 * Draws one row of a lazy list of centers. invoke unpacks the item scope, index, composer and
 * changed flags, then calls renderCenterItem. That method decides from the flags whether the row
 * can be skipped. Otherwise it looks up the center by index and emits a row marked as selected
 * when its id matches selectedCenter.
 */
package app.centers

import androidx.compose.foundation.lazy.LazyItemScope
import com.zalnerix.common.entities.api.CentersData
import com.zalnerix.common.entities.api.CentersDataList
import kotlin.Unit
import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function4
import kotlin.jvm.internal.Lambda
import runtime.Composer
import runtime.ComposerImpl
import app.core.ComposeHelpers

class CenterItemLambda(centers: CentersDataList?, @JvmField val selectedCenter: CentersData?, @JvmField val key: Long, @JvmField val onSelect: Function1<*, *>?, @JvmField val kind: Int) :
    Lambda<Any?>(4), Function4<Any?, Any?, Any?, Any?, Any?> {
    @JvmField
    val centers: List<*>? = centers

    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? {
        renderCenterItem(p1 as LazyItemScope?, (p2 as Number).toInt(), p3 as Composer, (p4 as Number).toInt())
        return kotlin.Unit
    }

    fun renderCenterItem(lazyItemScope: LazyItemScope?, index: Int, composer: Composer, changed: Int) {
        var localChanged: Int = changed
        if ((localChanged and 0x6) == 0) {
            localChanged = localChanged or (if ((composer as ComposerImpl).changed(lazyItemScope)) 4 else 2)
        }
        if ((changed and 0x30) == 0) {
            localChanged = localChanged or (if ((composer as ComposerImpl).changedInt(index)) 32 else 16)
        }
        // Skipping needs the 0x93 mask to read 146, meaning bits 0x80, 0x10 and 0x2 set and bit
        // 0x1 clear. With changed = 0 and neither the scope nor the index changed, localChanged
        // becomes 2 or 16 = 18, which is not 146, so the row is drawn again.
        if ((localChanged and 0x93) == 146) {
            val impl = composer as ComposerImpl
            if (impl.isSkipping()) {
                impl.skipToGroupEnd()
                return
            }
        }
        // centers must be non-null and index must be in range, or this line throws.
        val it = centers!![index] as CentersData
        val impl = composer as ComposerImpl
        impl.startReplaceableGroup(if (kind == 0) 479425966 else 479990042)
        // A null selectedCenter leaves every row unselected.
        val isSelected = (selectedCenter != null && it.id == selectedCenter.id)
        val stableBits = (CentersData.`$stable` shl 3) /*stable mask*/
        ComposeHelpers.centerRow(null, it, key, isSelected, onSelect, impl, stableBits, 1)
        impl.end(false)
    }
}
