/*
 * Packs six rendering paths into one two-argument function class. Each constructor stores its
 * arguments in the seven generic slots, sets kind and fixes the two flag fields. invoke hands the
 * composer and the changed mask to render. render switches on kind and casts the slots back. For
 * kinds 0–3 and 5 it forwards them to one call. Kind 4 instead emits a constraint layout inline: a
 * 48 dp image beside a column that holds a title and, when a start date exists, a formatted date
 * line. Slot order differs per kind, so a constructor and its render branch must change together.
 */
package app.ui.lambda

import alignment.Alignments
import alignment.ContentAlignment
import android.content.Context
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.compose.ui.materialize
import androidx.compose.ui.node.ComposeUiNode
import aspect.ImageAspect
import booking.BookingHandler
import column.Arrangements
import column.ColumnPolicies
import com.zalnerix.common.entities.api.TimeZoneData
import com.zalnerix.common.entities.api.booking.ScheduleData
import common.DateFormats
import common.InfoComposables
import constraint.ConstraintScope
import constraints.ImageConstraints
import filters.FilterState
import graphics.ImageSource
import image.RemoteImages
import kotlin.jvm.internal.Lambda
import lambdas.ConstrainLambda
import layout.ImageScalings
import navigation.AppNavigator
import schedule.ScheduleComposables
import selection.SelectionComposables
import session.SessionViewModel
import settings.AppSettings
import shape.ImageShapes
import styles.SelectionStyle
import support.ComposeOutlines
import text.TextComposables
import theme.AppTypography
import androidx.compose.runtime.Updater
import androidx.compose.ui.draw.clip
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.ui.unit.dp

/**
 * Composable lambdas sharing one class; [kind] selects which body runs.
 */
class ScheduleLambda private constructor(
    @JvmField val kind: Int,
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val third: Any?,
    @JvmField val fourth: Any?,
    @JvmField val fifth: Any?,
    @JvmField val sixth: Any?,
    @JvmField val seventh: Any?,
    @JvmField val changedFlags: Int,
    @JvmField val extraFlags: Int,
) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {

    /**
     * Kind 4: the slots hold scope, callback, title, startDate, datePattern, imageUrl and timeZone
     * in that order. changedFlags is fixed at 6, and the caller's flags become extraFlags, which
     * render reads for the image and title masks.
     */
    constructor(
        scope: ConstraintScope?,
        callback: Function0<*>?,
        imageUrl: String?,
        flags: Int,
        title: String?,
        startDate: String?,
        datePattern: String?,
        timeZone: TimeZoneData?,
    ) : this(4, scope, callback, title, startDate, datePattern, imageUrl, timeZone, 6, flags)

    /**
     * Kind 3 stores text2 in first and text1 in sixth. render reads second, sixth, first, third,
     * fourth, fifth and seventh, which restores the order modifier, text1 to text5, image for
     * infoCard.
     */
    constructor(
        modifier: Modifier?,
        text1: String?,
        text2: String?,
        text3: String?,
        text4: String?,
        text5: String?,
        image: ImageSource?,
        changed: Int,
        defaults: Int,
    ) : this(3, text2, modifier, text3, text4, text5, text1, image, changed, defaults)

    /**
     * Kind 2 fills the slots with items, modifier, onSelect, selected, onDismiss, text and style.
     * render reads them back as modifier, text, items, selected, onSelect, onDismiss and style.
     */
    constructor(
        modifier: Modifier?,
        text: String?,
        items: List<*>?,
        selected: Set<*>?,
        onSelect: Function1<*, *>?,
        onDismiss: Function0<*>?,
        style: SelectionStyle?,
        changed: Int,
        defaults: Int,
    ) : this(2, items, modifier, onSelect, selected, onDismiss, text, style, changed, defaults)

    /**
     * Kind 0 keeps value, modifier, onChange, onSelect, alignment, text and content in the slots.
     * render passes alignment and text ahead of onSelect.
     */
    constructor(
        value: Any?,
        modifier: Modifier?,
        onChange: Function1<*, *>?,
        alignment: ContentAlignment?,
        text: String?,
        onSelect: Function1<*, *>?,
        content: Function3<*, *, *, *>?,
        changed: Int,
        defaults: Int,
    ) : this(0, value, modifier, onChange, onSelect, alignment, text, content, changed, defaults)

    /**
     * Kind 1 stores its arguments in parameter order, and render reads the slots back in that same
     * order.
     */
    constructor(
        onBack: Function0<*>?,
        data: ScheduleData?,
        context: Context?,
        navigator: AppNavigator?,
        bookingHandler: BookingHandler?,
        viewModel: SessionViewModel?,
        settings: AppSettings?,
        changed: Int,
        defaults: Int,
    ) : this(1, onBack, data, context, navigator, bookingHandler, viewModel, settings, changed, defaults)

    /**
     * Kind 5 stores callback3, callback4, callback1 and callback2 in first to fourth. The else
     * branch of render undoes this swap before calling scheduleFilters.
     */
    constructor(
        callback1: Function1<*, *>?,
        callback2: Function1<*, *>?,
        callback3: Function1<*, *>?,
        callback4: Function1<*, *>?,
        callback5: Function1<*, *>?,
        callback6: Function1<*, *>?,
        filterState: FilterState?,
        changed: Int,
        defaults: Int,
    ) : this(5, callback3, callback4, callback1, callback2, callback5, callback6, filterState, changed, defaults)

    /**
     * Only the kind 4 branch reads changed. The other branches build their mask from the stored
     * changedFlags with bit 0 set, pass it through V.t_2.o, and forward extraFlags unchanged as
     * the last argument.
     */
    fun render(composer: Composer, changed: Int) {
        when (kind) {
            0 -> {
                val modifier = second as Modifier?
                val onChange = third as Function1<*, *>?
                val alignment = fifth as ContentAlignment?
                val text = sixth as String?
                val onSelect = fourth as Function1<*, *>?
                val content = seventh as Function3<*, *, *, *>?
                val flags = V.t_2.o(1 or changedFlags)
                val defaults = extraFlags
                // The slots go out in the same order the kind 0 constructor took them, apart from
                // the alignment, text and onSelect reordering noted there.
                com.bumptech.glide.d_2.a(first, modifier, onChange, alignment, text, onSelect, content, composer, flags, defaults)
                return
            }
            1 -> {
                // Every slot in this branch is cast to a nullable type, so null values pass
                // through, and only a slot of the wrong type throws.
                ScheduleComposables.scheduleItem(
                    first as Function0<*>?, second as ScheduleData?, third as Context?, fourth as AppNavigator?,
                    fifth as BookingHandler?, sixth as SessionViewModel?, seventh as AppSettings?, composer,
                    V.t_2.o(changedFlags or 1), extraFlags
                )
                return
            }
            2 -> {
                SelectionComposables.selectionList(
                    second as Modifier?, sixth as String?, first as List<*>?, fourth as Set<*>?,
                    third as Function1<*, *>?, fifth as Function0<*>?, seventh as SelectionStyle?, composer,
                    V.t_2.o(changedFlags or 1), extraFlags
                )
                return
            }
            3 -> {
                InfoComposables.infoCard(
                    second as Modifier?, sixth as String?, first as String?, third as String?, fourth as String?,
                    fifth as String?, seventh as ImageSource?, composer,
                    V.t_2.o(changedFlags or 1), extraFlags
                )
                return
            }
            4 -> {
                // Nothing changed: let the composer skip this group.
                if ((changed and 0xb xor 2) == 0) {
                    // Example: changed 2 or 6 masks to 2 and passes the test, while 3 masks to 3
                    // and always renders. Even after passing, the group is skipped only if the
                    // composer also reports skipping.
                    if (composer.skipping) {
                        composer.skipToGroupEnd()
                        return
                    }
                }
                // Kind 4 needs a non-null ConstraintScope in first. A null slot makes this
                // non-null cast throw.
                val scope = first as ConstraintScope
                // The scope is reset before createRefs is called on it. The first two refs it
                // returns anchor the image and the details column.
                scope.reset()
                // Fixed group keys let the composer match these groups to the same positions on
                // every recomposition.
                composer.startReplaceGroup(-568596529)
                val refs = scope.createRefs()
                val imageRef = refs.component1()
                val detailsRef = refs.component2()
                val base: Modifier = Modifier
                // The image is a 48 dp square clipped to ImageShapes.DEFAULT and attached to
                // imageRef through ImageConstraints.INSTANCE.
                val imageModifier = ConstraintScope.constrainAs(
                    base.size(48f.dp).clip(ImageShapes.DEFAULT),
                    imageRef,
                    ImageConstraints.INSTANCE
                )
                val scaling = ImageScalings.DEFAULT
                val aspect = ImageAspect.ASPECT_1_1
                val imageUrl = sixth as String?
                val flags = extraFlags
                // Bits 10–12 of flags shift down to bits 4–6 and are merged with a fixed mask. For
                // example, flags 0x400 gives 0x10, which merges to 0x30d90.
                RemoteImages.remoteImage(imageModifier, imageUrl, aspect, scaling, null, "", composer, flags shr 6 and 0x70 or 0x30d80, 16)
                val outerArrangement = Arrangements.OUTER
                val fillModifier = base.fillMaxWidth(1.0f)
                composer.startReplaceGroup(-433960309)
                val refChanged = composer.changed(imageRef)
                var remembered = composer.rememberedValue()
                // The constraint block is rebuilt only when imageRef differs from the last
                // composition or nothing has been remembered yet. Otherwise constrainAs receives
                // the same object each time.
                if (refChanged || remembered === Composer.Empty) {
                    // Kind 8 places the details column relative to the image.
                    remembered = ConstrainLambda(imageRef, 8)
                    composer.updateRememberedValue(remembered)
                }
                val detailsBlock = remembered as Function1<*, *>
                composer.endReplaceGroup()
                val columnModifier = ConstraintScope.constrainAs(fillModifier, detailsRef, detailsBlock)
                val horizontal = Alignments.HORIZONTAL
                // The details column uses Arrangements.OUTER and Alignments.HORIZONTAL. Its
                // measure policy, key hash, locals and materialized modifier are all collected
                // before the node is opened.
                val columnPolicy = ColumnPolicies.columnPolicy(outerArrangement, horizontal, composer, 6)
                val keyHash = composer.compoundKeyHash
                val localMap = composer.currentCompositionLocalMap
                val materialized = composer.materialize(columnModifier)
                val factory = ComposeUiNode.Constructor
                // A layout node can only be emitted when the composer's applier is an Applier.
                // Otherwise error stops rendering with an IllegalStateException.
                val validApplier = composer.applier is Applier<*>
                if (!validApplier) {
                    error("Invalid applier")
                    throw NullPointerException()
                }
                composer.startReusableNode()
                // A new node is created while inserting, and during recomposition the existing
                // node is reused. Either way, the node must be current before the Updater calls
                // below set its policy, locals, key hash and modifier.
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                val setPolicy = ComposeUiNode.SetMeasurePolicy
                Updater<Nothing>(composer).set(columnPolicy, setPolicy)
                val setLocals = ComposeUiNode.SetResolvedCompositionLocals
                Updater<Nothing>(composer).set(localMap, setLocals)
                val setKeyHash = ComposeUiNode.SetCompositeKeyHash
                // The key hash is written on insertion, or when the remembered value differs from
                // the current hash, and is left alone otherwise.
                if (composer.inserting || composer.rememberedValue() != keyHash) {
                    ComposeOutlines.setKeyHash(keyHash, composer, keyHash, setKeyHash)
                }
                val setModifier = ComposeUiNode.SetModifier
                Updater<Nothing>(composer).set(materialized, setModifier)
                val titleStyle = AppTypography.titleStyle(composer)
                // Title mask: bits 4–6 of flags move to bits 1–3. For example, flags 0x30 gives 6
                // and 0x10 gives 2.
                TextComposables.styledText(
                    third as String?, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, titleStyle,
                    composer, flags shr 3 and 0xe, 3120, 55294
                )
                composer.startReplaceGroup(-469166345)
                // When startDate is null, the inner column and date line are not emitted, and the
                // details column holds only the title.
                val startDate = fourth as String?
                if (startDate != null) {
                    // The inner column uses Arrangements.INNER with the same horizontal alignment.
                    // It is built in the same order as the outer column, on the unmodified base
                    // modifier.
                    val innerPolicy = ColumnPolicies.columnPolicy(Arrangements.INNER, horizontal, composer, 0)
                    val innerKeyHash = composer.compoundKeyHash
                    val innerLocalMap = composer.currentCompositionLocalMap
                    val innerModifier = composer.materialize(base)
                    if (!validApplier) {
                        error("Invalid applier")
                        throw NullPointerException()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    Updater<Nothing>(composer).set(innerPolicy, setPolicy)
                    Updater<Nothing>(composer).set(innerLocalMap, setLocals)
                    if (composer.inserting || composer.rememberedValue() != innerKeyHash) {
                        ComposeOutlines.setKeyHash(innerKeyHash, composer, innerKeyHash, setKeyHash)
                    }
                    Updater<Nothing>(composer).set(innerModifier, setModifier)
                    // A 6 dp height modifier is passed first, ahead of the date text.
                    androidx.compose.foundation.layout.a_2.f(base.height(6f.dp), composer)
                    // startDate is parsed and then formatted with the pattern from fifth and the
                    // IANA zone from the TimeZoneData in seventh. The result is the single format
                    // argument passed with a resource id to d_2.D0, whose result is the caption
                    // text. seventh must be non-null here, or the cast throws.
                    TextComposables.styledText(
                        com.bumptech.glide.d_2.D0(
                            2131953351,
                            arrayOf<Any?>(
                                DateFormats.formatDate(
                                    DateFormats.parseDate(DateFormats.INSTANCE, startDate, null, 3),
                                    fifth as String?,
                                    (seventh as TimeZoneData).timeZoneByIana
                                )
                            ),
                            composer
                        ),
                        null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        AppTypography.captionStyle(composer), composer, 0, 0, 65534
                    )
                    // endNode closes the inner column node opened above.
                    composer.endNode()
                }
                ComposeOutlines.endGroups(composer, false, true, false)
                return
            }
            else -> {
                // Any kind other than 0–4 lands here. Only kind 5 can reach this branch, because
                // the private constructor is called solely by the secondary constructors, which
                // use kinds 0–5.
                ScheduleComposables.scheduleFilters(
                    third as Function1<*, *>?, fourth as Function1<*, *>?, first as Function1<*, *>?,
                    second as Function1<*, *>?, fifth as Function1<*, *>?, sixth as Function1<*, *>?,
                    seventh as FilterState?, composer, V.t_2.o(changedFlags or 1), extraFlags
                )
                return
            }
        }
    }

    /**
     * Every branch does the same thing. p1 must be a Composer and p2 a Number whose Int value
     * becomes the changed mask for render, and the result is always Unit.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val unit = Unit
        when (kind) {
            0 -> {
                render(p1 as Composer, (p2 as Number).toInt())
                return unit
            }
            1 -> {
                render(p1 as Composer, (p2 as Number).toInt())
                return unit
            }
            2 -> {
                render(p1 as Composer, (p2 as Number).toInt())
                return unit
            }
            3 -> {
                render(p1 as Composer, (p2 as Number).toInt())
                return unit
            }
            4 -> {
                render(p1 as Composer, (p2 as Number).toInt())
                return unit
            }
            else -> {
                render(p1 as Composer, (p2 as Number).toInt())
                return unit
            }
        }
    }
}
