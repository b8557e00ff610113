package app.ui.compose3

import androidx.compose.foundation.layout.HorizontalAlignElement
import com.zalnerix.common.entities.api.CenterContactData
import com.zalnerix.common.entities.api.home.AssistantProgressData
import com.zalnerix.common.entities.uimodel.booking.Schedule
import kotlin.jvm.internal.Lambda

// Composable content lambdas shared by several screens; switchingId selects which body is rendered.
class ScreenContentRenderer(
    val state: Any?,
    val onEvent: Any?,
    val color: Long,
    val switchingId: Int,
) : Lambda<Unit>(2), Function2<V.n_2, Int, Unit> {

    /**
     * Same fields as the primary constructor with color moved to the front. The argument order
     * differs, so callers must match it by position.
     */
    constructor(color: Long, state: Any?, onEvent: Any?, switchingId: Int) :
        this(state, onEvent, color, switchingId)

    /**
     * Always selects branch 9. The first String lands in onEvent and is used as the image value.
     * The second lands in state and is shown as the title text.
     */
    constructor(onEvent: String, state: String, color: Long) :
        this(state, onEvent, color, 9)

    /**
     * Always selects branch 4. The list must hold only CenterContactData, because each element is
     * cast while iterating.
     */
    constructor(state: List<*>, color: Long, onEvent: Function1<*, *>) :
        this(state, onEvent, color, 4)

    fun render(composer: V.n_2, changed: Int) {
        val contentScale = D0.n_2.a
        val boxScope = androidx.compose.foundation.layout.b_2.a
        val boxAlignment = h0.b_2.y
        val horizontalAlignment = h0.b_2.K
        val rectangleShape = graphics.canvas.P.a
        val baseModifier = h0.p_2.b
        when (switchingId) {
            0 -> {
                // In the Kotlin source, infix "and" binds tighter than "==", so this tests
                // (changed and 0xb) == 2. Only when that holds and A() returns true is P() called
                // and the whole body skipped. Every other branch uses the same early return.
                if (changed and 0xb == 2 && (composer as V.r_2).A()) {
                    composer.P()
                    return
                }
                // topBarInsets is read but never passed on. Only color reaches the bar through
                // topBarColors.
                val topBarInsets: A.b0_2 = e0_2.a
                val topBarColors = e0_2.d(color, composer, 5)
                androidx.appcompat.widget.a_2.z(state)
                val titleContainer = i3_2(1)
                // onEvent must be a String here. It is captured in the title lambda given to W0.
                val title = onEvent as String
                O5.a_2.W0(
                    titleContainer, null, false, topBarColors,
                    d0.d_2.b(composer, -929149933, t3_2(0, title)), composer, 805306368, 382,
                )
            }

            1 -> {
                // This branch and branch 2 mask with 0x3 rather than 0xb, so only the two lowest
                // bits of changed decide the early return here.
                if (changed and 0x3 == 2 && (composer as V.r_2).A()) {
                    composer.P()
                    return
                }
                val zone = S.b3_2.a
                val activeStyle = ((composer as V.r_2).l(zone) as S.a3_2).m
                // state and onEvent must be an A.a0_2 and a three-argument function. Both are
                // wrapped together into the content lambda.
                val bottomPadding = state as A.a0_2
                val content = onEvent as Function3<*, *, *, *>
                val content2 = d0.d_2.c(1327513942, A.y_2(bottomPadding, content, 6), composer)
                th.v_2.D(color, activeStyle, content2, composer, 384)
            }

            2 -> {
                if (changed and 0x3 == 2 && (composer as V.r_2).A()) {
                    composer.P()
                    return
                }
                val zone = state as N0.J_2
                val value = onEvent as Function2<*, *, *>
                T.y_2.c(color, zone, value, composer, 0)
            }

            3 -> {
                if (changed and 0xb == 2 && (composer as V.r_2).A()) {
                    composer.P()
                    return
                }
                // In this branch state is the click callback and onEvent the Schedule. This is the
                // reverse of branch 4, where state holds the data.
                val progressCard = state as () -> Unit
                val schedule = onEvent as Schedule
                com.bumptech.glide.e_2.P(
                    progressCard, null, false, null, null,
                    d0.d_2.c(45184274, P8.h_2(schedule, color, 1), composer), composer, 196608, 30,
                )
            }

            4 -> {
                if (changed and 0xb == 2 && (composer as V.r_2).A()) {
                    composer.P()
                    return
                }
                val contactData = state as List<*>
                val onClick = onEvent as (CenterContactData) -> Unit
                val contentAlignment = A.A_2.a(A.o_2.c, horizontalAlignment, composer, 0)
                val header = composer as V.r_2
                val header13 = header.P
                val header27 = header.n()
                val header31 = h0.a_2.d(composer, baseModifier)
                val header44 = F0.k_2.b
                // Every layout node opened in this file repeats the same sequence. The applier
                // check throws if it fails, then Z(), then m() when O is true or i0() otherwise,
                // then z0 for the measure policy, the local map and the modifier. Dropping or
                // reordering a step breaks the pairing with the r(true) that closes the node.
                if (header.a !is V.f_2) {
                    com.bumptech.glide.d_2.l0()
                    throw NullPointerException()
                }
                header.Z()
                if (header.O) {
                    header.m(header44)
                } else {
                    header.i0()
                }
                com.bumptech.glide.d_2.z0(composer, contentAlignment, F0.k_2.f)
                com.bumptech.glide.d_2.z0(composer, header27, F0.k_2.e)
                val header3 = F0.k_2.i
                // h.t_2.r runs only when O is true or the value stored under K() differs from P,
                // so an unchanged value is not written again.
                if (header.O || !Bf.g_2.a0(header.K(), header13)) {
                    h.t_2.r(header13, header, header13, header3)
                }
                com.bumptech.glide.d_2.z0(composer, header31, F0.k_2.c)
                // Each V(key) opened in this file is paired with an r(false). An early exit
                // between the two would leave a group unbalanced.
                header.V(-1058793262)
                val paddingValues = contactData.iterator()
                var idx = 0
                while (paddingValues.hasNext()) {
                    val element = paddingValues.next()
                    val contact2 = idx + 1
                    // idx starts at 0 and only grows by one per element, so this throw is reached
                    // only if the counter overflows Int.
                    if (idx < 0) {
                        app.session.U_2.d0()
                        throw NullPointerException()
                    }
                    val contact = element as CenterContactData
                    val onClick2 = androidx.compose.foundation.layout.a_2.t(baseModifier, 16f, 0.0f, 2)
                    val id1 = velvevio.G_2.r(contact.typeContact.resourceImage, composer, 0)
                    val resourceString = contact.typeContact.resourceString
                    header.V(-1058781131)
                    // The label falls back in order: the string resource when resourceString is
                    // set, then contact.name, then "". resourceString must hold digits, because
                    // toInt() throws NumberFormatException otherwise.
                    val name = if (resourceString == null) {
                        null
                    } else {
                        com.bumptech.glide.d_2.C0(resourceString.toInt(), composer)
                    }
                    header.r(false)
                    val label = name ?: contact.name
                        ?: ""
                    val value = P8.b_2(onClick, 6, contact)
                    x5.f_2.p(onClick2, color, id1, label, value, composer, 518, 0)
                    header.V(-1058769604)
                    // A divider follows every item except the last. For example, 3 contacts give
                    // dividers after indexes 0 and 1 only. An empty list draws nothing.
                    if (idx != contactData.size - 1) {
                        u5.h_2.y(null, 2131099839, 0.0f, composer, 0, 5)
                    }
                    header.r(false)
                    idx = contact2
                }
                header.r(false)
                header.r(true)
            }

            5 -> {
                if (changed and 0xb == 2 && (composer as V.r_2).A()) {
                    composer.P()
                    return
                }
                val fullWidth = androidx.compose.foundation.layout.d_2.c(baseModifier, 1.0f)
                val uiState = state as bb.n_2
                val promotionState: V.q1_2 = onEvent as V.l0_2
                val alignment = A.o_2.c
                val contentSpacing = A.A_2.a(alignment, horizontalAlignment, composer, 0)
                val headerLogo = composer as V.r_2
                val headerVerticalSpacing = headerLogo.P
                val id1 = headerLogo.n()
                val badgeOffsetY = h0.a_2.d(composer, fullWidth)
                val promotionScreen = F0.k_2.b
                // The applier check is computed once and reused for every nested node below, since
                // the same composer is used throughout.
                val hasValidApplier = headerLogo.a is V.f_2
                if (!hasValidApplier) {
                    com.bumptech.glide.d_2.l0()
                    throw NullPointerException()
                }
                headerLogo.Z()
                if (headerLogo.O) {
                    headerLogo.m(promotionScreen)
                } else {
                    headerLogo.i0()
                }
                val setMeasurePolicy = F0.k_2.f
                com.bumptech.glide.d_2.z0(composer, contentSpacing, setMeasurePolicy)
                val setLocalMap = F0.k_2.e
                com.bumptech.glide.d_2.z0(composer, id1, setLocalMap)
                val layoutDirection = F0.k_2.i
                if (headerLogo.O || !Bf.g_2.a0(headerLogo.K(), headerVerticalSpacing)) {
                    h.t_2.r(headerVerticalSpacing, headerLogo, headerVerticalSpacing, layoutDirection)
                }
                val setModifier = F0.k_2.c
                com.bumptech.glide.d_2.z0(composer, badgeOffsetY, setModifier)
                headerLogo.V(-1626634605)
                // The 140-high full-width image box is drawn only when uiState.i is true. Its
                // group is still opened and closed either way.
                if (uiState.i) {
                    val eventHandler = androidx.compose.foundation.layout.d_2.c(
                        androidx.compose.foundation.layout.d_2.d(baseModifier, 140f), 1.0f,
                    )
                    val stateProvider = A.t_2.e(boxAlignment, false)
                    val badge = headerLogo.P
                    val headerBackground = headerLogo.n()
                    val headerContent = h0.a_2.d(composer, eventHandler)
                    if (!hasValidApplier) {
                        com.bumptech.glide.d_2.l0()
                        throw NullPointerException()
                    }
                    headerLogo.Z()
                    if (headerLogo.O) {
                        headerLogo.m(promotionScreen)
                    } else {
                        headerLogo.i0()
                    }
                    com.bumptech.glide.d_2.z0(composer, stateProvider, setMeasurePolicy)
                    com.bumptech.glide.d_2.z0(composer, headerBackground, setLocalMap)
                    if (headerLogo.O || !Bf.g_2.a0(headerLogo.K(), badge)) {
                        h.t_2.r(badge, headerLogo, badge, layoutDirection)
                    }
                    com.bumptech.glide.d_2.z0(composer, headerContent, setModifier)
                    val resolvedByline = promotionState.value
                    Jf.r1_2.i(
                        androidx.compose.foundation.layout.d_2.c, resolvedByline, pb.a_2.FREE_ASPECT, contentScale,
                        a9.h_2(uiState, 8, promotionState), null, composer, 200134, 0,
                    )
                    headerLogo.r(true)
                }
                headerLogo.r(false)
                // The text area is pushed 130 down, which leaves room to overlap the 140-high
                // image above it.
                val headerOffsetY = androidx.compose.foundation.layout.d_2.e(
                    androidx.compose.foundation.layout.d_2.c(baseModifier, 1.0f), 0f, 130f,
                )
                val promotionContainer = A.A_2.a(alignment, horizontalAlignment, composer, 0)
                val promotionContentOffsetY = headerLogo.P
                val headerModifier = headerLogo.n()
                val promotionHeader = h0.a_2.d(composer, headerOffsetY)
                if (!hasValidApplier) {
                    com.bumptech.glide.d_2.l0()
                    throw NullPointerException()
                }
                headerLogo.Z()
                if (headerLogo.O) {
                    headerLogo.m(promotionScreen)
                } else {
                    headerLogo.i0()
                }
                com.bumptech.glide.d_2.z0(composer, promotionContainer, setMeasurePolicy)
                com.bumptech.glide.d_2.z0(composer, headerModifier, setLocalMap)
                if (headerLogo.O || !Bf.g_2.a0(headerLogo.K(), promotionContentOffsetY)) {
                    h.t_2.r(promotionContentOffsetY, headerLogo, promotionContentOffsetY, layoutDirection)
                }
                com.bumptech.glide.d_2.z0(composer, promotionHeader, setModifier)
                val promotionHeaderContent = androidx.compose.foundation.layout.d_2.c(baseModifier, 1.0f)
                val horizontalPadding = 16f
                val badgeModifier = androidx.compose.foundation.layout.a_2.v(
                    promotionHeaderContent, horizontalPadding, 10f, horizontalPadding, 0.0f, 8,
                )
                val badgeShape = A.o_2.g
                val badgeBorderColor = h0.b_2.H
                val promotionBadge = A.f0_2.a(badgeShape, badgeBorderColor, composer, 6)
                val promotionBadgeShape = headerLogo.P
                val promotionBadgeContent = headerLogo.n()
                val promotionBadgeBackground = h0.a_2.d(composer, badgeModifier)
                if (!hasValidApplier) {
                    com.bumptech.glide.d_2.l0()
                    throw NullPointerException()
                }
                headerLogo.Z()
                if (headerLogo.O) {
                    headerLogo.m(promotionScreen)
                } else {
                    headerLogo.i0()
                }
                com.bumptech.glide.d_2.z0(composer, promotionBadge, setMeasurePolicy)
                com.bumptech.glide.d_2.z0(composer, promotionBadgeContent, setLocalMap)
                if (headerLogo.O || !Bf.g_2.a0(headerLogo.K(), promotionBadgeShape)) {
                    h.t_2.r(promotionBadgeShape, headerLogo, promotionBadgeShape, layoutDirection)
                }
                com.bumptech.glide.d_2.z0(composer, promotionBadgeBackground, setModifier)
                val rowScope = A.j0_2.a
                // The weights 3.0 here and 1.7 for the right slot split the row width in a 3 : 1.7
                // ratio. The slot takes no space when it is absent.
                val promotionContainerModifier = A.i0_2.a(
                    rowScope, androidx.compose.foundation.layout.d_2.c(baseModifier, 1.0f), 3.0f,
                )
                val promotionContainerInner = A.A_2.a(alignment, horizontalAlignment, composer, 0)
                val promotionContainerInnerPadding = headerLogo.P
                val promotionContainerInnerBackground = headerLogo.n()
                val promotionContainerInnerContent = h0.a_2.d(composer, promotionContainerModifier)
                if (!hasValidApplier) {
                    com.bumptech.glide.d_2.l0()
                    throw NullPointerException()
                }
                headerLogo.Z()
                if (headerLogo.O) {
                    headerLogo.m(promotionScreen)
                } else {
                    headerLogo.i0()
                }
                com.bumptech.glide.d_2.z0(composer, promotionContainerInner, setMeasurePolicy)
                com.bumptech.glide.d_2.z0(composer, promotionContainerInnerBackground, setLocalMap)
                if (headerLogo.O || !Bf.g_2.a0(headerLogo.K(), promotionContainerInnerPadding)) {
                    h.t_2.r(
                        promotionContainerInnerPadding, headerLogo, promotionContainerInnerPadding, layoutDirection,
                    )
                }
                com.bumptech.glide.d_2.z0(composer, promotionContainerInnerContent, setModifier)
                // A null title becomes "", so the text call always receives a string.
                val animatedAppearance = uiState.c ?: ""
                headerLogo.V(2137883256)
                val animatedAlpha = uiState.d
                val animatedVisibility = uiState.f
                val promotionContact: N0.J_2
                // The style of the title depends on the length of uiState.f. The r() test on
                // j_2(4, 5, 1) is checked first, then length 6 exactly, which gets a copy of W at
                // font size 18. Otherwise the style is W when uiState.d is present and S when it
                // is not.
                if (animatedVisibility != null && sh.j_2(4, 5, 1).r(animatedVisibility.length)) {
                    headerLogo.V(-1441691221)
                    promotionContact = O5.a_2.W(headerLogo)
                    headerLogo.r(false)
                } else if (animatedVisibility != null && animatedVisibility.length == 6) {
                    headerLogo.V(-1441598252)
                    val headerTextOpacity = O5.a_2.W(headerLogo)
                    promotionContact = N0.J_2.a(
                        0, 16777213, 0L, f2.X_2.X(18), 0L, 0L, null, headerTextOpacity, null, null, null,
                    )
                    headerLogo.r(false)
                } else {
                    // This path opens two groups, the outer one here and the inner one below. That
                    // is why it closes with two r(false) calls while the other paths close with
                    // one.
                    headerLogo.V(-1441535849)
                    if (animatedAlpha != null) {
                        headerLogo.V(-600689049)
                        promotionContact = O5.a_2.W(headerLogo)
                    } else {
                        headerLogo.V(-600688569)
                        promotionContact = O5.a_2.S(headerLogo)
                    }
                    headerLogo.r(false)
                    headerLogo.r(false)
                }
                headerLogo.r(false)
                val animatedValue = 8f
                v4_2.b(
                    animatedAppearance,
                    androidx.compose.foundation.layout.a_2.v(baseModifier, 0.0f, 0.0f, animatedValue, 0.0f, 11),
                    0L, 0L, null, null, null, 0L, null, null, 0L, 2, false, 2, 0, null, promotionContact, composer,
                    48, 3120, 55292,
                )
                headerLogo.V(-2321032)
                // The subtitle is drawn only when uiState.d is non-null. When it is absent, the
                // title keeps the style chosen above.
                if (animatedAlpha != null) {
                    val subtitleStyle = O5.a_2.q(composer)
                    v4_2.b(
                        animatedAlpha,
                        androidx.compose.foundation.layout.a_2.v(baseModifier, 0.0f, 4f, animatedValue, 0.0f, 9),
                        0L, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, subtitleStyle, composer,
                        48, 3120, 55292,
                    )
                }
                headerLogo.r(false)
                headerLogo.r(true)
                headerLogo.V(-1473598299)
                // When uiState.f is null the whole right-hand slot is skipped, and the title
                // column keeps the only weighted space.
                if (animatedVisibility != null) {
                    val slot = androidx.compose.foundation.layout.a_2.v(
                        A.i0_2.a(rowScope, androidx.compose.foundation.layout.d_2.c(baseModifier, 1.0f), 1.7f),
                        0.0f, 0.0f, 5f, 0.0f, 11,
                    )
                    val interactionContainer = A.t_2.e(boxAlignment, false)
                    val interaction = headerLogo.P
                    val onPress = headerLogo.n()
                    val interactionModifier = h0.a_2.d(composer, slot)
                    if (!hasValidApplier) {
                        com.bumptech.glide.d_2.l0()
                        throw NullPointerException()
                    }
                    headerLogo.Z()
                    if (headerLogo.O) {
                        headerLogo.m(promotionScreen)
                    } else {
                        headerLogo.i0()
                    }
                    com.bumptech.glide.d_2.z0(composer, interactionContainer, setMeasurePolicy)
                    com.bumptech.glide.d_2.z0(composer, onPress, setLocalMap)
                    if (headerLogo.O || !Bf.g_2.a0(headerLogo.K(), interaction)) {
                        h.t_2.r(interaction, headerLogo, interaction, layoutDirection)
                    }
                    com.bumptech.glide.d_2.z0(composer, interactionModifier, setModifier)
                    val promotionItem: N0.J_2
                    // Text style by length. Up to 2 characters gets a custom size from a dimension
                    // resource with -0.5 letter spacing. 3 or 4 characters gets a recoloured O.
                    // Exactly 5 gets Q, and 6 or more gets S. All of these except the last two use
                    // the same colour resource.
                    if (animatedVisibility.length <= 2) {
                        headerLogo.V(1881387329)
                        headerLogo.V(2072966289)
                        headerLogo.V(-1062038929)
                        val fontSize = f2.X_2.p0(velvevio.D0_2.m(2131165910, headerLogo), 4294967296L)
                        val letterSpacing = f2.X_2.W(-0.5)
                        val promotionIconBadge = sb.a_2.a
                        val promotionIcon = N0.J_2(0L, fontSize, null, promotionIconBadge, letterSpacing, 0, 0L, 16777053)
                        headerLogo.r(false)
                        promotionItem = N0.J_2.a(
                            0, 16777214, kotlin.jvm.internal.k_2.j(2131100391, headerLogo), 0L, 0L, 0L, null,
                            promotionIcon, null, null, null,
                        )
                        headerLogo.r(false)
                        headerLogo.r(false)
                    } else {
                        val onSurface = animatedVisibility.length
                        if (3 <= onSurface && onSurface < 5) {
                            headerLogo.V(1881389569)
                            headerLogo.V(1687599506)
                            val baseStyle = O5.a_2.O(headerLogo)
                            promotionItem = N0.J_2.a(
                                0, 16777214, kotlin.jvm.internal.k_2.j(2131100391, headerLogo), 0L, 0L, 0L, null,
                                baseStyle, null, null, null,
                            )
                            headerLogo.r(false)
                            headerLogo.r(false)
                        } else if (animatedVisibility.length == 5) {
                            headerLogo.V(1881391713)
                            promotionItem = O5.a_2.Q(composer)
                            headerLogo.r(false)
                        } else {
                            headerLogo.V(1881393441)
                            promotionItem = O5.a_2.S(composer)
                            headerLogo.r(false)
                        }
                    }
                    v4_2.b(
                        animatedVisibility, boxScope.a(baseModifier, h0.b_2.D), 0L, 0L, null, null, null, 0L, null,
                        null, 0L, 0, false, 0, 0, null, promotionItem, composer, 0, 0, 65532,
                    )
                    headerLogo.r(true)
                }
                headerLogo.r(false)
                headerLogo.r(true)
                val header = androidx.compose.foundation.layout.d_2.c(baseModifier, 1.0f)
                val contentPadding = 4f
                val columnModifier = androidx.compose.foundation.layout.a_2.u(
                    header, horizontalPadding, contentPadding, 21f, 12,
                )
                val slotContainer = A.f0_2.a(badgeShape, badgeBorderColor, composer, 6)
                val bodyRow = headerLogo.P
                val bodyColumn = headerLogo.n()
                val bodyIconColor = h0.a_2.d(composer, columnModifier)
                if (!hasValidApplier) {
                    com.bumptech.glide.d_2.l0()
                    throw NullPointerException()
                }
                headerLogo.Z()
                if (headerLogo.O) {
                    headerLogo.m(promotionScreen)
                } else {
                    headerLogo.i0()
                }
                com.bumptech.glide.d_2.z0(composer, slotContainer, setMeasurePolicy)
                com.bumptech.glide.d_2.z0(composer, bodyColumn, setLocalMap)
                if (headerLogo.O || !Bf.g_2.a0(headerLogo.K(), bodyRow)) {
                    h.t_2.r(bodyRow, headerLogo, bodyRow, layoutDirection)
                }
                com.bumptech.glide.d_2.z0(composer, bodyIconColor, setModifier)
                // Null body fields become "" rather than skipping the text calls, so both text
                // rows are always laid out.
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
                headerLogo.r(true)
                headerLogo.V(349698860)
                // The bottom card band is drawn only when uiState.h is true. uiState.j supplies
                // its content, and the band has a fixed height of 4.
                if (uiState.h) {
                    val mealPlanCardColor = androidx.compose.foundation.layout.d_2.d(
                        androidx.compose.foundation.a_2.f(
                            androidx.compose.foundation.layout.d_2.c(baseModifier, 1.0f),
                            kotlin.jvm.internal.k_2.j(2131099834, composer),
                            rectangleShape,
                        ),
                        contentPadding,
                    )
                    v2_2.c(uiState.j, 0, 0, 24, bodyText, 0L, composer, mealPlanCardColor)
                }
                // This closes the outer column node opened at the start of this branch.
                h.t_2.u(headerLogo, false, true, true)
            }

            6 -> {
                if (changed and 0xb == 2 && (composer as V.r_2).A()) {
                    composer.P()
                    return
                }
                val notificationScreen = com.bumptech.glide.d_2.C0(2131953756, composer)
                val notificationsScreen = com.bumptech.glide.d_2.C0(2131953759, composer)
                val progressState = onEvent as V.q1_2
                // progressState.value must be an fd.s_2. Its b may be null, and every read below
                // handles that case.
                val progressData: AssistantProgressData? = (progressState.value as fd.s_2).b
                val notificationContent = com.bumptech.glide.d_2.D0(
                    2131953242,
                    arrayOf<Any?>(progressData?.percentageProgress.toString()),
                    composer,
                )
                // Null counts are shown as 0, so a missing b renders as "0" and "0".
                val notificationContentContent = com.bumptech.glide.d_2.D0(
                    2131952473,
                    arrayOf<Any?>(
                        (progressState.value as fd.s_2).b?.completedTasks ?: 0,
                        (progressState.value as fd.s_2).b?.totalTasks
                            ?: 0,
                    ),
                    composer,
                )
                // This is true unless the percentage is exactly 0. A null b also yields true,
                // because null is not equal to 0.
                val result =
                    !((progressState.value as fd.s_2).b?.percentageProgress == 0)
                // Percent becomes a 0..1 fraction, for example 45 gives 0.45f. A null b gives 0f.
                val progress = (progressState.value as fd.s_2).b?.percentageProgress?.toFloat() ?: 0f
                val notificationTitle = bb.n_2(
                    null, null, notificationScreen, null,
                    notificationsScreen, notificationContent, notificationContentContent, result,
                    false,
                    progress / 100f, 267,
                )
                val horizontalPadding = 16f
                val notificationMessage = androidx.compose.foundation.layout.a_2.v(
                    baseModifier, horizontalPadding, 8f, horizontalPadding, 0.0f, 8,
                )
                // state must be a no-argument callback here. It is passed as the click handler of
                // the card.
                val onClick = state as () -> Unit
                th.v_2.p(notificationTitle, notificationMessage, color, onClick, composer, 8, 0)
            }

            7 -> {
                if (changed and 0xb == 2 && (composer as V.r_2).A()) {
                    composer.P()
                    return
                }
                val tabs = state as velvevio.E_2
                val tabsState = onEvent as d2_2
                // The clickable modifier captures tabsState and tabs in Pc.h_2, so a click acts on
                // the values given at construction.
                val nextTab = androidx.compose.foundation.a_2.l(
                    baseModifier, false, null, Pc.h_2(2, tabsState, tabs), 7,
                )
                val tabsContent = velvevio.G_2.r(2131231107, composer, 0)
                S.i1_2.a(tabsContent, null, nextTab, color, composer, 56, 0)
            }

            8 -> {
                if (changed and 0xb == 2 && (composer as V.r_2).A()) {
                    composer.P()
                    return
                }
                val planList = state as List<*>
                val listState = onEvent as t4.s_2
                val contentAlignment = A.A_2.a(A.o_2.c, horizontalAlignment, composer, 0)
                val header6 = composer as V.r_2
                val header71 = header6.P
                val header81 = header6.n()
                val header91 = h0.a_2.d(composer, baseModifier)
                val header101 = F0.k_2.b
                if (header6.a !is V.f_2) {
                    com.bumptech.glide.d_2.l0()
                    throw NullPointerException()
                }
                header6.Z()
                if (header6.O) {
                    header6.m(header101)
                } else {
                    header6.i0()
                }
                com.bumptech.glide.d_2.z0(composer, contentAlignment, F0.k_2.f)
                com.bumptech.glide.d_2.z0(composer, header81, F0.k_2.e)
                val layoutDirection = F0.k_2.i
                if (header6.O || !Bf.g_2.a0(header6.K(), header71)) {
                    h.t_2.r(header71, header6, header71, layoutDirection)
                }
                com.bumptech.glide.d_2.z0(composer, header91, F0.k_2.c)
                // Only the size of planList is used here, never its elements. The list must still
                // be non-null.
                s1.m_2.O(
                    planList.size,
                    listState,
                    androidx.compose.foundation.layout.a_2.v(baseModifier, 0.0f, 24f, 0.0f, 42f, 5),
                    color,
                    composer, 384, 0,
                )
                u5.h_2.Y(null, composer, 0, 1)
                header6.r(true)
            }

            9 -> {
                if (changed and 0xb == 2 && (composer as V.r_2).A()) {
                    composer.P()
                    return
                }
                // The card background is padded 16 on every side. The inner image is 94 high and
                // the accent bar below is 4 high.
                val noteCard = androidx.compose.foundation.layout.a_2.r(
                    androidx.compose.foundation.a_2.f(
                        baseModifier, kotlin.jvm.internal.k_2.j(2131099836, composer), rectangleShape,
                    ),
                    16f,
                )
                val value = onEvent as String
                val title = state as String
                val boxPolicy = A.t_2.e(boxAlignment, false)
                val cardShape = composer as V.r_2
                val progressState = cardShape.P
                val progressCard = cardShape.n()
                val progressBarColor = h0.a_2.d(composer, noteCard)
                val zone = F0.k_2.b
                val result = cardShape.a is V.f_2
                if (!result) {
                    com.bumptech.glide.d_2.l0()
                    throw NullPointerException()
                }
                cardShape.Z()
                if (cardShape.O) {
                    cardShape.m(zone)
                } else {
                    cardShape.i0()
                }
                val setMeasurePolicy = F0.k_2.f
                com.bumptech.glide.d_2.z0(composer, boxPolicy, setMeasurePolicy)
                val setLocalMap = F0.k_2.e
                com.bumptech.glide.d_2.z0(composer, progressCard, setLocalMap)
                val layoutDirection = F0.k_2.i
                if (cardShape.O || !Bf.g_2.a0(cardShape.K(), progressState)) {
                    h.t_2.r(progressState, cardShape, progressState, layoutDirection)
                }
                val setModifier = F0.k_2.c
                com.bumptech.glide.d_2.z0(composer, progressBarColor, setModifier)
                val box = A.A_2.a(A.o_2.c, horizontalAlignment, composer, 0)
                val boxProgress = cardShape.P
                val boxIcon = cardShape.n()
                val boxContext = h0.a_2.d(composer, baseModifier)
                if (!result) {
                    com.bumptech.glide.d_2.l0()
                    throw NullPointerException()
                }
                cardShape.Z()
                if (cardShape.O) {
                    cardShape.m(zone)
                } else {
                    cardShape.i0()
                }
                com.bumptech.glide.d_2.z0(composer, box, setMeasurePolicy)
                com.bumptech.glide.d_2.z0(composer, boxIcon, setLocalMap)
                if (cardShape.O || !Bf.g_2.a0(cardShape.K(), boxProgress)) {
                    h.t_2.r(boxProgress, cardShape, boxProgress, layoutDirection)
                }
                com.bumptech.glide.d_2.z0(composer, boxContext, setModifier)
                val textAlign = androidx.compose.foundation.layout.d_2.d(
                    androidx.compose.foundation.layout.d_2.c(baseModifier, 1.0f), 94f,
                )
                val textModifier = 8f
                // The image and the accent bar share the same 8 corner radius from
                // G.h_2.a(textModifier), so they match visually.
                Jf.r1_2.i(
                    androidx.compose.ui.draw.a_2.b(textAlign, G.h_2.a(textModifier)), value, pb.a_2.FREE_ASPECT,
                    contentScale, null, "", composer, 200064, 16,
                )
                val description = O5.a_2.B0(composer)
                val next = N0.J_2.a(
                    0, 16777214, kotlin.jvm.internal.k_2.j(2131099726, composer), 0L, 0L, 0L, null, description,
                    null, null, null,
                )
                S.U2_2.b(
                    title,
                    androidx.compose.foundation.layout.a_2.v(
                        HorizontalAlignElement(horizontalAlignment), 0.0f, 7f, 0.0f, 0.0f, 13,
                    ),
                    0L, 0L, null, null, null, 0L, null, null, 0L, 2, false, 2, 0, null, next, composer, 0,
                    3120, 55292,
                )
                // This closes the inner column. The following r(true) closes the outer box that
                // the accent bar is placed in.
                cardShape.r(true)
                A.t_2.a(
                    androidx.compose.foundation.a_2.f(
                        androidx.compose.foundation.layout.d_2.d(
                            androidx.compose.foundation.layout.d_2.c(boxScope.a(baseModifier, h0.b_2.E), 1.0f), 4f,
                        ),
                        color,
                        G.h_2.a(textModifier),
                    ),
                    composer, 0,
                )
                cardShape.r(true)
            }

            else -> {
                if (changed and 0xb == 2 && (composer as V.r_2).A()) {
                    composer.P()
                    return
                }
                val loadingPadding = androidx.compose.foundation.layout.a_2.r(baseModifier, 32f)
                val content = com.bumptech.glide.d_2.C0(
                    2131951709,
                    composer
                )
                val composerImpl = composer as V.r_2
                composerImpl.V(58370990)
                val onDismiss = state as Function1<*, *>
                // g() is checked on onDismiss, so the click lambda is rebuilt only when onDismiss
                // changes or no value is stored yet (the V.m_2.y marker). Otherwise the stored
                // instance is reused across recompositions.
                val dismissChanged = composerImpl.g(onDismiss)
                val sideEffectJob = onEvent as V.l0_2
                var loadingOverlay: Any? = composerImpl.K()
                if (dismissChanged || loadingOverlay === V.m_2.y) {
                    loadingOverlay = N8.a_2(10, sideEffectJob, onDismiss)
                    composerImpl.f0(loadingOverlay)
                }
                val onClick = loadingOverlay as () -> Unit
                // This closes the group opened by V(58370990) before the lambda is used. No
                // further remembered state is read inside it.
                composerImpl.r(false)
                th.v_2.h(loadingPadding, content, false, null, color, onClick, composerImpl, 6, 12)
            }
        }
    }

    /**
     * The renderer is called with the composer and the change bits, and the work is passed
     * straight to render.
     */
    override fun invoke(composer: V.n_2, changed: Int) {
        render(composer, changed)
    }
}
