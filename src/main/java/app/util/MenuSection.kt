/*
 * One three-argument lambda whose kind picks the behaviour. Kind 0 composes a menu item whose text
 * comes from action. Kind 1 maps a selection range and pushes it into a TextFieldValue callback.
 * Any other kind builds a column node with one selectable row per list item. Each property is cast
 * only inside the branch that uses it.
 */
package app.util

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import com.zalnerix.common.entities.uimodel.workout.SelfAssignedListItem
import common.CommonComposables
import itemactions.ItemAction
import androidx.compose.runtime.Updater
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.ui.Alignment
import androidx.compose.ui.materialize
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.unit.dp
import velvevio.D0_2

/**
 * # 菜单段
 *
 * 按种类执行：菜单项、选区变更、项目列表
 */
class MenuSection(
    /** 种类0：标签来源；种类1：偏移映射；种类2：项目回调 */
    val action: Any?,
    /** 是否启用 */
    val enabled: Boolean,
    /** 种类0：修饰符；种类1：文本值；种类2：项目列表 */
    val items: Any?,
    /** 种类0：前置内容；种类1：选择管理；种类2：文本 */
    val label: Any?,
    /** 种类0：点击回调；种类1：文本状态；种类2：项目回调 */
    val secondaryAction: Any?,
    val kind: Int,
) : (Any?, Any?, Any?) -> Any? {
    /**
     * Reorders list, label and callbacks into the primary slots with kind 2.
     */
    constructor(
        items: List<*>,
        label: String,
        action: Function2<*, *, *>,
        secondaryAction: Function2<*, *, *>,
        enabled: Boolean,
    ) : this(action, enabled, items, label, secondaryAction, 2)

    override fun invoke(p0: Any?, p1: Any?, p2: Any?): Any? {
        when (kind) {
            0 -> {
                val scope = p0 as MenuScope
                val composer = p1 as Composer
                var changed = (p2 as Number).toInt()
                // Bits 1 and 2 both clear means the scope's change state is unknown, so 4 is
                // recorded if the composer sees scope as changed and 2 otherwise.
                if ((changed and 6) == 0) {
                    changed = changed or if (composer.changed(scope)) 4 else 2
                }
                // Skips only when bits 1 and 4 are set and bit 0 is clear, e.g. 18, and the
                // composer is skipping; a value of 2 from the step above never skips.
                if ((changed and 0x13) == 18 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return Unit
                }

                @Suppress("UNCHECKED_CAST")
                val text = (action as (Composer, Int) -> String)(composer, 0)
                // A blank label stops composition with IllegalStateException.
                check(text.isNotBlank()) { "Label must not be blank" }

                // changed shl 6 and 0x380 moves bits 1 to 3 into bits 7 to 9, e.g. 4 gives 256 and
                // 6 gives 384.
                MenuLayout.menuItem(
                    text,
                    enabled,
                    scope,
                    items as Modifier,
                    label as Function3<*, *, *, *>,
                    secondaryAction as Function0<*>,
                    composer,
                    changed shl 6 and 0x380,
                    0,
                )
                return Unit
            }
            1 -> {
                var start = (p0 as Number).toInt()
                var end = (p1 as Number).toInt()
                val isOriginal = p2 as Boolean
                // When isOriginal is false, both ends go through action's a before any comparison.
                if (!isOriginal) {
                    start = (action as T0.x_2).a(start)
                }
                if (!isOriginal) {
                    end = (action as T0.x_2).a(end)
                }
                if (enabled) {
                    val value = items as TextFieldValue
                    // An unchanged selection, or enabled being false, returns false with no side
                    // effects.
                    if (start != value.selection.start || end != value.selection.end) {
                        // 范围有效时更新选区
                        if (minOf(start, end) >= 0 && maxOf(start, end) <= value.annotatedString.text.length) {
                            // Only reached when both ends lie within 0..text length, e.g. 1,3 for
                            // "abc" but not 2,4. A mapped non-empty range calls h(true); anything
                            // else calls u(false) and r(None).
                            if (!isOriginal && start != end) {
                                (label as L.U_2).h(true)
                            } else {
                                val manager = label as L.U_2
                                manager.u(false)
                                manager.r(H.O.None)
                            }
                            (secondaryAction as H.e0_2).t
                                .invoke(TextFieldValue(value.annotatedString, TextRange(start, end), null))
                            // The new value keeps the annotated text, takes the checked range and
                            // no composition, and true tells the caller the selection was pushed.
                            return true
                        }
                        // An out-of-range pair gets the same u(false) and r(None) reset but pushes
                        // nothing.
                        val manager = label as L.U_2
                        manager.u(false)
                        manager.r(H.O.None)
                    }
                }
                return false
            }
            else -> {
                // Only the type of p0 is checked; anything that is not an AnimatedVisibilityScope
                // throws ClassCastException.
                p0 as AnimatedVisibilityScope
                val composer = p1 as Composer
                (p2 as Number).toInt()
                val spacing = 8f
                val modifier = Modifier.padding(0.0f.dp, 0.0f.dp, spacing.dp, 0.0f.dp)

                @Suppress("UNCHECKED_CAST")
                val itemList = items as List<SelfAssignedListItem>
                val text = label as String
                val onClick = action as Function2<*, *, *>
                val onSecondary = secondaryAction as Function2<*, *, *>

                // 列布局节点
                val measurePolicy = A.A_2.a(Arrangement.Top, Alignment.Start, composer, 0)
                val compositeKeyHash = composer.compoundKeyHash
                val localMap = composer.currentCompositionLocalMap
                val materialized = composer.materialize(modifier)
                val factory = F0.k_2.b
                if (composer.applier !is Applier<*>) {
                    error("Invalid applier")
                }
                // A new node is created only while inserting; on recomposition the existing one is
                // reused, and endNode below closes it.
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                Updater<Nothing>(composer).set(measurePolicy, F0.k_2.f)
                Updater<Nothing>(composer).set(localMap, F0.k_2.e)
                val setKeyHash = F0.k_2.i
                // The key hash is written only on first insertion or when the remembered one
                // differs.
                if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                    composer.run { updateRememberedValue(compositeKeyHash); apply(compositeKeyHash, setKeyHash) }
                }
                Updater<Nothing>(composer).set(materialized, F0.k_2.c)

                // One replace group wraps the whole loop, so lists of changing length compose
                // inside a single group.
                composer.startReplaceGroup(543169990)
                for (item in itemList) {
                    val itemText = com.bumptech.glide.c_2.b0(item, text, composer)
                    // Each row gets 16 dp horizontal and 8 dp vertical padding, full width, and a
                    // height read through D0_2.m.
                    val itemModifier = Modifier.padding(horizontal = 16f.dp, vertical = spacing.dp).fillMaxWidth(1.0f).height(D0_2.m(2131165405, composer).dp)
                    val itemClick = ItemAction(item, onClick, onSecondary, 10)
                    val content = composableLambda(composer, 1144309844, true, S.b2_2(item, enabled, 8))
                    CommonComposables.selectableRow(itemModifier, itemText, itemClick, false, true, content, composer, 221184, 8)
                }
                composer.endReplaceGroup()
                composer.endNode()
                return Unit
            }
        }
    }
}
