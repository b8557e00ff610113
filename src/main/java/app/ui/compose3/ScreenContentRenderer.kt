/*
 * Renders one of eleven composable bodies from a single object that implements Function2<Composer,
 * Int, Unit>, so it can be passed wherever such a content lambda is expected. invoke hands off to
 * render, which switches on switchingId: 0 to 9 each have a branch, and any other value falls into
 * the final branch. Each branch casts the untyped state and onEvent fields to the types it needs
 * and calls other composables, passing this instance's color along. Several branches emit layout
 * nodes directly, using startReusableNode, then createNode or useNode, then Updater.set. Those
 * steps must stay in that order, because the Updater writes go to the node that was just entered.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.ui.compose3

import M.v4_2
import androidx.compose.foundation.layout.HorizontalAlignElement
import com.zalnerix.common.entities.api.CenterContactData
import com.zalnerix.common.entities.api.home.AssistantProgressData
import com.zalnerix.common.entities.uimodel.booking.Schedule
import kotlin.jvm.internal.Intrinsics
import kotlin.jvm.internal.Lambda
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.Updater
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.materialize
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.TextUnitType
import androidx.compose.ui.unit.sp
import velvevio.D0_2
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import kotlin.ranges.IntRange
import kotlinx.coroutines.CoroutineScope

// Composable content lambdas shared by several screens; switchingId selects which body is rendered.
class ScreenContentRenderer(
    val state: Any?,
    val onEvent: Any?,
    val color: Long,
    val switchingId: Int,
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {

    /**
     * Takes color first and forwards all four values unchanged to the primary constructor, so the
     * caller still chooses the branch through switchingId.
     */
    constructor(color: Long, state: Any?, onEvent: Any?, switchingId: Int) :
        this(state, onEvent, color, switchingId)

    /**
     * Fixes switchingId at 9. The arguments are swapped on the way through: the first parameter
     * becomes onEvent, which branch 9 passes to Jf.r1_2.i, and the second becomes state, the title
     * text drawn by S.U2_2.b.
     */
    constructor(onEvent: String, state: String, color: Long) :
        this(state, onEvent, color, 9)

    /**
     * Fixes switchingId at 4, the contact-list branch. Any list item that is not a
     * CenterContactData makes that branch's per-item cast throw ClassCastException. The callback
     * is only cast generically, so its parameter type is not checked there.
     */
    constructor(state: List<*>, color: Long, onEvent: Function1<*, *>) :
        this(state, onEvent, color, 4)

    /**
     * Every branch starts with the same skip test: the masked changed bits must equal 2 and
     * composer.A() must return true, and then skipToGroupEnd leaves without emitting. Example:
     * changed = 6 gives 6 and 0xb = 2 and also 6 and 0x3 = 2, so both masks may skip. changed = 10
     * gives 10 and 0xb = 10, so no skip, but 10 and 0x3 = 2, so branches 1 and 2 may still skip.
     * Pairing switchingId with the wrong kinds of state or onEvent fails with ClassCastException
     * at the first checked cast.
     */
    fun render(composer: Composer, changed: Int) {
        // These values are read once and shared across branches: contentScale by branches 5 and 9,
        // boxScope for align in 5 and 9, and baseModifier, horizontalAlignment and the others by
        // several branches.
        val contentScale = D0.n_2.a
        val boxScope = androidx.compose.foundation.layout.b_2.a
        val boxAlignment = Alignment.TopStart
        val horizontalAlignment = Alignment.Start
        val rectangleShape = RectangleShape
        val baseModifier = Modifier
        when (switchingId) {
            0 -> {
                if (changed and 0xb == 2 && (composer as Composer).A()) {
                    composer.skipToGroupEnd()
                    return
                }
                val topBarInsets: A.b0_2 = e0_2.a
                val topBarColors = e0_2.d(color, composer, 5)
                // Branch 0 accepts only a null state. Any non-null value throws ClassCastException
                // before anything is emitted, and the title text comes from onEvent.
                if (state != null) throw ClassCastException()
                val titleContainer = i3_2(1)
                val title = onEvent as String
                // topBarColors is derived from color through e0_2.d. The title is captured in t3_2
                // and wrapped by composableLambda under key -929149933, so the wrapper is stored
                // in the composition and refreshed with the new block on each pass.
                O5.a_2.W0(
                    titleContainer, null, false, topBarColors,
                    composableLambda(composer, -929149933, true, t3_2(0, title)), composer, 805306368, 382,
                )
            }

            1 -> {
                if (changed and 0x3 == 2 && (composer as Composer).A()) {
                    composer.skipToGroupEnd()
                    return
                }
                val zone = S.b3_2.a
                // consume reads the current value of the composition local S.b3_2.a at this point
                // in the tree, so a provider above this content decides activeStyle. The value
                // must be an S.a3_2, or the cast throws.
                val activeStyle = ((composer as Composer).consume(zone) as S.a3_2).m
                // state and onEvent must be an PaddingValues and a three-argument function. Both are
                // wrapped together into the content lambda.
                val bottomPadding = state as PaddingValues
                val content = onEvent as Function3<*, *, *, *>
                val content2 = composableLambda(composer, 1327513942, true, A.y_2(bottomPadding, content, 6))
                // The composed wrapper is handed to th.v_2.D as its content, together with color
                // and the style read above.
                th.v_2.D(color, activeStyle, content2, composer, 384)
            }

            2 -> {
                if (changed and 0x3 == 2 && (composer as Composer).A()) {
                    composer.skipToGroupEnd()
                    return
                }
                // Branch 2 does no work of its own. It forwards the TextStyle from state, the
                // two-argument function from onEvent and color to T.y_2.c.
                val zone = state as TextStyle
                val value = onEvent as Function2<*, *, *>
                T.y_2.c(color, zone, value, composer, 0)
            }

            3 -> {
                if (changed and 0xb == 2 && (composer as Composer).A()) {
                    composer.skipToGroupEnd()
                    return
                }
                // Branch 3 takes the click callback from state and the Schedule from onEvent. The
                // schedule and color are captured in P8.h_2 and wrapped as composable content
                // under key 45184274.
                val progressCard = state as () -> Unit
                val schedule = onEvent as Schedule
                com.bumptech.glide.e_2.P(
                    progressCard, null, false, null, null,
                    composableLambda(composer, 45184274, true, P8.h_2(schedule, color, 1)), composer, 196608, 30,
                )
            }

            4 -> {
                if (changed and 0xb == 2 && (composer as Composer).A()) {
                    composer.skipToGroupEnd()
                    return
                }
                val contactData = state as List<*>
                val onClick = onEvent as (CenterContactData) -> Unit
                // Branch 4 emits one node that holds every contact row. Its first value comes from
                // A.A_2.a with Arrangement.Top and Alignment.Start and is written to the node
                // through F0.k_2.f.
                val contentAlignment = A.A_2.a(Arrangement.Top, horizontalAlignment, composer, 0)
                val header13 = composer.P
                val header27 = composer.n()
                val header31 = composer.materialize(baseModifier)
                val header44 = F0.k_2.b
                // Node emission depends on the composer's applier being an Applier. The check runs
                // before the node is started.
                if (composer.applier !is Applier<*>) {
                    error("Invalid applier")
                    throw NullPointerException()
                }
                // createNode runs only while the composer is inserting, that is the first time
                // this node appears. On later passes useNode re-enters the existing node, so the
                // Updater writes below change it in place.
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(header44)
                } else {
                    composer.useNode()
                }
                // The two writes use F0.k_2.f and F0.k_2.e with the values gathered above, and
                // they must follow the node being entered.
                Updater<Nothing>(composer).set(contentAlignment, F0.k_2.f)
                Updater<Nothing>(composer).set(header27, F0.k_2.e)
                val header3 = F0.k_2.i
                // The F0.k_2.i block is applied only when inserting or when the stored value
                // differs from header13, so an unchanged value skips the work on recomposition.
                // The new value is stored first, so the next pass compares against it.
                if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), header13)) {
                    composer.run { updateRememberedValue(header13); apply(header13, header3) }
                }
                Updater<Nothing>(composer).set(header31, F0.k_2.c)
                // Every row the loop emits sits inside the replace group keyed -1058793262.
                composer.startReplaceGroup(-1058793262)
                val paddingValues = contactData.iterator()
                var idx = 0
                // idx counts rows from 0 so the last item can be recognised. After Int.MAX_VALUE
                // items it would wrap to a negative number, and the check below throws
                // ArithmeticException rather than go on with that index.
                while (paddingValues.hasNext()) {
                    val element = paddingValues.next()
                    val contact2 = idx + 1
                    if (idx < 0) {
                        throw ArithmeticException("Index overflow has happened.")
                        throw NullPointerException()
                    }
                    // Every item must be CenterContactData, or this cast throws
                    // ClassCastException.
                    val contact = element as CenterContactData
                    // Every row gets 16dp of horizontal padding and none vertically.
                    val onClick2 = baseModifier.padding(horizontal = 16f.dp, vertical = 0.0f.dp)
                    val id1 = velvevio.G_2.r(contact.typeContact.resourceImage, composer, 0)
                    val resourceString = contact.typeContact.resourceString
                    composer.startReplaceGroup(-1058781131)
                    // The label prefers the text that d_2.C0 returns for resourceString parsed
                    // with toInt, and a non-numeric string throws NumberFormatException. If
                    // resourceString is null, the label falls back to contact.name and then to an
                    // empty string. The optional lookup sits in its own replace group.
                    val name = if (resourceString == null) {
                        null
                    } else {
                        com.bumptech.glide.d_2.C0(resourceString.toInt(), composer)
                    }
                    composer.r(false)
                    val label = name ?: contact.name
                        ?: ""
                    // P8.b_2 captures onClick together with this contact, so each row's callback
                    // is bound to its own item.
                    val value = P8.b_2(onClick, 6, contact)
                    x5.f_2.p(onClick2, color, id1, label, value, composer, 518, 0)
                    composer.startReplaceGroup(-1058769604)
                    // u5.h_2.y runs after every row except the last. For three contacts it runs
                    // after rows 0 and 1 only. An empty list never enters the loop, so the size -
                    // 1 = -1 case is never compared.
                    if (idx != contactData.size - 1) {
                        u5.h_2.y(null, 2131099839, 0.0f, composer, 0, 5)
                    }
                    composer.r(false)
                    idx = contact2
                }
                composer.r(false)
                composer.r(true)
            }

            5 -> {
                if (changed and 0xb == 2 && (composer as Composer).A()) {
                    composer.skipToGroupEnd()
                    return
                }
                // Branch 5 builds a whole card from uiState (a bb.n_2) and promotionState. Every
                // nested node repeats the same create-or-reuse and Updater sequence, and the
                // applier check is computed once as hasValidApplier and reused for each node.
                val fullWidth = baseModifier.fillMaxWidth(1.0f)
                val uiState = state as bb.n_2
                // promotionState is read through State.value only when uiState.i is true. That
                // read happens during composition, so a later change to the state recomposes this
                // branch.
                val promotionState: State<*> = onEvent as MutableState<Any?>
                val alignment = Arrangement.Top
                val contentSpacing = A.A_2.a(alignment, horizontalAlignment, composer, 0)
                val headerVerticalSpacing = composer.P
                val id1 = composer.n()
                val badgeOffsetY = composer.materialize(fullWidth)
                val promotionScreen = F0.k_2.b
                val hasValidApplier = composer.applier is Applier<*>
                if (!hasValidApplier) {
                    error("Invalid applier")
                    throw NullPointerException()
                }
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(promotionScreen)
                } else {
                    composer.useNode()
                }
                // The four setter values are kept in locals so every nested node below writes its
                // values through the same F0.k_2 members.
                val setMeasurePolicy = F0.k_2.f
                Updater<Nothing>(composer).set(contentSpacing, setMeasurePolicy)
                val setLocalMap = F0.k_2.e
                Updater<Nothing>(composer).set(id1, setLocalMap)
                val layoutDirection = F0.k_2.i
                if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), headerVerticalSpacing)) {
                    composer.run { updateRememberedValue(headerVerticalSpacing); apply(headerVerticalSpacing, layoutDirection) }
                }
                val setModifier = F0.k_2.c
                Updater<Nothing>(composer).set(badgeOffsetY, setModifier)
                composer.startReplaceGroup(-1626634605)
                // The 140dp-tall, full-width box holding the Jf.r1_2.i content appears only when
                // uiState.i is true. Its replace group keyed -1626634605 surrounds it either way.
                if (uiState.i) {
                    val eventHandler = baseModifier.height(140f.dp).fillMaxWidth(1.0f)
                    val stateProvider = A.t_2.e(boxAlignment, false)
                    val badge = composer.P
                    val headerBackground = composer.n()
                    val headerContent = composer.materialize(eventHandler)
                    if (!hasValidApplier) {
                        error("Invalid applier")
                        throw NullPointerException()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(promotionScreen)
                    } else {
                        composer.useNode()
                    }
                    Updater<Nothing>(composer).set(stateProvider, setMeasurePolicy)
                    Updater<Nothing>(composer).set(headerBackground, setLocalMap)
                    if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), badge)) {
                        composer.run { updateRememberedValue(badge); apply(badge, layoutDirection) }
                    }
                    Updater<Nothing>(composer).set(headerContent, setModifier)
                    // The current promotionState value is passed as the content, while a9.h_2
                    // captures both uiState and promotionState for the callback.
                    val resolvedByline = promotionState.value
                    Jf.r1_2.i(
                        Modifier.fillMaxSize(), resolvedByline, pb.a_2.FREE_ASPECT, contentScale,
                        a9.h_2(uiState, 8, promotionState), null, composer, 200134, 0,
                    )
                    composer.r(true)
                }
                composer.r(false)
                // Everything below sits in a full-width section that heightIn caps at 130dp tall.
                val headerOffsetY = baseModifier.fillMaxWidth(1.0f).heightIn(0f.dp, 130f.dp)
                val promotionContainer = A.A_2.a(alignment, horizontalAlignment, composer, 0)
                val promotionContentOffsetY = composer.P
                val headerModifier = composer.n()
                val promotionHeader = composer.materialize(headerOffsetY)
                if (!hasValidApplier) {
                    error("Invalid applier")
                    throw NullPointerException()
                }
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(promotionScreen)
                } else {
                    composer.useNode()
                }
                Updater<Nothing>(composer).set(promotionContainer, setMeasurePolicy)
                Updater<Nothing>(composer).set(headerModifier, setLocalMap)
                if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), promotionContentOffsetY)) {
                    composer.run { updateRememberedValue(promotionContentOffsetY); apply(promotionContentOffsetY, layoutDirection) }
                }
                Updater<Nothing>(composer).set(promotionHeader, setModifier)
                val promotionHeaderContent = baseModifier.fillMaxWidth(1.0f)
                val horizontalPadding = 16f
                // Header row padding is 16dp at the start and end, 10dp at the top and 0 at the
                // bottom. horizontalPadding is reused later by the body row.
                val badgeModifier = promotionHeaderContent.padding(horizontalPadding.dp, 10f.dp, horizontalPadding.dp, 0.0f.dp)
                // Arrangement.SpaceBetween with Alignment.Top lays out the title column and the
                // optional trailing slot. The same pair is used again for the body row.
                val badgeShape = Arrangement.SpaceBetween
                val badgeBorderColor = Alignment.Top
                val promotionBadge = A.f0_2.a(badgeShape, badgeBorderColor, composer, 6)
                val promotionBadgeShape = composer.P
                val promotionBadgeContent = composer.n()
                val promotionBadgeBackground = composer.materialize(badgeModifier)
                if (!hasValidApplier) {
                    error("Invalid applier")
                    throw NullPointerException()
                }
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(promotionScreen)
                } else {
                    composer.useNode()
                }
                Updater<Nothing>(composer).set(promotionBadge, setMeasurePolicy)
                Updater<Nothing>(composer).set(promotionBadgeContent, setLocalMap)
                if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), promotionBadgeShape)) {
                    composer.run { updateRememberedValue(promotionBadgeShape); apply(promotionBadgeShape, layoutDirection) }
                }
                Updater<Nothing>(composer).set(promotionBadgeBackground, setModifier)
                val rowScope = A.j0_2.a
                // Weight 3.0 here and 1.7 on the trailing slot split the shared space in a 3 : 1.7
                // ratio, about 64% and 36%, when uiState.f is non-null. Without uiState.f this
                // column is the only weighted child.
                val promotionContainerModifier = with(rowScope) { baseModifier.fillMaxWidth(1.0f).weight(3.0f) }
                val promotionContainerInner = A.A_2.a(alignment, horizontalAlignment, composer, 0)
                val promotionContainerInnerPadding = composer.P
                val promotionContainerInnerBackground = composer.n()
                val promotionContainerInnerContent = composer.materialize(promotionContainerModifier)
                if (!hasValidApplier) {
                    error("Invalid applier")
                    throw NullPointerException()
                }
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(promotionScreen)
                } else {
                    composer.useNode()
                }
                Updater<Nothing>(composer).set(promotionContainerInner, setMeasurePolicy)
                Updater<Nothing>(composer).set(promotionContainerInnerBackground, setLocalMap)
                if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), promotionContainerInnerPadding)) {
                    composer.run { updateRememberedValue(promotionContainerInnerPadding); apply(promotionContainerInnerPadding, layoutDirection) }
                }
                Updater<Nothing>(composer).set(promotionContainerInnerContent, setModifier)
                // The title text falls back to an empty string when uiState.c is null.
                val animatedAppearance = uiState.c ?: ""
                composer.startReplaceGroup(2137883256)
                val animatedAlpha = uiState.d
                val animatedVisibility = uiState.f
                val promotionContact: TextStyle
                // The title style depends on uiState.f. When its length passes IntRange(4, 5).r,
                // the style is O5.a_2.W. When the length is exactly 6, it is W copied with an
                // 18.sp font size. Otherwise it is W if uiState.d is non-null and O5.a_2.S if not.
                // A null uiState.f always takes this last path, and each alternative has its own
                // replace group.
                if (animatedVisibility != null && IntRange(4, 5).r(animatedVisibility.length)) {
                    composer.startReplaceGroup(-1441691221)
                    promotionContact = O5.a_2.W(composer)
                    composer.r(false)
                } else if (animatedVisibility != null && animatedVisibility.length == 6) {
                    composer.startReplaceGroup(-1441598252)
                    val headerTextOpacity = O5.a_2.W(composer)
                    // Only the 18.sp size is supplied here. The other value arguments are zero or
                    // null, so the rest comes from headerTextOpacity.
                    promotionContact = TextStyle.a(
                        0, 16777213, 0L, (18).sp, 0L, 0L, null, headerTextOpacity, null, null, null,
                    )
                    composer.r(false)
                } else {
                    composer.startReplaceGroup(-1441535849)
                    if (animatedAlpha != null) {
                        composer.startReplaceGroup(-600689049)
                        promotionContact = O5.a_2.W(composer)
                    } else {
                        composer.startReplaceGroup(-600688569)
                        promotionContact = O5.a_2.S(composer)
                    }
                    composer.r(false)
                    composer.r(false)
                }
                composer.r(false)
                // animatedValue gives an 8dp end padding to both the title and the optional
                // subtitle.
                val animatedValue = 8f
                v4_2.b(
                    animatedAppearance,
                    baseModifier.padding(0.0f.dp, 0.0f.dp, animatedValue.dp, 0.0f.dp),
                    0L, 0L, null, null, null, 0L, null, null, 0L, 2, false, 2, 0, null, promotionContact, composer,
                    48, 3120, 55292,
                )
                composer.startReplaceGroup(-2321032)
                // The subtitle text from uiState.d is drawn 4dp below the title only when it is
                // non-null, using the style from O5.a_2.q.
                if (animatedAlpha != null) {
                    val subtitleStyle = O5.a_2.q(composer)
                    v4_2.b(
                        animatedAlpha,
                        baseModifier.padding(0.0f.dp, 4f.dp, animatedValue.dp, 0.0f.dp),
                        0L, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, subtitleStyle, composer,
                        48, 3120, 55292,
                    )
                }
                composer.r(false)
                composer.r(true)
                composer.startReplaceGroup(-1473598299)
                // The trailing slot exists only when uiState.f is non-null. It is a box with 5dp
                // end padding, and its text is aligned to CenterEnd.
                if (animatedVisibility != null) {
                    val slot = with(rowScope) { baseModifier.fillMaxWidth(1.0f).weight(1.7f) }.padding(0.0f.dp, 0.0f.dp, 5f.dp, 0.0f.dp)
                    val interactionContainer = A.t_2.e(boxAlignment, false)
                    val interaction = composer.P
                    val onPress = composer.n()
                    val interactionModifier = composer.materialize(slot)
                    if (!hasValidApplier) {
                        error("Invalid applier")
                        throw NullPointerException()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(promotionScreen)
                    } else {
                        composer.useNode()
                    }
                    Updater<Nothing>(composer).set(interactionContainer, setMeasurePolicy)
                    Updater<Nothing>(composer).set(onPress, setLocalMap)
                    if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), interaction)) {
                        composer.run { updateRememberedValue(interaction); apply(interaction, layoutDirection) }
                    }
                    Updater<Nothing>(composer).set(interactionModifier, setModifier)
                    val promotionItem: TextStyle
                    // The style for uiState.f is chosen by its length. Up to 2 characters get a
                    // style built here. 3 or 4 characters get O5.a_2.O copied with the value from
                    // k_2.j. Exactly 5 gets O5.a_2.Q, and 6 or more get O5.a_2.S. For example,
                    // "12" takes the first path, "1299" the second and "12.99" the third.
                    if (animatedVisibility.length <= 2) {
                        composer.startReplaceGroup(1881387329)
                        composer.startReplaceGroup(2072966289)
                        composer.startReplaceGroup(-1062038929)
                        // The number returned by D0_2.m is used directly as a size in sp. The
                        // style adds -0.5sp letter spacing and the font value from sb.a_2.a.
                        val fontSize = TextUnit(D0_2.m(2131165910, composer), TextUnitType.Sp)
                        val letterSpacing = (-0.5).sp
                        val promotionIconBadge = sb.a_2.a
                        val promotionIcon = TextStyle(0L, fontSize, null, promotionIconBadge, letterSpacing, 0, 0L, 16777053)
                        composer.r(false)
                        promotionItem = TextStyle.a(
                            0, 16777214, kotlin.jvm.internal.k_2.j(2131100391, composer), 0L, 0L, 0L, null,
                            promotionIcon, null, null, null,
                        )
                        composer.r(false)
                        composer.r(false)
                    } else {
                        val onSurface = animatedVisibility.length
                        if (3 <= onSurface && onSurface < 5) {
                            composer.startReplaceGroup(1881389569)
                            composer.startReplaceGroup(1687599506)
                            val baseStyle = O5.a_2.O(composer)
                            promotionItem = TextStyle.a(
                                0, 16777214, kotlin.jvm.internal.k_2.j(2131100391, composer), 0L, 0L, 0L, null,
                                baseStyle, null, null, null,
                            )
                            composer.r(false)
                            composer.r(false)
                        } else if (animatedVisibility.length == 5) {
                            composer.startReplaceGroup(1881391713)
                            promotionItem = O5.a_2.Q(composer)
                            composer.r(false)
                        } else {
                            composer.startReplaceGroup(1881393441)
                            promotionItem = O5.a_2.S(composer)
                            composer.r(false)
                        }
                    }
                    // The uiState.f text is aligned to CenterEnd inside the slot box through
                    // boxScope, so it sits at the slot's right edge whatever its width.
                    v4_2.b(
                        animatedVisibility, with(boxScope) { baseModifier.align(Alignment.CenterEnd) }, 0L, 0L, null, null, null, 0L, null,
                        null, 0L, 0, false, 0, 0, null, promotionItem, composer, 0, 0, 65532,
                    )
                    composer.r(true)
                }
                composer.r(false)
                composer.r(true)
                // The body row has 16dp start, 4dp top, 21dp end and 12dp bottom padding.
                // contentPadding (4f) is reused below as the strip height.
                val header = baseModifier.fillMaxWidth(1.0f)
                val contentPadding = 4f
                val columnModifier = header.padding(horizontalPadding.dp, contentPadding.dp, 21f.dp, 12.dp)
                val slotContainer = A.f0_2.a(badgeShape, badgeBorderColor, composer, 6)
                val bodyRow = composer.P
                val bodyColumn = composer.n()
                val bodyIconColor = composer.materialize(columnModifier)
                if (!hasValidApplier) {
                    error("Invalid applier")
                    throw NullPointerException()
                }
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(promotionScreen)
                } else {
                    composer.useNode()
                }
                Updater<Nothing>(composer).set(slotContainer, setMeasurePolicy)
                Updater<Nothing>(composer).set(bodyColumn, setLocalMap)
                if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), bodyRow)) {
                    composer.run { updateRememberedValue(bodyRow); apply(bodyRow, layoutDirection) }
                }
                Updater<Nothing>(composer).set(bodyIconColor, setModifier)
                // uiState.e is drawn in this instance's color with the style from O5.a_2.m, and
                // uiState.g with O5.a_2.r. Null values become empty strings.
                val bodyIcon = uiState.e
                    ?: ""
                val bodyIconId = O5.a_2.m(composer)
                val bodyText = color
                v4_2.b(
                    bodyIcon, null, bodyText, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    bodyIconId, composer, 0, 0, 65530,
                )
                val bodyInfo = uiState.g ?: ""
                v4_2.b(
                    bodyInfo, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    O5.a_2.r(composer), composer, 0, 0, 65534,
                )
                composer.r(true)
                composer.startReplaceGroup(349698860)
                // When uiState.h is true, a 4dp-tall, full-width strip with a background from
                // k_2.j in rectangleShape is passed as the modifier to v2_2.c, together with
                // uiState.j and color.
                if (uiState.h) {
                    val mealPlanCardColor = baseModifier.fillMaxWidth(1.0f).background(Color(kotlin.jvm.internal.k_2.j(2131099834, composer).toULong()), rectangleShape).height(contentPadding.dp)
                    v2_2.c(uiState.j, 0, 0, 24, bodyText, 0L, composer, mealPlanCardColor)
                }
                // Ends the replace group opened before the uiState.h check, then ends two nodes.
                // Groups and nodes have to close in the reverse of the order they were opened.
                composer.run { if (false) endNode() else endReplaceGroup(); if (true) endNode() else endReplaceGroup(); if (true) endNode() else endReplaceGroup() }
            }

            6 -> {
                if (changed and 0xb == 2 && (composer as Composer).A()) {
                    composer.skipToGroupEnd()
                    return
                }
                // Two fixed strings are looked up through d_2.C0 and become fields of the bb.n_2
                // built below.
                val notificationScreen = com.bumptech.glide.d_2.C0(2131953756, composer)
                val notificationsScreen = com.bumptech.glide.d_2.C0(2131953759, composer)
                // onEvent must be a State whose value is an fd.s_2. Its field b may be null, and
                // each read below goes through safe calls.
                val progressState = onEvent as State<*>
                val progressData: AssistantProgressData? = (progressState.value as fd.s_2).b
                // If b or its percentageProgress is null, toString on the null result gives the
                // text "null", and that is what gets formatted into this string.
                val notificationContent = com.bumptech.glide.d_2.D0(
                    2131953242,
                    arrayOf<Any?>(progressData?.percentageProgress.toString()),
                    composer,
                )
                // The completed and total task counts each default to 0 when b is null or the
                // count itself is null.
                val notificationContentContent = com.bumptech.glide.d_2.D0(
                    2131952473,
                    arrayOf<Any?>(
                        (progressState.value as fd.s_2).b?.completedTasks ?: 0,
                        (progressState.value as fd.s_2).b?.totalTasks
                            ?: 0,
                    ),
                    composer,
                )
                // result is true whenever percentageProgress is not exactly 0, including when b or
                // the percentage is null, because null == 0 is false.
                val result =
                    !((progressState.value as fd.s_2).b?.percentageProgress == 0)
                // The percentage is divided by 100 when the model is built, so 40 becomes 0.4f,
                // and a missing value becomes 0f.
                val progress = (progressState.value as fd.s_2).b?.percentageProgress?.toFloat() ?: 0f
                val notificationTitle = bb.n_2(
                    null, null, notificationScreen, null,
                    notificationsScreen, notificationContent, notificationContentContent, result,
                    false,
                    progress / 100f, 267,
                )
                val horizontalPadding = 16f
                val notificationMessage = baseModifier.padding(horizontalPadding.dp, 8f.dp, horizontalPadding.dp, 0.0f.dp)
                // state is the click callback. It goes to th.v_2.p with the built model, 16dp side
                // and 8dp top padding, and color.
                val onClick = state as () -> Unit
                th.v_2.p(notificationTitle, notificationMessage, color, onClick, composer, 8, 0)
            }

            7 -> {
                if (changed and 0xb == 2 && (composer as Composer).A()) {
                    composer.skipToGroupEnd()
                    return
                }
                val tabs = state as CoroutineScope
                val tabsState = onEvent as d2_2
                // (7 and 1) is 1, so enabled is always true. The click callback from Pc.h_2
                // captures tabsState and the CoroutineScope taken from state.
                val nextTab = baseModifier.clickable(enabled = (7 and 1) != 0 || false, onClick = Pc.h_2(2, tabsState, tabs))
                val tabsContent = velvevio.G_2.r(2131231107, composer, 0)
                // The painter from velvevio.G_2.r and the clickable modifier are passed to
                // S.i1_2.a together with color.
                S.i1_2.a(tabsContent, null, nextTab, color, composer, 56, 0)
            }

            8 -> {
                if (changed and 0xb == 2 && (composer as Composer).A()) {
                    composer.skipToGroupEnd()
                    return
                }
                // Only the list's size is used. It goes to s1.m_2.O with listState, 24dp top and
                // 42dp bottom padding and color, and u5.h_2.Y follows inside the same node.
                val planList = state as List<*>
                val listState = onEvent as t4.s_2
                val contentAlignment = A.A_2.a(Arrangement.Top, horizontalAlignment, composer, 0)
                val header71 = composer.P
                val header81 = composer.n()
                val header91 = composer.materialize(baseModifier)
                val header101 = F0.k_2.b
                if (composer.applier !is Applier<*>) {
                    error("Invalid applier")
                    throw NullPointerException()
                }
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(header101)
                } else {
                    composer.useNode()
                }
                Updater<Nothing>(composer).set(contentAlignment, F0.k_2.f)
                Updater<Nothing>(composer).set(header81, F0.k_2.e)
                val layoutDirection = F0.k_2.i
                if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), header71)) {
                    composer.run { updateRememberedValue(header71); apply(header71, layoutDirection) }
                }
                Updater<Nothing>(composer).set(header91, F0.k_2.c)
                s1.m_2.O(
                    planList.size,
                    listState,
                    baseModifier.padding(0.0f.dp, 24f.dp, 0.0f.dp, 42f.dp),
                    color,
                    composer, 384, 0,
                )
                u5.h_2.Y(null, composer, 0, 1)
                composer.r(true)
            }

            9 -> {
                if (changed and 0xb == 2 && (composer as Composer).A()) {
                    composer.skipToGroupEnd()
                    return
                }
                // The outer node gets a background from k_2.j in rectangleShape and 16dp padding
                // on every side. The same result flag guards both nodes created below.
                val noteCard = baseModifier.background(Color(kotlin.jvm.internal.k_2.j(2131099836, composer).toULong()), rectangleShape).padding(16f.dp)
                val value = onEvent as String
                val title = state as String
                val boxPolicy = A.t_2.e(boxAlignment, false)
                val progressState = composer.P
                val progressCard = composer.n()
                val progressBarColor = composer.materialize(noteCard)
                val zone = F0.k_2.b
                val result = composer.applier is Applier<*>
                if (!result) {
                    error("Invalid applier")
                    throw NullPointerException()
                }
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(zone)
                } else {
                    composer.useNode()
                }
                val setMeasurePolicy = F0.k_2.f
                Updater<Nothing>(composer).set(boxPolicy, setMeasurePolicy)
                val setLocalMap = F0.k_2.e
                Updater<Nothing>(composer).set(progressCard, setLocalMap)
                val layoutDirection = F0.k_2.i
                if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), progressState)) {
                    composer.run { updateRememberedValue(progressState); apply(progressState, layoutDirection) }
                }
                val setModifier = F0.k_2.c
                Updater<Nothing>(composer).set(progressBarColor, setModifier)
                // The inner node is built with A.A_2.a and an unmodified baseModifier. It holds
                // the image and the title.
                val box = A.A_2.a(Arrangement.Top, horizontalAlignment, composer, 0)
                val boxProgress = composer.P
                val boxIcon = composer.n()
                val boxContext = composer.materialize(baseModifier)
                if (!result) {
                    error("Invalid applier")
                    throw NullPointerException()
                }
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(zone)
                } else {
                    composer.useNode()
                }
                Updater<Nothing>(composer).set(box, setMeasurePolicy)
                Updater<Nothing>(composer).set(boxIcon, setLocalMap)
                if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), boxProgress)) {
                    composer.run { updateRememberedValue(boxProgress); apply(boxProgress, layoutDirection) }
                }
                Updater<Nothing>(composer).set(boxContext, setModifier)
                // The Jf.r1_2.i content fills the width at 94dp tall and is clipped with
                // G.h_2.a(8f). The value from onEvent is the content passed, with an empty string
                // beside it.
                val textAlign = baseModifier.fillMaxWidth(1.0f).height(94f.dp)
                val textModifier = 8f
                Jf.r1_2.i(
                    textAlign.clip(G.h_2.a(textModifier)), value, pb.a_2.FREE_ASPECT,
                    contentScale, null, "", composer, 200064, 16,
                )
                // The title style is O5.a_2.B0 copied with the value from k_2.j. The title sits
                // 7dp below the image and is aligned by HorizontalAlignElement with
                // Alignment.Start.
                val description = O5.a_2.B0(composer)
                val next = TextStyle.a(
                    0, 16777214, kotlin.jvm.internal.k_2.j(2131099726, composer), 0L, 0L, 0L, null, description,
                    null, null, null,
                )
                S.U2_2.b(
                    title,
                    HorizontalAlignElement(horizontalAlignment).padding(0.0f.dp, 7f.dp, 0.0f.dp, 0.0f.dp),
                    0L, 0L, null, null, null, 0L, null, null, 0L, 2, false, 2, 0, null, next, composer, 0,
                    3120, 55292,
                )
                composer.r(true)
                // After the inner node, a 4dp-tall, full-width bar in color is aligned to the
                // bottom start of the outer box. It uses the same G.h_2.a(8f) value as the image
                // clip.
                A.t_2.a(
                    with(boxScope) { baseModifier.align(Alignment.BottomStart) }.fillMaxWidth(1.0f).height(4f.dp).background(Color(color.toULong()), G.h_2.a(textModifier)),
                    composer, 0,
                )
                composer.r(true)
            }

            else -> {
                if (changed and 0xb == 2 && (composer as Composer).A()) {
                    composer.skipToGroupEnd()
                    return
                }
                // Any switchingId outside 0 to 9, including negative values, reaches this branch.
                // It pads its content by 32dp on every side.
                val loadingPadding = baseModifier.padding(32f.dp)
                val content = com.bumptech.glide.d_2.C0(
                    2131951709,
                    composer
                )
                val composerImpl = composer as Composer
                composerImpl.startReplaceGroup(58370990)
                val onDismiss = state as Function1<*, *>
                // g() is checked on onDismiss, so the click lambda is rebuilt only when onDismiss
                // changes or no value is stored yet (the Composer.Empty marker). Otherwise the stored
                // instance is reused across recompositions.
                val dismissChanged = composerImpl.changed(onDismiss)
                val sideEffectJob = onEvent as MutableState<Any?>
                var loadingOverlay: Any? = composerImpl.rememberedValue()
                if (dismissChanged || loadingOverlay === Composer.Empty) {
                    // The freshly built N8.a_2 instance is stored straight away so later passes
                    // find it through rememberedValue. Only onDismiss is checked, so a different
                    // sideEffectJob on its own does not rebuild it.
                    loadingOverlay = N8.a_2(10, sideEffectJob, onDismiss)
                    composerImpl.updateRememberedValue(loadingOverlay)
                }
                val onClick = loadingOverlay as () -> Unit
                composerImpl.r(false)
                // The padded modifier, the text from d_2.C0 and the remembered click lambda are
                // passed to th.v_2.h with color.
                th.v_2.h(loadingPadding, content, false, null, color, onClick, composerImpl, 6, 12)
            }
        }
    }

    /**
     * Compose calls this as the Function2 body. It passes the composer and changed bits unchanged
     * to render, so all branch logic stays in one method.
     */
    override fun invoke(composer: Composer, changed: Int) {
        render(composer, changed)
    }
}
