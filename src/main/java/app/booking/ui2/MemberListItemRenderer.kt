/*
 * Works as a lazy-list item lambda: invoke unboxes the scope, index, composer and change flags for
 * renderItem. renderItem runs the change and skip check, then emits the item for kind. data,
 * callback and state are fixed at construction and shared by every index. Kind 1 draws the
 * conversation at the index using the ChatState time zone and an ItemClickAction that wraps
 * callback; every other kind emits nothing after the check.
 */
package app.booking.ui2

import androidx.compose.runtime.State
import app.booking.guest.OtherAssistantsUiState
import app.chat.vm.ChatState
import app.notification2.DateLocaleUtils
import app.api2.SettingsRepository
import app.workout.ui.WorkoutClickHandler
import com.zalnerix.common.entities.api.Currency
import com.zalnerix.common.entities.api.RegionalConfigurationDataSettings
import com.zalnerix.common.entities.api.TimeZoneData
import com.zalnerix.common.entities.api.shop.Product
import com.zalnerix.common.entities.uimodel.chat.ConversationActive
import com.zalnerix.common.entities.uimodel.rewards.RewardHistory
import com.zalnerix.common.entities.uimodel.workout.SelfAssignedListItem
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutExerciseItem
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutItemType
import velvevio.D0_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.ui.unit.dp

/**
 * Item content shared by several lists; [kind] selects the list:
 * 0 member profile page, 1 conversation, 2 reward history, 3 product,
 * 4 workout exercise, any other value a self-assigned item.
 * Only kind 1 is created in this version; the other kinds' bodies stand in the left-out
 * MemberListItemRenderer.LeftOut.kt.
 */
class MemberListItemRenderer(
    val data: Any?,
    val callback: Any?,
    val state: Any?,
    val kind: Int,
) : (Any?, Any?, Any?, Any?) -> Any? {

    /**
     * Parameters arrive as list, state, callback but are passed on as data, callback, state, so
     * state and callback swap places relative to the primary constructor.
     */
    constructor(
        list: List<*>,
        state: Any?,
        callback: Function1<*, *>,
        kind: Int,
    ) : this(list, callback, state, kind)

    override fun invoke(
        p1: Any?,
        p2: Any?,
        p3: Any?,
        p4: Any?,
    ): Any? {
        // Every kind takes this one path; p2 and p4 go through Number, so any boxed numeric type
        // converts, while any other type throws ClassCastException.
        when (kind) {
            else -> renderItem(
                p1 as LazyItemScope,
                (p2 as Number).toInt(),
                p3 as Composer,
                (p4 as Number).toInt(),
            )
        }
        return Unit
    }

    fun renderItem(
        lazyItem: LazyItemScope,
        index: Int,
        c: Composer,
        changed: Int,
    ) {
        val modifier = Modifier
        val impl = c as Composer

        // Skip the item when neither the scope nor the index changed.
        var dirty = changed
        // Bits 0x6 track the scope: when the caller left them at 0, the composer is asked and 4
        // (changed) or 2 (same) is recorded. Bits 0x30 do the same for the index with 32 or 16.
        if ((changed and 6) == 0) {
            dirty = dirty or (if (impl.changed(lazyItem)) 4 else 2)
        }
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (impl.changed(index)) 32 else 16)
        }
        // Skipping is considered only when the masked bits equal exactly 146. For example, changed
        // 0 with nothing changed gives dirty 18, and 18 and 0x93 is 18, so the item draws. Bit
        // 0x80 must arrive in changed, and the early return also needs impl.A() to be true.
        if ((dirty and 0x93) == 146) {
            if (impl.A()) {
                impl.P()
                return
            }
        }

        when (kind) {
            1 -> {
                // data must be a list holding a ConversationActive at index, otherwise this
                // throws.
                val active = (data as List<*>)[index] as ConversationActive
                impl.startReplaceGroup(1710839653)
                u5.h_2.l(
                    modifier.padding(horizontal = 16f.dp, vertical = 0f.dp),
                    active.name,
                    active.urlImage,
                    active.lastMessage,
                    active.isNewMessage,
                    active.date,
                    (state as ChatState).settingsRepository.timeZone(),
                    ItemClickAction(callback as Function1<*, *>, 7, active),
                    impl,
                    (0 shl 18) or 6,
                    0,
                )
                impl.r(false)
            }
        }
    }
}
