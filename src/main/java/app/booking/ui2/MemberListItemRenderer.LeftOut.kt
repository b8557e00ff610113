// Left out of the build (README, part P-booking): the kinds of the merged
// app.booking.ui2.MemberListItemRenderer that nothing in this version creates (only kind 1, the chat
// list's conversation rows, is created: app/feature/ChatListContent). Their bodies draw an other
// assistant's profile header, reward history rows, shop product cards, workout exercise rows and
// self-assigned workout cards through classes that stand in no file (MemberProfileComposables,
// RewardHistoryComposables, StyledContainers, ContainerStyles, ProductCard, ExerciseListComposables,
// WorkoutSingletons, WorkoutItemClickAction, SelfAssignedCardContent). Moved here unchanged from
// MemberListItemRenderer.kt.
package app.booking.ui2

import app.booking.ui4.MemberProfileComposables
import app.notification2.RewardHistoryComposables
import app.ui.container.StyledContainers
import app.ui.lambdas.ProductCard
import app.ui.style.ContainerStyles
import app.workout.cards.SelfAssignedCardContent
import app.workout.common.WorkoutItemClickAction
import app.workout.common.WorkoutSingletons
import app.workout.list.ExerciseListComposables

/**
 * Holds the inputs of several row kinds in untyped fields, and each kind casts data, callback and
 * state to the types it needs. A kind given the wrong types fails with a ClassCastException at
 * that cast.
 */
class MemberListItemRendererLeftOutKinds(val data: Any?, val callback: Any?, val state: Any?, val kind: Int) {

    /**
     * Only kind 0 draws anything here: a member profile header for the assistant at index
     * pagerState.i(). Any other kind falls through and returns Unit without composing.
     */
    fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? {
        when (kind) {
            0 -> {
                val composer = p3 as Composer
                val changed = (p4 as Number).toInt()
                // The skip path needs both conditions: the changed flags masked with 0x281 must
                // equal 128, and A() must report that the composer is skipping. Only then does P()
                // skip to the group end, so the header is not drawn again.
                if ((changed and 0x281) == 128) {
                    val impl = composer as Composer
                    if (impl.A()) {
                        impl.P()
                        return Unit
                    }
                }
                // Every field of the header comes from listAssistants indexed by pagerState.i(),
                // so that index must lie within the list, or each read throws.
                val membersState = state as State<*>
                val members = (membersState.value as OtherAssistantsUiState).listAssistants
                val pagerState = data as t4.s_2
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
        }
        return Unit
    }

    /**
     * Each branch opens a replace group with its own key and closes it with r(false) as its last
     * step. Dropping either call would leave the composer's groups unbalanced.
     */
    fun renderItem(lazyItem: LazyItemScope, index: Int, impl: Composer, modifier: Modifier) {
        when (kind) {
            2 -> {
                val pointsArgs = arrayOfNulls<Any>(1)
                val history = (data as List<*>)[index] as RewardHistory
                impl.startReplaceGroup(1649225763)
                pointsArgs[0] = history.points
                // The points value goes in as the single format argument of the string resource,
                // with pointsArgs sized for exactly that one argument.
                val pointsText = com.bumptech.glide.d_2.D0(2131953276, pointsArgs, impl)
                val title = history.title
                // The date is formatted with callback passed as a String, in the zone named by the
                // time-zone data's IANA id.
                val dateText = DateLocaleUtils.instance.formatWithZone(
                    history.date,
                    callback as String,
                    (state as TimeZoneData).timeZoneByIana,
                )
                // Only a positive points value gets a leading plus. If pointsText is "5" for 5
                // points, the label is "+5", while 0 or -3 keep their formatted text as it is.
                val pointsLabel = if (history.points > 0) "+$pointsText" else pointsText
                val description = history.description
                val user = history.user
                val author = history.user
                // The icon resource is chosen by whether the entry's user is non-blank. The same
                // user value is also passed as the row's user.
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
                // data is the product list, and state carries the Currency. ProductCard receives
                // the product with callback as its click handler.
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
                // The summary is built from the item and the regional settings, and the row's
                // subtitle is left without it when it comes back blank.
                val summary = com.bumptech.glide.c_2.i0(
                    item,
                    settingsUseCase.regionalSettings(),
                    impl,
                    0 or (0 shl 3),
                )
                val horizontalPadding = 16f
                // Padding is 16 dp on both sides and 8 dp on top, with none at the bottom.
                val rowModifier = modifier.padding(horizontalPadding.dp, 8f.dp, horizontalPadding.dp, 0f.dp)
                val imageUrl = item.imageThumbnail ?: "https://storage.example/tasks/no-photo.jpg"
                val title = item.title ?: ""
                // Series count, then the summary separated by " | " when there is one.
                val subtitle = String.format(
                    "%s" + (if (summary.isNotBlank()) " | " else "") + "%s",
                    com.bumptech.glide.d_2.D0(
                        if (item.type == WorkoutItemType.EXERCISE) {
                            // Zero or one series picks the first id of each pair, two or more the
                            // second; exercises and other types use separate pairs. With 3 series
                            // and a blank summary, the format is "%s%s", so the subtitle is only
                            // the count text, trimmed.
                            if (item.series.size <= 1) 2131953467 else 2131953466
                        } else {
                            if (item.series.size <= 1) 2131952984 else 2131952985
                        },
                        arrayOf<Any?>(item.series.size),
                        impl,
                    ),
                    summary,
                ).trim()
                // state is a mutable state holding the selected item. A row is selected when its
                // item equals that value, and WorkoutClickHandler gets the same state to update
                // it.
                val selectedState: State<*> = state as MutableState<*>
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
                // Every kind other than 2, 3 and 4 draws a card for the item, padded by 4 dp and
                // sized by two dimension resources. Its click action gets callback and the item,
                // and its content lambda gets the item.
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
