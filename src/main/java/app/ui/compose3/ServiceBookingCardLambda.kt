/*
 * Replays one of six composable calls, chosen by kind, from one shared set of fields whose meaning
 * depends on the constructor that filled them. Kinds 0, 1, 2, 4 and 5 cast the fields back and
 * forward them to FloatingActionButton, ImageInfoCard, HomeSectionContent, HomeSectionList or
 * d_2.l, with count and bookingState carrying the two flag words. Kind 3 instead builds a booking
 * card inline: a padded full-width box holding a text column, plus a bottom-end box whose button
 * depends on the booking state. Each cast must match what the constructor stored, or it throws
 * ClassCastException.
 */
package app.ui.compose3

import actions.ServiceSecondaryButton
import androidx.compose.foundation.background
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxScopeInstance
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.rowMeasurePolicy
import androidx.compose.material3.Text
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater
import androidx.compose.runtime.invalidApplier
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.materialize
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import buttons.ServiceActionButton
import cards.ImageInfoCard
import com.zalnerix.common.entities.api.services.ServiceBookingState
import com.zalnerix.common.entities.uimodel.customapp.HomeTabSection
import home.HomeSectionContent
import kotlin.jvm.internal.Lambda
import labels.IconLabel
import labels.RemoteIconLabel
import sectiondata.SectionData
import sectionlist.SectionListState
import sectionrow.SectionRowData
import tabs.HomeSectionList
import theme.sectionSubtitleStyle
import theme.sectionTitleStyle
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.text.font.FontWeight

// `kind` selects which of the merged lambda bodies runs.
class ServiceBookingCardLambda private constructor(
    val kind: Int,
    val first: Any?,
    val startValue: Long,
    val endValue: Long,
    val firstCallback: Any?,
    val secondCallback: Any?,
    val thirdCallback: Any?,
    val bookCallback: () -> Unit,
    val extra: Any?,
    val count: Int,
    val bookingState: Int,
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    /**
     * Kind 4, for HomeSectionList. section goes to first, content to extra, changed to count and
     * default to bookingState. bookCallback and thirdCallback keep their own slots even though
     * they arrive in the opposite order to the fields.
     */
    constructor(
        section: HomeTabSection,
        startValue: Long,
        endValue: Long,
        firstCallback: Function1<*, *>,
        secondCallback: Function1<*, *>,
        bookCallback: () -> Unit,
        thirdCallback: () -> Unit,
        content: SectionListState,
        changed: Int,
        default: Int,
    ) : this(
        4,
        section,
        startValue,
        endValue,
        firstCallback,
        secondCallback,
        thirdCallback,
        bookCallback,
        content,
        changed,
        default,
    )

    /**
     * Kind 2, for HomeSectionContent. The three Function1 callbacks fill firstCallback,
     * secondCallback and thirdCallback in order, and data goes to extra.
     */
    constructor(
        section: HomeTabSection,
        startValue: Long,
        endValue: Long,
        firstCallback: Function1<*, *>,
        secondCallback: Function1<*, *>,
        thirdCallback: Function1<*, *>,
        bookCallback: () -> Unit,
        data: SectionData,
        changed: Int,
        default: Int,
    ) : this(
        2,
        section,
        startValue,
        endValue,
        firstCallback,
        secondCallback,
        thirdCallback,
        bookCallback,
        data,
        changed,
        default,
    )

    /**
     * Kind 5. modifier goes to first, label to firstCallback, onSelect to secondCallback and
     * rowData to extra, so firstCallback holds a String here.
     */
    constructor(
        modifier: Modifier,
        label: String,
        startValue: Long,
        endValue: Long,
        onSelect: Function1<*, *>,
        bookCallback: () -> Unit,
        thirdCallback: () -> Unit,
        rowData: SectionRowData,
        changed: Int,
        default: Int,
    ) : this(
        5,
        modifier,
        startValue,
        endValue,
        label,
        onSelect,
        thirdCallback,
        bookCallback,
        rowData,
        changed,
        default,
    )

    /**
     * Kind 1, for ImageInfoCard. image, title and subtitle fill the three callback slots, and
     * actionText goes to extra.
     */
    constructor(
        modifier: Modifier,
        image: Painter,
        startValue: Long,
        endValue: Long,
        title: String,
        subtitle: String,
        actionText: String,
        bookCallback: () -> Unit,
        changed: Int,
        default: Int,
    ) : this(
        1,
        modifier,
        startValue,
        endValue,
        image,
        title,
        subtitle,
        bookCallback,
        actionText,
        changed,
        default,
    )

    /**
     * Kind 3, the inline booking card. buttonColor and buttonTextColor fill startValue and
     * endValue, and secondaryText, title and iconText fill the three callback slots.
     * onSecondaryClick goes to extra. Only here do count and bookingState keep their own meaning
     * instead of carrying flags.
     */
    constructor(
        iconUrl: String?,
        secondaryText: String,
        title: String,
        count: Int,
        iconText: String,
        bookingState: Int,
        buttonColor: Long,
        buttonTextColor: Long,
        onBookClick: () -> Unit,
        onSecondaryClick: () -> Unit,
    ) : this(
        3,
        iconUrl,
        buttonColor,
        buttonTextColor,
        secondaryText,
        title,
        iconText,
        onBookClick,
        onSecondaryClick,
        count,
        bookingState,
    )

    /**
     * Kind 0, for FloatingActionButton. backgroundColor and contentColor fill startValue and
     * endValue, and interactionSource, shape and elevation fill the callback slots. onClick goes
     * to bookCallback and the content lambda to extra.
     */
    constructor(
        onClick: () -> Unit,
        modifier: Modifier,
        interactionSource: MutableInteractionSource,
        shape: Shape,
        backgroundColor: Long,
        contentColor: Long,
        elevation: FloatingActionButtonElevation,
        content: Function2<*, *, *>,
        changed: Int,
        default: Int,
    ) : this(
        0,
        modifier,
        backgroundColor,
        contentColor,
        interactionSource,
        shape,
        elevation,
        onClick,
        content,
        changed,
        default,
    )

    override fun invoke(composer: Composer, changed: Int) {
        renderContent(composer, changed)
    }

    fun renderContent(composer: Composer, changed: Int) {
        // Only kind 3 checks whether it can skip. The other kinds always forward, leaving skipping
        // to the composable they call.
        when (kind) {
            0 -> {
                // count holds the captured changed value here, with bit 0 set by or 1 before it
                // goes through V.t_2.o. bookingState carries the default mask, and kinds 1, 2, 4
                // and 5 follow the same pattern.
                FloatingActionButton(
                    bookCallback,
                    first as Modifier,
                    firstCallback as MutableInteractionSource,
                    secondCallback as Shape,
                    startValue,
                    endValue,
                    thirdCallback as FloatingActionButtonElevation,
                    extra as Function2<*, *, *>,
                    composer,
                    V.t_2.o(count or 1),
                    bookingState,
                )
            }

            1 -> {
                ImageInfoCard(
                    first as Modifier,
                    firstCallback as Painter,
                    startValue,
                    endValue,
                    secondCallback as String,
                    thirdCallback as String,
                    extra as String,
                    bookCallback,
                    composer,
                    V.t_2.o(count or 1),
                    bookingState,
                )
            }

            2 -> {
                HomeSectionContent(
                    first as HomeTabSection,
                    startValue,
                    endValue,
                    firstCallback as Function1<*, *>,
                    secondCallback as Function1<*, *>,
                    thirdCallback as Function1<*, *>,
                    bookCallback,
                    extra as SectionData,
                    composer,
                    V.t_2.o(count or 1),
                    bookingState,
                )
            }

            3 -> {
                // This uses the invoke argument rather than a stored flag word, because in this
                // kind count holds the item count.
                if ((changed and 0xB) != 2 || !composer.skipping) {
                    // The background is applied before the 16.dp padding, so the coloured area
                    // also covers the padding.
                    val cardModifier = Modifier
                        .background(colorResource(2131100406, composer), RectangleShape)
                        .fillMaxWidth(1.0f)
                    val padding = 16.dp
                    val paddedModifier = cardModifier.padding(padding)
                    // first is nullable only in this kind. A null iconUrl later switches the icon
                    // line to a local drawable.
                    val iconUrl = first as String?
                    val secondaryText = firstCallback as String
                    val title = secondCallback as String
                    val iconText = thirdCallback as String
                    // extra holds onSecondaryClick and is used only by the BOOKED button.
                    val secondaryAction = extra as () -> Unit

                    // Outer box
                    val topStart = Alignment.TopStart
                    // Both boxes use TopStart with propagateMinConstraints false. The button box
                    // instead places itself with align(BottomEnd) in the outer box's scope.
                    val boxPolicy = maybeCachedBoxMeasurePolicy(topStart, false)
                    // The key hash, locals and materialized modifier are read before
                    // startReusableNode, so the node receives the values of the current position.
                    val boxKeyHash = composer.compoundKeyHash
                    val boxLocals = composer.currentCompositionLocalMap
                    val boxModifier = composer.materialize(paddedModifier)
                    val nodeFactory = ComposeUiNode.Constructor
                    // Computed once and reused for all four nodes; invalidApplier runs when the
                    // applier is not an Applier.
                    val hasApplier = composer.applier is Applier<*>
                    if (!hasApplier) {
                        invalidApplier()
                    }
                    // Each layout node is emitted the same way: start a reusable node, create it
                    // when inserting or reuse the existing one otherwise, then set the measure
                    // policy, locals, key hash and modifier before composing any children.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    val setMeasurePolicy = ComposeUiNode.SetMeasurePolicy
                    Updater<ComposeUiNode>(composer).set(boxPolicy, setMeasurePolicy)
                    val setCompositionLocals = ComposeUiNode.SetResolvedCompositionLocals
                    Updater<ComposeUiNode>(composer).set(boxLocals, setCompositionLocals)
                    val setKeyHash = ComposeUiNode.SetCompositeKeyHash
                    // The compound key hash is remembered in the slot table. It is applied to the
                    // node only on insert or when it differs from the remembered value, so
                    // unchanged recompositions skip that write.
                    if (composer.inserting || composer.rememberedValue() != boxKeyHash) {
                        composer.updateRememberedValue(boxKeyHash)
                        composer.apply(boxKeyHash, setKeyHash)
                    }
                    val setModifier = ComposeUiNode.SetModifier
                    Updater<ComposeUiNode>(composer).set(boxModifier, setModifier)
                    // Kept so the button box can call Modifier.align, which exists only inside
                    // BoxScope.
                    val boxScope = BoxScopeInstance

                    // Column with the texts
                    val columnPolicy = columnMeasurePolicy(Arrangement.Top, Alignment.Start, composer, 0)
                    val columnKeyHash = composer.compoundKeyHash
                    val columnLocals = composer.currentCompositionLocalMap
                    // The column gets a bare Modifier; its inset comes from the outer box padding.
                    val columnModifier = composer.materialize(Modifier)
                    if (!hasApplier) {
                        invalidApplier()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    Updater<ComposeUiNode>(composer).set(columnPolicy, setMeasurePolicy)
                    Updater<ComposeUiNode>(composer).set(columnLocals, setCompositionLocals)
                    if (composer.inserting || composer.rememberedValue() != columnKeyHash) {
                        composer.updateRememberedValue(columnKeyHash)
                        composer.apply(columnKeyHash, setKeyHash)
                    }
                    Updater<ComposeUiNode>(composer).set(columnModifier, setModifier)

                    // Title row
                    val rowModifier = Modifier.fillMaxWidth(1.0f)
                    // SpaceBetween puts the title at the start and the count text at the end of
                    // the full-width row, both centred vertically.
                    val rowPolicy = rowMeasurePolicy(Arrangement.SpaceBetween, Alignment.CenterVertically, composer, 54)
                    val rowKeyHash = composer.compoundKeyHash
                    val rowLocals = composer.currentCompositionLocalMap
                    val rowMaterialized = composer.materialize(rowModifier)
                    if (!hasApplier) {
                        invalidApplier()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    Updater<ComposeUiNode>(composer).set(rowPolicy, setMeasurePolicy)
                    Updater<ComposeUiNode>(composer).set(rowLocals, setCompositionLocals)
                    if (composer.inserting || composer.rememberedValue() != rowKeyHash) {
                        composer.updateRememberedValue(rowKeyHash)
                        composer.apply(rowKeyHash, setKeyHash)
                    }
                    Updater<ComposeUiNode>(composer).set(rowMaterialized, setModifier)
                    Text(
                        title, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        sectionTitleStyle(composer),
                        composer, 0, 0, 65534,
                    )
                    // Kept in its own group because stringResource is a composable call made only
                    // when count is positive.
                    composer.startReplaceGroup(-1_501_369_161)
                    // Example: count 3 formats the string resource with 3 as its argument. A count
                    // of 0 or less gives an empty string, and that Text is still composed, so the
                    // row always has two children.
                    val countText = if (count <= 0) "" else stringResource(2131952982, arrayOf<Any>(count), composer)
                    composer.endReplaceGroup()
                    Text(
                        countText, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        sectionSubtitleStyle(composer).copy(fontWeight = FontWeight.SemiBold),
                        composer, 0, 0, 65534,
                    )
                    // Closes the title row; the icon labels that follow are children of the
                    // column.
                    composer.endNode()

                    // Icon line: remote icon when a URL is present, local icon otherwise
                    composer.startReplaceGroup(1_248_091_888)
                    // Records whether the remote branch ran, so the next group shows the local
                    // icon only in the other case. The separate group keys let either label appear
                    // or disappear without disturbing the other.
                    val remoteIconShown: Unit?
                    if (iconUrl == null) {
                        remoteIconShown = null
                    } else {
                        RemoteIconLabel(iconText, iconUrl, composer, 0)
                        remoteIconShown = Unit
                    }
                    composer.endReplaceGroup()
                    composer.startReplaceGroup(1_248_091_609)
                    if (remoteIconShown == null) {
                        IconLabel(null, iconText, 2131231140, composer, 0, 1)
                    }
                    composer.endReplaceGroup()
                    // The secondary label is always shown, with end padding equal to the card
                    // padding, and is the column's last child.
                    IconLabel(Modifier.padding(end = padding), secondaryText, 2131231124, composer, 6, 0)
                    // Closes the column; the button box that follows is its sibling inside the
                    // outer box.
                    composer.endNode()

                    // Action button box at the bottom end
                    val buttonModifier = with(boxScope) { Modifier.align(Alignment.BottomEnd) }
                    // startValue and endValue in this card are the button colours.
                    val buttonBoxPolicy = maybeCachedBoxMeasurePolicy(topStart, false)
                    val buttonKeyHash = composer.compoundKeyHash
                    val buttonLocals = composer.currentCompositionLocalMap
                    val buttonMaterialized = composer.materialize(buttonModifier)
                    if (!hasApplier) {
                        invalidApplier()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    Updater<ComposeUiNode>(composer).set(buttonBoxPolicy, setMeasurePolicy)
                    Updater<ComposeUiNode>(composer).set(buttonLocals, setCompositionLocals)
                    if (composer.inserting || composer.rememberedValue() != buttonKeyHash) {
                        composer.updateRememberedValue(buttonKeyHash)
                        composer.apply(buttonKeyHash, setKeyHash)
                    }
                    Updater<ComposeUiNode>(composer).set(buttonMaterialized, setModifier)
                    // Each branch compares bookingState with a state's id in order, and the first
                    // match wins. Each button sits in its own replace group, so a state change
                    // swaps the button cleanly.
                    when (bookingState) {
                        ServiceBookingState.CAN_BOOK.id -> {
                            composer.startReplaceGroup(36_864_639)
                            // CAN_BOOK passes bookCallback with the final flag true. CAN_BOOK_SOON
                            // and BOOK_ENDED make the same call with other labels and the flag
                            // false.
                            ServiceActionButton(
                                48, 4, startValue, endValue, composer, null,
                                stringResource(2131952567, composer), bookCallback, true,
                            )
                            composer.endReplaceGroup()
                        }

                        ServiceBookingState.BOOKED.id -> {
                            composer.startReplaceGroup(37_319_502)
                            // BOOKED switches to ServiceSecondaryButton, which receives only the
                            // first colour and the secondary action taken from extra.
                            ServiceSecondaryButton(
                                384, 1, startValue, composer, null,
                                stringResource(2131952559, composer), secondaryAction, true,
                            )
                            composer.endReplaceGroup()
                        }

                        ServiceBookingState.CAN_BOOK_SOON.id -> {
                            composer.startReplaceGroup(37_737_878)
                            ServiceActionButton(
                                48, 4, startValue, endValue, composer, null,
                                stringResource(2131952583, composer), bookCallback, false,
                            )
                            composer.endReplaceGroup()
                        }

                        ServiceBookingState.BOOK_ENDED.id -> {
                            composer.startReplaceGroup(38_206_908)
                            ServiceActionButton(
                                48, 4, startValue, endValue, composer, null,
                                stringResource(2131953153, composer), bookCallback, false,
                            )
                            composer.endReplaceGroup()
                        }

                        else -> {
                            // Any other state opens and closes an empty group, so no button is
                            // composed and the group structure stays balanced.
                            composer.startReplaceGroup(38_617_813)
                            composer.endReplaceGroup()
                        }
                    }
                    // Closes the button box; the next endNode closes the outer box, matching the
                    // four startReusableNode calls.
                    composer.endNode()
                    composer.endNode()
                } else {
                    composer.skipToGroupEnd()
                }

                return
            }

            4 -> {
                HomeSectionList(
                    first as HomeTabSection,
                    startValue,
                    endValue,
                    firstCallback as Function1<*, *>,
                    secondCallback as Function1<*, *>,
                    bookCallback,
                    thirdCallback as () -> Unit,
                    extra as SectionListState,
                    composer,
                    V.t_2.o(count or 1),
                    bookingState,
                )
            }

            else -> {
                // Kind 5 and any unknown kind land here, and the casts expect the values from the
                // modifier, label and rowData constructor.
                com.bumptech.glide.d_2.l(
                    first as Modifier,
                    firstCallback as String,
                    startValue,
                    endValue,
                    secondCallback as Function1<*, *>,
                    bookCallback,
                    thirdCallback as () -> Unit,
                    extra as SectionRowData,
                    composer,
                    V.t_2.o(count or 1),
                    bookingState,
                )
            }
        }
    }
}
