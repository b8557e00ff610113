package app.booking.ui2

import androidx.compose.runtime.State
import app.booking.guest.OtherAssistantsUiState
import app.booking.ui4.MemberProfileComposables
import app.chat.vm.ChatState
import app.notification2.DateLocaleUtils
import app.notification2.RewardHistoryComposables
import app.api2.SettingsRepository
import app.ui.container.StyledContainers
import app.ui.lambdas.ProductCard
import app.ui.style.ContainerStyles
import app.workout.cards.SelfAssignedCardContent
import app.workout.common.WorkoutItemClickAction
import app.workout.common.WorkoutSingletons
import app.workout.list.ExerciseListComposables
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
 */
class MemberListItemRenderer(
    val data: Any?,
    val callback: Any?,
    val state: Any?,
    val kind: Int,
) : (Any?, Any?, Any?, Any?) -> Any? {

    /**
     * Secondary constructor reorders its arguments so that callback comes second and state third
     * when stored; callers pass state before callback.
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
        // Kind 0 is invoked directly with the composer in p3 and the change mask in p4; every
        // other kind is a lazy list item, with the item scope in p1 and the index in p2.
        when (kind) {
            0 -> {
                val composer = p3 as Composer
                val changed = (p4 as Number).toInt()
                // Only bits 0x281 of the change mask are checked; when they equal 128, the item
                // may be skipped if the composer reports it can skip.
                if ((changed and 0x281) == 128) {
                    val impl = composer as Composer
                    if (impl.A()) {
                        impl.P()
                        return Unit
                    }
                }
                // The member list and the pager's current page are read again for every field, so
                // all of them come from the same state value in this pass.
                val membersState = state as State<*>
                val members = (membersState.value as OtherAssistantsUiState).listAssistants
                val pagerState = data as t4.s_2
                // The current page index must be within listAssistants; an empty list or a stale
                // page index throws here.
                val publicName = members[pagerState.i()].publicName
                val avatar = (membersState.value as OtherAssistantsUiState).listAssistants[pagerState.i()].avatar
                MemberProfileComposables.MemberProfileHeader(
                    publicName,
                    avatar?.url,
                    (membersState.value as OtherAssistantsUiState).listAssistants[pagerState.i()].instagram,
                    (membersState.value as OtherAssistantsUiState).listAssistants[pagerState.i()].tiktok,
                    callback as Function1<*, *>,
                    composer,
                    0,
                )
            }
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
        // When the caller has not settled bits 0–2 for the scope, the composer is asked: 4 marks
        // it as changed and 2 as unchanged.
        if ((changed and 6) == 0) {
            dirty = dirty or (if (impl.changed(lazyItem)) 4 else 2)
        }
        // The same applies to the index in bits 4–6: 32 marks it as changed and 16 as unchanged.
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (impl.changed(index)) 32 else 16)
        }
        // The value 146 is 0x80 | 0x10 | 0x02, meaning neither the scope nor the index changed, so
        // the item may be skipped when the composer allows it.
        if ((dirty and 0x93) == 146) {
            if (impl.A()) {
                impl.P()
                return
            }
        }

        // Each branch opens a replaceable group with its own key and closes it with r(false), so
        // the branches never share slot positions.
        when (kind) {
            1 -> {
                // Each branch casts data to a list and indexes it directly, so index must be in
                // range for the list that kind expects.
                val active = (data as List<*>)[index] as ConversationActive
                impl.startReplaceGroup(1710839653)
                u5.h_2.l(
                    modifier.padding(horizontal = 16f.dp, vertical = 0f.dp),
                    active.name,
                    active.urlImage,
                    active.lastMessage,
                    active.isNewMessage,
                    active.date,
                    (state as ChatState).settings.timeZone(),
                    ItemClickAction(callback as Function1<*, *>, 7, active),
                    impl,
                    (0 shl 18) or 6,
                    0,
                )
                impl.r(false)
            }
            2 -> {
                val pointsArgs = arrayOfNulls<Any>(1)
                val history = (data as List<*>)[index] as RewardHistory
                impl.startReplaceGroup(1649225763)
                pointsArgs[0] = history.points
                val pointsText = com.bumptech.glide.d_2.D0(2131953276, pointsArgs, impl)
                val title = history.title
                // Here callback holds the date pattern and state holds the time zone, not a click
                // handler.
                val dateText = DateLocaleUtils.instance.formatWithZone(
                    history.date,
                    callback as String,
                    (state as TimeZoneData).timeZoneByIana,
                )
                // A "+" sign is added only when points are above zero; zero and negative values
                // are shown as they are formatted.
                val pointsLabel = if (history.points > 0) "+$pointsText" else pointsText
                val description = history.description
                val user = history.user
                val author = history.user
                RewardHistoryComposables.RewardHistoryRow(
                    null,
                    title,
                    dateText,
                    pointsLabel,
                    description,
                    user,
                    velvevio.G_2.r(if (!author.isNullOrBlank()) 2131231232 else 2131231139, impl, 0),
                    impl,
                    2097152,
                    1,
                )
                impl.r(false)
            }
            3 -> {
                val product = (data as List<*>)[index] as Product
                impl.startReplaceGroup(391267062)
                StyledContainers.StyledContainer(
                    ContainerStyles.productCard,
                    null,
                    ProductCard(product, callback as Function1<*, *>, state as Currency, 10),
                    impl,
                    0,
                    2,
                )
                impl.r(false)
            }
            4 -> {
                val item = (data as List<*>)[index] as WorkoutExerciseItem
                impl.startReplaceGroup(737624414)
                val settingsUseCase = callback as SettingsRepository
                val summary = com.bumptech.glide.c_2.i0(
                    item,
                    settingsUseCase.regionalSettings(),
                    impl,
                    0 or (0 shl 3),
                )
                val horizontalPadding = 16f
                val rowModifier = modifier.padding(horizontalPadding.dp, 8f.dp, horizontalPadding.dp, 0f.dp)
                // An item without a thumbnail falls back to a fixed placeholder image URL.
                val imageUrl = item.imageThumbnail ?: "https://storage.example/tasks/no-photo.jpg"
                val title = item.title ?: ""
                // Series count, then the summary separated by " | " when there is one.
                val subtitle = String.format(
                    "%s " + (if (summary.isNotBlank()) " | " else "") + " %s",
                    com.bumptech.glide.d_2.D0(
                        if (item.type == WorkoutItemType.EXERCISE) {
                            // When there are one or zero series, the singular string is used;
                            // otherwise the plural.
                            if (item.series.size <= 1) 2131953467 else 2131953466
                        } else {
                            if (item.series.size <= 1) 2131952984 else 2131952985
                        },
                        arrayOf<Any?>(item.series.size),
                        impl,
                    ),
                    summary,
                ).trim()
                val selectedState: State<*> = state as MutableState<*>
                // An item is marked selected when it equals the value held in the selected state;
                // a null selection matches nothing.
                val isSelected = item == selectedState.value as WorkoutExerciseItem?
                val type = item.type
                ExerciseListComposables.ExerciseRow(
                    rowModifier,
                    settingsUseCase.allowEdit.observe(impl),
                    true,
                    true,
                    isSelected,
                    false,
                    imageUrl,
                    title,
                    subtitle,
                    WorkoutSingletons.exerciseTrailing,
                    WorkoutClickHandler(item, 22, selectedState),
                    null,
                    null,
                    false,
                    false,
                    false,
                    false,
                    type,
                    null,
                    impl,
                    805309830,
                    0,
                    391200,
                )
                impl.r(false)
            }
            else -> {
                val item = (data as List<*>)[index] as SelfAssignedListItem
                impl.startReplaceGroup(612017790)
                val label = com.bumptech.glide.c_2.b0(item, state as String, impl)
                O5.a_2.w0(
                    modifier.padding(4f.dp).width(D0_2.m(2131165939, impl).dp).height(D0_2.m(2131165405, impl).dp),
                    label,
                    WorkoutItemClickAction(callback as Function1<*, *>, 0, item),
                    false,
                    false,
                    composableLambda(impl, -1086523054, true, SelfAssignedCardContent(19, item)),
                    impl,
                    196608,
                    24,
                )
                impl.r(false)
            }
        }
    }
}
