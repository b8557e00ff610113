/*
 * Supplies the bodies of several composable destinations and list items as one three-argument
 * function, with the variant number choosing which body runs. Variants 0 and 1 take a
 * NavBackStackEntry and go to handleAction, which shows a code entry screen or a bound screen.
 * Variant 2 takes a LazyItemScope and draws a clickable header, followed by a diary section when
 * the customization has none. Variants 3, 4 and any other number take PaddingValues and go to
 * renderContent. That method builds column and box layout nodes directly through the Composer,
 * opening and closing each node in a strict nested order. primary and secondary are untyped slots
 * whose meaning depends on the variant, so each constructor must match the casts in its branch.
 */
package app.auth

import A.InsetsPaddingKt
import androidx.compose.foundation.layout.PaddingValues
import Fd.CallbackLambda
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import Jf.HomeSections
import M.MaterialText
import N0.TextStyle
import O5.ResultKt
import S0.FontWeight
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import Y0.TextAlignment
import app.notification2.HeaderDoubleTextKt
import androidx.compose.foundation.layout.FillElement
import app.rewards.ui.HeaderDoubleTextConfig
import app.rewards.ui.ToolbarConfig
import com.zalnerix.common.entities.uimodel.customapp.HomeTabCustomization
import com.zalnerix.common.entities.uimodel.customapp.HomeTabCustomizationType
import com.zalnerix.common.entities.uimodel.customapp.HomeTabSection
import com.zalnerix.common.entities.uimodel.notifications.NotificationPushConfig
import app.core.ComposeHelpers
import h0.AlignmentCompanion
import h0.BoxLayout
import h0.ModifierCompanion
import app.api2.SettingsRepository
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function3
import graphics.canvas.ColorDefaults
import graphics.canvas.Shapes
import app.ui.lambda.ClickLambdas
import u5.ContentHost
import app.navigation5.NavigationAction
import app.booking.ui4.BindingAdapter
import app.booking.ui4.BookingComposables
import velvevio.Dimens
import androidx.compose.runtime.Updater
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.verticalScroll
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import kotlin.jvm.internal.Lambda
import velvevio.D0_2

/**
 * backgroundColor and contentColor go unchanged to the screens, sections and action buttons that
 * the variants draw. primary and secondary are read only after a cast that depends on the variant.
 */
class HomeTabLambda private constructor(
    val variant: Int,
    val backgroundColor: Long,
    val contentColor: Long,
    val primary: Any?,
    val secondary: Any?,
) : Lambda<Any?>(3), Function3 {

    /**
     * Variant 3: primary is the NotificationPushConfig, secondary the Function1 used by the
     * notification content body.
     */
    constructor(l: Long, l1: Long, config: NotificationPushConfig, c: Function1) : this(
        3,
        l,
        l1,
        config,
        c
    )

    /**
     * Variant is taken from i1; invoke routes 0 and 1 to handleAction and any value other than 2,
     * 3 or 4 to the else branch of renderContent, so primary must be an Function0 and o must
     * match what that branch casts it to.
     */
    constructor(l: Long, l1: Long, a: Function0, o: Any?, i1: Int) : this(
        i1,
        l,
        l1,
        a,
        o
    )

    /**
     * Variant 4: primary is the Function0 for the rewards button, secondary the
     * SettingsRepository read for welcome points.
     */
    constructor(d0: SettingsRepository, l: Long, l1: Long, a: Function0) : this(
        4,
        l,
        l1,
        a,
        d0
    )

    /**
     * Variant 2: primary is the Function1 passed to the header click and the added section,
     * secondary the HomeTabCustomization whose sections are checked.
     */
    constructor(c: Function1, customization: HomeTabCustomization, l: Long, l1: Long) : this(
        2,
        l,
        l1,
        c,
        customization
    )

    /**
     * Each branch casts the three arguments to the types its body needs, so a caller passing the
     * wrong scope type for the variant gets a ClassCastException.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        when (variant) {
            0 -> {
                val entry = p1 as NavBackStackEntry
                val composer = p2 as Composer
                (p3 as Number).toInt()
                handleAction(entry, composer)
                return Unit
            }

            1 -> {
                val entry = p1 as NavBackStackEntry
                val composer = p2 as Composer
                (p3 as Number).toInt()
                handleAction(entry, composer)
                return Unit
            }

            2 -> {
                val itemScope = p1 as LazyItemScope
                val composer = p2 as Composer
                val intValue = (p3 as Number).toInt()
                // Skip test: with p3 equal to 16, 16 and 0x51 gives 16, so a composer that reports
                // isSkipping jumps to the end of the group and keeps the earlier output. With 17
                // the masked value is 17, so the body always runs.
                if ((intValue and 0x51) == 16) {
                    val skipComposer = composer as Composer
                    if (skipComposer.isSkipping()) {
                        skipComposer.skipToGroupEnd()
                        return Unit
                    }
                }
                val composerImpl = composer as Composer
                // This replace group holds only the remembered click handler. The end(false) call
                // below closes it before the header is drawn.
                composerImpl.startReplaceGroup(-1975590567)
                val callback = primary as Function1
                val changed = composerImpl.changed(callback)
                val remembered = composerImpl.rememberedValue()
                // A new handler is built with ClickLambdas.create only when the callback differs
                // from the one seen last time or nothing has been remembered yet. Otherwise the
                // remembered handler is reused, so the header keeps the same onClick when it
                // recomposes with an unchanged callback.
                val onClick = (if (changed || remembered == Composer.Empty) {
                    ClickLambdas.create(7, callback, composerImpl)
                } else {
                    remembered
                }) as Function0
                composerImpl.end(false)
                HeaderDoubleTextKt.ClickableHeader(onClick, null, composerImpl, 0, 2)
                // secondary must be a HomeTabCustomization here, as the constructor taking a
                // Function1 and a customization sets it.
                val sections = (secondary as HomeTabCustomization).sections
                // The diary section is only added when the customization does not contain one
                if (sections.any { it.type == HomeTabCustomizationType.DIARY }) {
                    return Unit
                }
                // The added section has the DIARY type, -1 and true as its fields. It gets the
                // same callback as the header, so both forward to one Function1.
                val section = HomeTabSection(HomeTabCustomizationType.DIARY, -1, true)
                val sectionFlags = HomeTabSection.`$stable` or 0x6000
                val color = contentColor
                HomeSections.Section(
                    section,
                    backgroundColor,
                    color,
                    callback,
                    true,
                    composerImpl,
                    sectionFlags,
                    0
                )
                return Unit
            }

            3 -> {
                renderContent(p1 as PaddingValues, p2 as Composer, (p3 as Number).toInt())
                return Unit
            }

            4 -> {
                renderContent(p1 as PaddingValues, p2 as Composer, (p3 as Number).toInt())
                return Unit
            }

            else -> {
                renderContent(p1 as PaddingValues, p2 as Composer, (p3 as Number).toInt())
                return Unit
            }
        }
    }

    /**
     * Reached from invoke only for variant 3, variant 4 and any number outside 0 to 4. In every
     * branch paddingValues is the outermost padding of the root column. changed carries the
     * caller's change bits, which decide whether the branch can skip.
     */
    fun renderContent(paddingValues: PaddingValues, composer: Composer, changed: Int) {
        val startAlignment = AlignmentCompanion.start
        val rectangle = Shapes.rectangle
        val modifier = ModifierCompanion.instance
        when (variant) {
            3 -> {
                // If the caller left the bits under mask 0xe at zero, the composer decides them: 4
                // when paddingValues differs from the last composition, 2 when it is equal. For
                // example, changed 16 with the same padding gives 18, and with new padding gives
                // 20.
                val flags = if ((changed and 0xe) == 0) {
                    changed or (if ((composer as Composer).changed(paddingValues)) 4 else 2)
                } else {
                    changed
                }
                // The body is skipped only when the masked flags equal 18. 18 and 0x5b keeps 18,
                // so a skipping composer jumps past. 20 and 0x5b gives 16, so changed padding
                // always forces the body to run.
                if ((flags and 0x5b) == 18) {
                    val skipComposer = composer as Composer
                    if (skipComposer.isSkipping()) {
                        skipComposer.skipToGroupEnd()
                        return
                    }
                }
                // The root column fills the space left inside paddingValues and paints a white
                // background in the rectangle shape.
                val fillMaxSize = modifier.padding(paddingValues)
                        .then(Modifier.fillMaxSize()).background(Color(Color.White.value.toLong().toULong()), rectangle)
                val notificationPushConfig = primary as NotificationPushConfig
                val callback = secondary as Function1
                val top = Arrangement.Top
                val columnPolicy = A.A_2.a(top, startAlignment, composer, 0)
                val composerImpl2 = composer as Composer
                val keyHash = composerImpl2.compoundKeyHash
                val localMap = composerImpl2.currentCompositionLocalMap()
                val materialized = BoxLayout.materialize(composer, fillMaxSize)
                val nodeConstructor = F0.k_2.b
                val validApplier = composerImpl2.applier is Applier
                // If the applier is not an Applier, error throws IllegalStateException before any
                // node is started. The result of this check is reused for the inner node.
                if (!validApplier) {
                    error("Invalid applier")
                }
                // Every layout node follows the same order. startReusableNode comes first, then
                // createNode on first insertion or useNode when recomposing an existing node, then
                // the Updater.set calls. The node stays open, and later nodes become its children,
                // until the matching end(true).
                composerImpl2.startReusableNode()
                if (composerImpl2.inserting) {
                    composerImpl2.createNode(nodeConstructor)
                } else {
                    composerImpl2.useNode()
                }
                val setMeasurePolicy = F0.k_2.f
                Updater<Nothing>(composer).set(columnPolicy, setMeasurePolicy)
                val setLocalMap = F0.k_2.e
                Updater<Nothing>(composer).set(localMap, setLocalMap)
                val setKeyHash = F0.k_2.i
                // The key-hash value is written only when inserting or when the remembered value
                // differs from the current compoundKeyHash. A recomposition with the same hash
                // writes nothing.
                if (composerImpl2.inserting || composerImpl2.rememberedValue() != keyHash) {
                    ComposeHelpers.updateKeyHash(keyHash, composerImpl2, keyHash, setKeyHash)
                }
                val setModifier = F0.k_2.c
                Updater<Nothing>(composer).set(materialized, setModifier)
                // The title gets 24 dp above it and 16 dp on each side, and spans the full width.
                val titlePadding = modifier.padding(0.0f.dp, 24f.dp, 0.0f.dp, 0.0f.dp)
                val horizontalPadding = 16f
                val titleModifier = titlePadding.padding(horizontal = horizontalPadding.dp, vertical = 0.0f.dp).fillMaxWidth(1.0f)
                val title = notificationPushConfig.title
                val empty = ""
                // A null title is drawn as empty text.
                val next = title ?: ""
                val rH = ResultKt.headlineStyle(composer)
                val titleStyle = TextStyle.copyDefault(
                    0, 16777214, kotlin.jvm.internal.k_2.j(
                        2131099843,
                        composer
                    ), 0L, 0L, 0L, null, rH, null, null, null
                )
                S.U2_2.b(
                    next, titleModifier, 0L, 0L, null, androidx.compose.ui.text.font.FontWeight.Bold, null, 0L, null, TextAlignment(3), 0L, 2,
                    false, 3, 0, null, titleStyle, composer, 196656, 3120, 54748
                )
                val scrollPadding = modifier.padding(horizontal = horizontalPadding.dp, vertical = 0.0f.dp)
                val topPadding = 32f
                val bottomPadding = topPadding
                // The scroll column sits 16 dp in from each side and 32 dp below the title,
                // applies insets padding and scrolls vertically. It is built while the outer node
                // is still open, so it becomes that node's child.
                val scrollModifier = InsetsPaddingKt.insetsPadding(
                        scrollPadding.padding(0.0f.dp, topPadding.dp, 0.0f.dp, 0.0f.dp).fillMaxWidth(1.0f)
                    ).verticalScroll(androidx.compose.foundation.a_2.p(composer))
                val innerPolicy = A.A_2.a(top, startAlignment, composer, 0)
                val innerKeyHash = composerImpl2.compoundKeyHash
                val innerLocalMap = composerImpl2.currentCompositionLocalMap()
                val innerMaterialized = BoxLayout.materialize(composer, scrollModifier)
                if (!validApplier) {
                    error("Invalid applier")
                }
                composerImpl2.startReusableNode()
                if (composerImpl2.inserting) {
                    composerImpl2.createNode(nodeConstructor)
                } else {
                    composerImpl2.useNode()
                }
                Updater<Nothing>(composer).set(innerPolicy, setMeasurePolicy)
                Updater<Nothing>(composer).set(innerLocalMap, setLocalMap)
                if (composerImpl2.inserting || composerImpl2.rememberedValue() != innerKeyHash) {
                    ComposeHelpers.updateKeyHash(innerKeyHash, composerImpl2, innerKeyHash, setKeyHash)
                }
                Updater<Nothing>(composer).set(innerMaterialized, setModifier)
                val fillMaxWidth3 = modifier.fillMaxWidth(1.0f)
                val message = notificationPushConfig.message
                // A null message is drawn as an empty string too.
                val messageText = message ?: empty
                val bodyStyle = ResultKt.bodyStyle(composer)
                S.U2_2.b(
                    messageText, fillMaxWidth3, 0L, 0L, null, null, null, 0L, null, TextAlignment(3), 0L, 0,
                    false, 0, 0, null, bodyStyle, composer, 48, 0, 65020
                )
                // This closes the scroll column, so the button that follows becomes a sibling of
                // it inside the outer column and stays out of the scrolling area.
                composerImpl2.end(true)
                // The button gets 16 dp above, 32 dp below (bottomPadding equals topPadding) and
                // 16 dp on each side.
                val buttonModifier = modifier.padding(0.0f.dp, horizontalPadding.dp, 0.0f.dp, bottomPadding.dp).padding(horizontal = horizontalPadding.dp, vertical = 0.0f.dp).fillMaxWidth(1.0f)
                val buttonText = com.bumptech.glide.d_2.C0(2131952632, composer)
                // Tapping runs a CallbackLambda built from the Function1 in secondary, the current
                // config and the number 2.
                val actionFn = CallbackLambda(callback, notificationPushConfig, 2)
                BookingComposables.actionButton(
                    432,
                    0,
                    backgroundColor,
                    contentColor,
                    composer,
                    buttonModifier,
                    buttonText, actionFn, true
                )
                // This closes the outer column. Both end(true) calls must match the two
                // startReusableNode calls, or the composer's node nesting is left unbalanced.
                composerImpl2.end(true)
                return
            }

            4 -> {
                // The change bits follow the same rule as variant 3: 4 for new padding and 2 for
                // unchanged padding, and the body is skipped only at masked value 18.
                val flags = if ((changed and 0xe) == 0) {
                    changed or (if ((composer as Composer).changed(paddingValues)) 4 else 2)
                } else {
                    changed
                }
                if ((flags and 0x5b) == 18) {
                    val skipComposer = composer as Composer
                    if (skipComposer.isSkipping()) {
                        skipComposer.skipToGroupEnd()
                        return
                    }
                }
                val paddedModifier = modifier.padding(paddingValues)
                // fillElement is kept as its own value because the box node further down uses it
                // as its modifier as well.
                val fillElement: FillElement = Modifier.fillMaxSize()
                val fillMaxSize = paddedModifier.then(fillElement)
                val settingsRepository = secondary as SettingsRepository
                val action = primary as Function0
                val columnPolicy = A.A_2.a(Arrangement.Top, startAlignment, composer, 0)
                val composerImpl2 = composer as Composer
                val keyHash = composerImpl2.compoundKeyHash
                val localMap = composerImpl2.currentCompositionLocalMap()
                val materialized = BoxLayout.materialize(composer, fillMaxSize)
                val nodeConstructor = F0.k_2.b
                val validApplier = composerImpl2.applier is Applier
                if (!validApplier) {
                    error("Invalid applier")
                }
                composerImpl2.startReusableNode()
                if (composerImpl2.inserting) {
                    composerImpl2.createNode(nodeConstructor)
                } else {
                    composerImpl2.useNode()
                }
                val setMeasurePolicy = F0.k_2.f
                Updater<Nothing>(composer).set(columnPolicy, setMeasurePolicy)
                val setLocalMap = F0.k_2.e
                Updater<Nothing>(composer).set(localMap, setLocalMap)
                val setKeyHash = F0.k_2.i
                if (composerImpl2.inserting || composerImpl2.rememberedValue() != keyHash) {
                    ComposeHelpers.updateKeyHash(keyHash, composerImpl2, keyHash, setKeyHash)
                }
                val setModifier = F0.k_2.c
                Updater<Nothing>(composer).set(materialized, setModifier)
                // A toolbar with a default ToolbarConfig and 0.0f is drawn first, at the top of
                // the column.
                ResultKt.Toolbar(ToolbarConfig(), 0.0f, null, composer, 8, 6)
                val hMember: HeaderDoubleTextConfig
                // A positive welcome-points value, for example 50, takes the first branch, and 50
                // is formatted into the second header string. Zero or a negative value takes the
                // second branch with a fixed second string. Each branch has its own replace-group
                // key, so switching between them replaces that part of the composition rather than
                // reusing its slots.
                if (settingsRepository.currentSettings().pointsWelcomeGitfMember > 0) {
                    composerImpl2.startReplaceGroup(-1692648715)
                    hMember = HeaderDoubleTextConfig(
                        com.bumptech.glide.d_2.C0(2131953732, composer),
                        com.bumptech.glide.d_2.D0(
                            2131952865,
                            arrayOf<Any?>(settingsRepository.currentSettings().pointsWelcomeGitfMember),
                            composer
                        )
                    )
                    composerImpl2.end(false)
                } else {
                    composerImpl2.startReplaceGroup(-1692298291)
                    hMember = HeaderDoubleTextConfig(
                        com.bumptech.glide.d_2.C0(2131953732, composer),
                        com.bumptech.glide.d_2.C0(2131953405, composer)
                    )
                    composerImpl2.end(false)
                }
                HeaderDoubleTextKt.HeaderDoubleText(hMember, composer, 0)
                androidx.compose.foundation.layout.a_2.f(
                    modifier.height(40f.dp), composer
                )
                val rewardsText = com.bumptech.glide.d_2.C0(2131953400, composer)
                val subtitleStyle = ResultKt.subtitleStyle(composer)
                // The rewards text is padded 48 dp on each side and uses the subtitle style.
                MaterialText.Text(
                    rewardsText, modifier.padding(horizontal = 48f.dp, vertical = 0.0f.dp), 0L, 0L, null,
                    null, null, 0L, null, TextAlignment(3), 0L, 0, false, 0, 0, null, subtitleStyle, composer, 48,
                    0, 65020
                )
                // The box is a third node nested inside the root column. It fills the available
                // space through fillElement and aligns to the top start. It reuses the applier
                // check, the node constructor and the setters of the root column.
                val boxPolicy = A.t_2.e(AlignmentCompanion.topStart, false)
                val boxKeyHash = composerImpl2.compoundKeyHash
                val boxLocalMap = composerImpl2.currentCompositionLocalMap()
                val boxMaterialized = BoxLayout.materialize(composer, fillElement)
                if (!validApplier) {
                    error("Invalid applier")
                }
                composerImpl2.startReusableNode()
                if (composerImpl2.inserting) {
                    composerImpl2.createNode(nodeConstructor)
                } else {
                    composerImpl2.useNode()
                }
                Updater<Nothing>(composer).set(boxPolicy, setMeasurePolicy)
                Updater<Nothing>(composer).set(boxLocalMap, setLocalMap)
                if (composerImpl2.inserting || composerImpl2.rememberedValue() != boxKeyHash) {
                    ComposeHelpers.updateKeyHash(boxKeyHash, composerImpl2, boxKeyHash, setKeyHash)
                }
                Updater<Nothing>(composer).set(boxMaterialized, setModifier)
                val boxScope = androidx.compose.foundation.layout.b_2.a
                val buttonText = com.bumptech.glide.d_2.C0(2131951796, composer)
                val verticalPadding = 32f
                // The horizontal padding comes from a dimension resource, read twice, and the
                // vertical padding is 32 dp. align(center) in the box scope centers the button
                // inside the box.
                val buttonModifier = with(boxScope) { modifier.padding(D0_2.m(2131165629, composer).dp, verticalPadding.dp, D0_2.m(2131165629, composer).dp, verticalPadding.dp).align(AlignmentCompanion.center) }
                BookingComposables.actionButton(
                    48,
                    0,
                    backgroundColor,
                    contentColor,
                    composer,
                    buttonModifier,
                    buttonText, action, true
                )
                // The first end(true) closes the box and the second closes the root column, in
                // reverse order of opening.
                composerImpl2.end(true)
                composerImpl2.end(true)
                return
            }

            else -> {
                val flags = if ((changed and 0xe) == 0) {
                    // The same change-bit and skip rule as variants 3 and 4 applies here.
                    changed or (if ((composer as Composer).changed(paddingValues)) 4 else 2)
                } else {
                    changed
                }
                if ((flags and 0x5b) == 18) {
                    val skipComposer = composer as Composer
                    if (skipComposer.isSkipping()) {
                        skipComposer.skipToGroupEnd()
                        return
                    }
                }
                // The background color comes from a color resource, and the column centers its
                // children horizontally.
                val fillMaxSize = modifier.padding(paddingValues)
                        .then(Modifier.fillMaxSize()).background(Color(kotlin.jvm.internal.k_2.j(2131100406, composer).toULong()), rectangle)
                val centerAlignment = AlignmentCompanion.centerHorizontally
                // primary drives the first button and secondary the second, so the five-argument
                // constructor must receive Function0 for both slots when it reaches this branch.
                val primaryAction = primary as Function0
                val secondaryAction = secondary as Function0
                val columnPolicy = A.A_2.a(Arrangement.Top, centerAlignment, composer, 48)
                val composerImpl2 = composer as Composer
                val keyHash = composerImpl2.compoundKeyHash
                val localMap = composerImpl2.currentCompositionLocalMap()
                val materialized = BoxLayout.materialize(composer, fillMaxSize)
                val nodeConstructor = F0.k_2.b
                // This branch opens a single node, so the applier is checked inline and not kept
                // in a value.
                if (composerImpl2.applier !is Applier) {
                    error("Invalid applier")
                }
                composerImpl2.startReusableNode()
                if (composerImpl2.inserting) {
                    composerImpl2.createNode(nodeConstructor)
                } else {
                    composerImpl2.useNode()
                }
                Updater<Nothing>(composer).set(columnPolicy, F0.k_2.f)
                Updater<Nothing>(composer).set(localMap, F0.k_2.e)
                val setKeyHash = F0.k_2.i
                if (composerImpl2.inserting || composerImpl2.rememberedValue() != keyHash) {
                    ComposeHelpers.updateKeyHash(keyHash, composerImpl2, keyHash, setKeyHash)
                }
                Updater<Nothing>(composer).set(materialized, F0.k_2.c)
                val title = com.bumptech.glide.d_2.C0(2131953316, composer)
                val titleStyle = ResultKt.largeTitleStyle(composer)
                val titleWidth = modifier.fillMaxWidth(1.0f)
                val outerPadding = 32f
                // The title is padded 32 dp at the top and on both sides.
                S.U2_2.b(
                    title,
                    titleWidth.padding(outerPadding.dp, outerPadding.dp, outerPadding.dp, 0.0f.dp),
                    0L, 0L, null, null, null, 0L, null, TextAlignment(3), 0L, 0, false, 0, 0, null, titleStyle,
                    composer, 0, 0, 65020
                )
                val firstHeading = com.bumptech.glide.d_2.C0(2131952679, composer)
                val firstHeadingStyle = ResultKt.sectionStyle(composer)
                val firstHeadingWidth = modifier.fillMaxWidth(1.0f)
                val innerPadding = 24f
                // The first heading has 64 dp above it and 24 dp on each side.
                S.U2_2.b(
                    firstHeading,
                    firstHeadingWidth.padding(innerPadding.dp, 64f.dp, innerPadding.dp, 0.0f.dp),
                    0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, firstHeadingStyle,
                    composer, 0, 0, 65532
                )
                val firstButtonText = com.bumptech.glide.d_2.C0(2131951752, composer)
                val firstButtonWidth = modifier.fillMaxWidth(1.0f)
                val buttonPadding = 16f
                // The first button has 24 dp above it and 16 dp on each side.
                val firstButtonModifier = firstButtonWidth.padding(buttonPadding.dp, innerPadding.dp, buttonPadding.dp, 0.0f.dp)
                val buttonBackground = backgroundColor
                val buttonContent = contentColor
                BookingComposables.actionButton(
                    432,
                    0,
                    buttonBackground,
                    buttonContent,
                    composer,
                    firstButtonModifier,
                    firstButtonText, primaryAction, true
                )
                val dividerPadding = 4f
                // The separator has 4 dp on each side and 24 dp above, and divides the two
                // heading-and-button pairs.
                ContentHost.Separator(
                    modifier.padding(dividerPadding.dp, innerPadding.dp, dividerPadding.dp, 0.0f.dp),
                    0,
                    0.0f,
                    composer,
                    6,
                    6
                )
                val secondHeading = com.bumptech.glide.d_2.C0(2131953426, composer)
                val secondHeadingStyle = ResultKt.sectionStyle(composer)
                // The second heading has 32 dp above it and 24 dp on each side.
                S.U2_2.b(
                    secondHeading,
                    modifier.fillMaxWidth(1.0f).padding(innerPadding.dp, outerPadding.dp, innerPadding.dp, 0.0f.dp),
                    0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, secondHeadingStyle,
                    composer, 0, 0, 65532
                )
                val secondButtonText = com.bumptech.glide.d_2.C0(2131953024, composer)
                // The second button has 24 dp above and 32 dp below it, which matches the title's
                // 32 dp top margin at the bottom of the column.
                BookingComposables.actionButton(
                    432,
                    0,
                    buttonBackground,
                    buttonContent,
                    composer,
                    modifier.fillMaxWidth(1.0f).padding(buttonPadding.dp, innerPadding.dp, buttonPadding.dp, outerPadding.dp),
                    secondButtonText, secondaryAction, true
                )
                // This closes the single column node opened at the start of this branch.
                composerImpl2.end(true)
                return
            }
        }
    }

    /**
     * Reached from invoke only for variants 0 and 1. primary is a Function0 in both. secondary is
     * a NavHostController for variant 0 and a Function1 for variant 1.
     */
    fun handleAction(entry: NavBackStackEntry, composer: Composer) {
        when (variant) {
            0 -> {
                val callback1 = primary as Function0
                // The NavHostController is wrapped in a NavigationAction with the number 6, which
                // becomes the navigation argument of the code entry screen.
                val navigationAction = NavigationAction(secondary as NavHostController, 6)
                BookingComposables.CodeEntryScreen(
                    null,
                    backgroundColor,
                    contentColor,
                    callback1,
                    navigationAction,
                    composer,
                    0,
                    1
                )
                return
            }

            else -> {
                val callback1 = primary as Function0
                val callback2 = secondary as Function1
                // Both callbacks go to BindingAdapter.ScreenContent in the same order they are
                // stored: the Function0 from primary, then the Function1 from secondary.
                BindingAdapter.ScreenContent(
                    null,
                    backgroundColor,
                    contentColor,
                    callback1,
                    callback2,
                    composer,
                    0,
                    1
                )
                return
            }
        }
    }
}
