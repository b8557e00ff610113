// Left out of the build (README, part P-home): the kinds of app.home.HomeScreenLambda that nothing in this
// version creates, moved here unchanged from HomeScreenLambda.kt, which keeps the kind the home screen
// creates (3, the tab bar: BottomNavigation over app.feature.HomeScreenContent, built by
// app.home.compose.HomeScaffoldLambda): 0 to 2 (list rows and a labelled box drawn through layout internals
// under R8 names) and 4 (a zip64 extra-field reader over an okio source, Ph.l_2), which stand in no file.
package app.home

import A.A_2
import A.f0_2
import androidx.compose.foundation.layout.RowScope
import A.j0_2
import androidx.compose.ui.layout.MeasurePolicy
import Jf.r1_2
import M.v4_2
import M.x1_2
import Ph.D_2
import S.M0_2
import V.n_2
import androidx.compose.runtime.SnapshotMutationPolicy
import java.io.IOException
import graphics.canvas.P
import app.session.U_2
import velvevio.D0_2
import velvevio.G_2
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Updater
import androidx.compose.runtime.structuralEqualityPolicy
import androidx.compose.ui.draw.clip
import androidx.compose.ui.materialize
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.ui.unit.dp
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Ref


/**
 * Each constructor below passes a kind number and six values to another constructor. The kind
 * picks the branch in invoke and render, and the values come back as primary, secondary, tertiary,
 * quaternary, quinary and size, each cast to the type its branch expects. Kinds 0 to 2 emit
 * composable layouts, and kind 4 reads a zip extra field. Passing a value in the wrong slot for
 * its kind fails with a ClassCastException when that branch runs.
 */
class HomeScreenLambda {
    /**
     * Kind 0: image becomes primary and is drawn as the top picture. item, subtitle, caption and
     * footer become the texts, and amount becomes size; all five are handed to the constraint
     * layout content that render builds.
     */
    constructor(image: Any, item: String, subtitle: String, amount: Long, caption: String, footer: String) : this(
        0, image, item, subtitle, caption, footer, amount
    )
    /**
     * Kind 1: container and screen become the two click callbacks, item is drawn as the image,
     * actionId as the title text, itemId is the value both callbacks are built with, and amount
     * becomes size.
     */
    constructor(item: String, actionId: String, amount: Long, container: Function1, itemId: String, screen: Function1) : this(
        1, container, item, actionId, itemId, screen, amount
    )
    /**
     * Kind 2: label is drawn at the bottom of the card, stepData as the image, actionId as the
     * description, title and the nullable subtitle in the title row, and nextStepId becomes size.
     */
    constructor(stepData: String, actionId: String, title: String, subtitle: String?, label: String, nextStepId: Long) : this(
        2, label, stepData, actionId, title, subtitle, nextStepId
    )
    /**
     * Kind 4: seenExtra, itemServer, secondEntry and thirdEntry are shared Ref cells that invoke
     * reads and writes in place, so the caller sees the results after the call. source is read
     * whenever a value is marked, and requiredSize is the shortest field length accepted.
     */
    constructor(seenExtra: Ref.BooleanRef, requiredSize: Long, itemServer: Ref.LongRef, source: D_2, secondEntry: Ref.LongRef, thirdEntry: Ref.LongRef) : this(
        4, seenExtra, itemServer, source, secondEntry, thirdEntry, requiredSize
    )

    // invoke, case 4 (the other cases call render):
        else -> {
            // Caso 4: lectura del bloque extra zip64
            val headerId = (p1 as Number).toInt(); val lgth = (p2 as Number).toLong()
            // Only header id 1 is handled; it is the zip64 extended information field in the ZIP
            // format. Any other id leaves every Ref untouched and falls through to Unit, so other
            // extra fields are ignored.
            if (headerId == 1) {
                val refA = primary as Ref.BooleanRef
                // primary records that the field was already seen in this record, so a second
                // zip64 field throws instead of being read again. The flag is set before the
                // length check, so a short field still counts as seen.
                if (refA.element) throw IOException("bad zip: zip64 extra repeated")
                refA.element = true
                // The declared field length must be at least size. For example, with size 16, a
                // length of 8 throws before any value is read, while lengths of 16 or 24 go on.
                if (lgth < size) throw IOException("bad zip: zip64 extra too short")
                // Los valores marcados con 0xFFFFFFFF se leen de la fuente
                val refB = secondary as Ref.LongRef
                // Only a value equal to 0xffffffff triggers a read from tertiary. The reads run in
                // the order secondary, quaternary, quinary, so marked values are taken from the
                // source one after another in that order. Reordering these lines changes which
                // value each Ref receives.
                refB.element = if (refB.element == 0xffffffffL) (tertiary as Ph.l_2).S() else refB.element
                val refC = quaternary as Ref.LongRef
                refC.element = if (refC.element == 0xffffffffL) (tertiary as Ph.l_2).S() else 0L
                val refD = quinary as Ref.LongRef
                refD.element = if (refD.element == 0xffffffffL) (tertiary as Ph.l_2).S() else 0L
            }
            // Case 4 always returns Unit; its results are only the Ref cells it changed and any
            // IOException it throws.
            Unit
        }
    // render:
        val contentScale = D0.n_2.a
            0 -> {
                // 11 is binary 1011, so only bits 0, 1 and 3 of changed are tested. For example,
                // changed 2 or 6 gives 2 and can skip, while 3 gives 3 and always recomposes. When
                // the test passes and A() returns true, skipToGroupEnd leaves the whole card as it
                // was and nothing is emitted.
                if ((changed and 11) == 2 && (composer as Composer).A()) {
                    composer.skipToGroupEnd(); return
                }

                // The card is a column of fixed size, 300 by 320 dp. The image below takes the
                // first 190 dp, and the constraint layout fills the rest.
                val boxModifier = modifier.width(300f.dp).height(320f.dp)
                val item = secondary as String
                val subtitle = tertiary as String
                val caption = quaternary as String
                val footer = quinary as String
                val columnPolicy = A_2.a(Arrangement.Top, columnAlignment, composer, 0)
                val composerImpl = composer as Composer
                val hash = composerImpl.P
                val localMap = composerImpl.n()
                val materialized = composer.materialize(boxModifier)
                val nodeFactory = F0.k_2.b
                // The applier check runs before the node is started. A composer without an Applier
                // fails here rather than part way through emitting the node.
                if (composerImpl.applier !is Applier<*>) {
                    error("Invalid applier")
                }
                // On first composition a new node is created from nodeFactory. On later passes the
                // existing node is reused, and only the values that follow are written into it.
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(nodeFactory)
                } else {
                    composerImpl.useNode()
                }
                Updater<Nothing>(composer).set(columnPolicy, F0.k_2.f)
                Updater<Nothing>(composer).set(localMap, F0.k_2.e)
                val setHash = F0.k_2.i
                // The hash is written and applied only when inserting or when it differs from the
                // remembered one, so an unchanged node skips this update on recomposition.
                if (composerImpl.inserting || composerImpl.rememberedValue() != hash) {
                    composerImpl.run { updateRememberedValue(hash); apply(hash, setHash) }
                }
                Updater<Nothing>(composer).set(materialized, F0.k_2.c)
                val imageModifier = modifier.fillMaxWidth(1.0f).height(190f.dp)
                val freeAspect = pb.a_2.FREE_ASPECT
                // primary, the image passed to the constructor, fills the full width at 190 dp
                // high. The numeric arguments are passed as they stand.
                r1_2.i(imageModifier, primary, freeAspect, contentScale, null, null, composer, 200134, 16)
                val fillMax = Modifier.fillMaxSize()
                // The three remember blocks below read their slots by position in the composition.
                // Their order must stay fixed, or each would get another block's stored object and
                // fail on the cast.
                composerImpl.startReplaceableGroup(-270267587)
                composerImpl.startReplaceableGroup(-3687241)
                // Each block compares the stored value with the empty marker and creates its
                // object only the first time, so the measurer, the scope and the state below keep
                // one instance across recompositions.
                var measurerSlot = composerImpl.rememberedValue()
                if (measurerSlot === empty) {
                    measurerSlot = e1.w_2()
                    composerImpl.updateRememberedValue(measurerSlot)
                }
                composerImpl.r(false)
                val measurer = measurerSlot as e1.w_2
                composerImpl.startReplaceableGroup(-3687241)
                var scopeSlot = composerImpl.rememberedValue()
                if (scopeSlot === empty) {
                    scopeSlot = ConstraintLayoutScope()
                    composerImpl.updateRememberedValue(scopeSlot)
                }
                composerImpl.r(false)
                val layoutScope = scopeSlot as ConstraintLayoutScope
                composerImpl.startReplaceableGroup(-3687241)
                var remeasureSlot = composerImpl.rememberedValue()
                if (remeasureSlot === empty) {
                    // The third remembered object is created with structural equality, so writing
                    // an equal value counts as no change.
                    remeasureSlot = kotlin.jvm.internal.k_2.u(false, structuralEqualityPolicy())
                    composerImpl.updateRememberedValue(remeasureSlot)
                }
                composerImpl.r(false)
                // U_2.R receives the remembered scope, state and measurer and returns a pair. The
                // first element is used as the measure policy, and the second is the callback
                // given to the content lambda.
                val policyPair = U_2.R(layoutScope, remeasureSlot as MutableState, measurer, composer)
                val measurePolicy = policyPair.first as MeasurePolicy
                val onHelpersChanged = policyPair.second as Function0
                // The content lambda captures item, subtitle, size, caption and footer together
                // with the scope and callback. The measure policy from the pair lays it out inside
                // the full-size modifier.
                androidx.compose.ui.layout.a_2.a(
                    L0.m_2.a(fillMax, false, H8.d_2(measurer, 2)),
                    composableLambda(composer, -819894182, true, M0_2(layoutScope, onHelpersChanged, item, subtitle, size, caption, footer)),
                    measurePolicy, composer, 48, 0
                )
                // Two more calls follow: r(false) after the replaceable group opened at
                // -270267587, and r(true) after the column node, in the reverse order of how they
                // were opened.
                composerImpl.r(false)
                composerImpl.r(true)
                return
            }
            1 -> {
                // The same skip test as kind 0, applied to this card's parameters.
                if ((changed and 11) == 2 && (composer as Composer).A()) {
                    composer.skipToGroupEnd(); return
                }
                val fillWidth = modifier.fillMaxWidth(1.0f)
                val padding16 = 16f
                // The column gets 42 dp of top padding and 16 dp of bottom padding and fills the
                // width. padding16 is reused below for the image inset and the button margins.
                val columnModifier = fillWidth.padding(0.0f.dp, 42f.dp, 0.0f.dp, padding16.dp)
                val imageUrl = secondary as String
                val title = tertiary as String
                // The two callbacks come from primary and quinary, and the title comes from
                // tertiary. The names here follow their use in this branch, not the constructor's
                // parameter names.
                val onFirstAction = primary as Function1
                val itemId = quaternary as String
                val onSecondAction = quinary as Function1
                val verticalArrangement = Arrangement.Top
                val columnPolicy = A_2.a(verticalArrangement, columnAlignment, composer, 0)
                val composerImpl = composer as Composer
                val hash = composerImpl.P
                val localMap = composerImpl.n()
                val materialized = composer.materialize(columnModifier)
                val nodeFactory = F0.k_2.b
                // The applier check is done once and reused for each of the four nodes this branch
                // emits: the column, the top row, the text column and the button row.
                val validApplier = composerImpl.applier is Applier<*>
                if (!validApplier) {
                    error("Invalid applier")
                }
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(nodeFactory)
                } else {
                    composerImpl.useNode()
                }
                val setPolicy = F0.k_2.f
                Updater<Nothing>(composer).set(columnPolicy, setPolicy)
                val setLocals = F0.k_2.e
                Updater<Nothing>(composer).set(localMap, setLocals)
                val setHash = F0.k_2.i
                if (composerImpl.inserting || composerImpl.rememberedValue() != hash) {
                    composerImpl.run { updateRememberedValue(hash); apply(hash, setHash) }
                }
                val setModifier = F0.k_2.c
                Updater<Nothing>(composer).set(materialized, setModifier)

                // Fila superior: imagen, textos e icono
                val rowModifier = modifier.fillMaxWidth(1.0f)
                val centerAlignment = Alignment.CenterVertically
                val horizontalArrangement = Arrangement.Start
                val rowPolicy = f0_2.a(horizontalArrangement, centerAlignment, composer, 48)
                val rowHash = composerImpl.P
                val rowLocals = composerImpl.n()
                val rowMaterialized = composer.materialize(rowModifier)
                // The top row is a child node of the column. It is started while the column is
                // still open, so every later child goes into the row until its r(true).
                if (!validApplier) {
                    error("Invalid applier")
                }
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(nodeFactory)
                } else {
                    composerImpl.useNode()
                }
                Updater<Nothing>(composer).set(rowPolicy, setPolicy)
                Updater<Nothing>(composer).set(rowLocals, setLocals)
                if (composerImpl.inserting || composerImpl.rememberedValue() != rowHash) {
                    composerImpl.run { updateRememberedValue(rowHash); apply(rowHash, setHash) }
                }
                Updater<Nothing>(composer).set(rowMaterialized, setModifier)
                // The row scope supplies weight for the children below. Weights share only the
                // width left after the fixed 60 dp image and its 16 dp start padding.
                val rowScope = j0_2.a
                // The image is clipped, sized to 60 dp and given a background. Its colour comes
                // from a resource read through the composer, and the resource number is passed as
                // it stands.
                r1_2.i(
                    modifier.padding(padding16.dp, 0.0f.dp, 0.0f.dp, 0.0f.dp).clip(G.h_2.a).size(60f.dp).background(Color(kotlin.jvm.internal.k_2.j(2131099834, composer).toULong()), shape),
                    imageUrl, pb.a_2.FREE_ASPECT, contentScale, null, null, composer, 200064, 16
                )
                // The text column and the icon share the row's leftover width in the ratio 3 to
                // 0.7, so the texts take about 81 percent of it.
                val textColumnModifier = with(rowScope) { modifier.padding(horizontal = padding16.dp, vertical = 0.0f.dp).weight(3.0f) }
                val textColumnPolicy = A_2.a(verticalArrangement, columnAlignment, composer, 0)
                val textColumnHash = composerImpl.P
                val textColumnLocals = composerImpl.n()
                val textColumnMaterialized = composer.materialize(textColumnModifier)
                if (!validApplier) {
                    error("Invalid applier")
                }
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(nodeFactory)
                } else {
                    composerImpl.useNode()
                }
                Updater<Nothing>(composer).set(textColumnPolicy, setPolicy)
                Updater<Nothing>(composer).set(textColumnLocals, setLocals)
                if (composerImpl.inserting || composerImpl.rememberedValue() != textColumnHash) {
                    composerImpl.run { updateRememberedValue(textColumnHash); apply(textColumnHash, setHash) }
                }
                Updater<Nothing>(composer).set(textColumnMaterialized, setModifier)
                val titleStyle = O5.a_2.W(composer)
                v4_2.b(
                    title, modifier.fillMaxWidth(1.0f), 0L, 0L, null, null, null, 0L, null,
                    null, 0L, 0, false, 2, 0, null, titleStyle, composer, 48, 3072, 57340
                )
                val subtitleText = com.bumptech.glide.d_2.C0(2131953688, composer)
                val subtitleStyle = O5.a_2.p(composer)
                v4_2.b(
                    subtitleText, modifier.fillMaxWidth(1.0f), 0L, 0L, null, null, null, 0L, null,
                    null, 0L, 0, false, 0, 0, null, subtitleStyle, composer, 48, 0, 65532
                )
                composerImpl.r(true)
                // The icon is emitted after r(true) closes the text column, which makes it the
                // row's last child rather than a child of the text column.
                val icon = G_2.r(2131231241, composer, 0)
                val iconTint = kotlin.jvm.internal.k_2.j(2131100378, composer)
                x1_2.a(
                    icon, null, with(rowScope) { modifier.size(24f.dp).weight(0.7f) },
                    iconTint, composer, 56, 0
                )
                // This r(true) closes the top row, so the button row below becomes the column's
                // second child.
                composerImpl.r(true)

                // Fila inferior: dos botones que reciben el id del elemento
                val buttonRowModifier = modifier.padding(0.0f.dp, 32f.dp, 0.0f.dp, 0.0f.dp)
                // The button row sits 32 dp below the top row. It holds two weighted buttons and
                // nothing else.
                val buttonRowPolicy = f0_2.a(horizontalArrangement, rowAlignment, composer, 0)
                val buttonRowHash = composerImpl.P
                val buttonRowLocals = composerImpl.n()
                val buttonRowMaterialized = composer.materialize(buttonRowModifier)
                if (!validApplier) {
                    error("Invalid applier")
                }
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(nodeFactory)
                } else {
                    composerImpl.useNode()
                }
                Updater<Nothing>(composer).set(buttonRowPolicy, setPolicy)
                Updater<Nothing>(composer).set(buttonRowLocals, setLocals)
                if (composerImpl.inserting || composerImpl.rememberedValue() != buttonRowHash) {
                    composerImpl.run { updateRememberedValue(buttonRowHash); apply(buttonRowHash, setHash) }
                }
                Updater<Nothing>(composer).set(buttonRowMaterialized, setModifier)
                val firstLabel = com.bumptech.glide.d_2.C0(2131951777, composer)
                val firstColor = kotlin.jvm.internal.k_2.j(2131100398, composer)
                val firstWeighted = with(rowScope) { modifier.weight(2.0f) }
                val padding8 = 8f
                // Weight is applied before padding, so the margins sit inside each button's share.
                // For example, in a 360 dp row, weights 2 and 3 give slots of 144 and 216 dp. The
                // first button then loses 16 dp on the left and 8 dp on the right, leaving 120 dp.
                val firstButtonModifier = firstWeighted.padding(padding16.dp, 0.0f.dp, padding8.dp, 0.0f.dp)
                composerImpl.startReplaceGroup(-649775202)
                // changed is called for both keys with a non-short-circuit or. That keeps the
                // number of composer calls the same on every pass, which || would not do when the
                // first key changed.
                val firstChanged = composerImpl.changed(onFirstAction) or composerImpl.changed(itemId)
                var firstClick = composerImpl.rememberedValue()
                // The click lambda is rebuilt only when the callback or itemId changed, or on
                // first composition. Otherwise the stored one is reused, so the button keeps the
                // same onClick instance.
                if (firstChanged || firstClick === empty) {
                    firstClick = s8.b_2(3, itemId, onFirstAction)
                    composerImpl.updateRememberedValue(firstClick)
                }
                val onFirstClick = firstClick as Function0
                composerImpl.r(false)
                // size, the amount given to the constructor, is passed in the same argument
                // position to both button calls.
                val buttonColor = size
                s1.m_2.e(0, 36, firstColor, buttonColor, composer, firstButtonModifier, null, firstLabel, onFirstClick, false)
                val secondLabel = com.bumptech.glide.d_2.C0(2131951679, composer)
                val secondColor = kotlin.jvm.internal.k_2.j(2131100378, composer)
                // The second button mirrors the first, with 8 dp on the left and 16 dp on the
                // right, so the gap between the two buttons is 16 dp.
                val secondButtonModifier = with(rowScope) { modifier.weight(3.0f) }.padding(padding8.dp, 0.0f.dp, padding16.dp, 0.0f.dp)
                composerImpl.startReplaceGroup(-649758690)
                // Keyed like the first click, but with onSecondAction. Its group key differs from
                // the first block's, so the two remembered lambdas never share a slot.
                val secondChanged = composerImpl.changed(onSecondAction) or composerImpl.changed(itemId)
                var secondClick = composerImpl.rememberedValue()
                if (secondChanged || secondClick === empty) {
                    secondClick = s8.b_2(4, itemId, onSecondAction)
                    composerImpl.updateRememberedValue(secondClick)
                }
                val onSecondClick = secondClick as Function0
                composerImpl.r(false)
                // After this button come two r(true) calls: the first closes the button row, the
                // second closes the outer column.
                s1.m_2.e(0, 36, secondColor, buttonColor, composer, secondButtonModifier, null, secondLabel, onSecondClick, false)
                composerImpl.r(true)
                composerImpl.r(true)
                return
            }
            2 -> {
                // The same skip test as the other layout branches.
                if ((changed and 11) == 2 && (composer as Composer).A()) {
                    composer.skipToGroupEnd(); return
                }

                // Only the height is fixed, at 320 dp. The image takes 192 dp, and the title row,
                // the description and the label box share the rest.
                val columnModifier = modifier.height(320f.dp)
                val imageUrl = secondary as String
                val description = tertiary as String
                val title = quaternary as String
                // quinary is the only nullable value in this branch. A null hides the subtitle
                // text, and the title row is still drawn.
                val subtitle = quinary as String?
                val label = primary as String
                val columnPolicy = A_2.a(Arrangement.Top, columnAlignment, composer, 0)
                val composerImpl = composer as Composer
                val hash = composerImpl.P
                val localMap = composerImpl.n()
                val materialized = composer.materialize(columnModifier)
                val nodeFactory = F0.k_2.b
                val validApplier = composerImpl.applier is Applier<*>
                if (!validApplier) {
                    error("Invalid applier")
                }
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(nodeFactory)
                } else {
                    composerImpl.useNode()
                }
                val setPolicy = F0.k_2.f
                Updater<Nothing>(composer).set(columnPolicy, setPolicy)
                val setLocals = F0.k_2.e
                Updater<Nothing>(composer).set(localMap, setLocals)
                val setHash = F0.k_2.i
                if (composerImpl.inserting || composerImpl.rememberedValue() != hash) {
                    composerImpl.run { updateRememberedValue(hash); apply(hash, setHash) }
                }
                val setModifier = F0.k_2.c
                Updater<Nothing>(composer).set(materialized, setModifier)
                r1_2.i(
                    modifier.fillMaxWidth(1.0f).height(192f.dp),
                    imageUrl, pb.a_2.FREE_ASPECT, contentScale, null, null, composer, 200070, 16
                )

                // Fila con título y subtítulo opcional
                val rowFill = modifier.fillMaxWidth(1.0f)
                // The paddings of the title row, the description and the label box all come from
                // the same two dimension resources, read through the composer. Changing a resource
                // moves all three together.
                val rowTop = D0_2.m(2131165628, composer)
                val rowModifier = rowFill.padding(D0_2.m(2131165629, composer).dp, rowTop.dp, D0_2.m(2131165629, composer).dp, 0.0f.dp)
                // SpaceBetween pushes the title to the start and, when present, the subtitle to
                // the end of the row.
                val rowPolicy = f0_2.a(Arrangement.SpaceBetween, rowAlignment, composer, 6)
                val rowHash = composerImpl.P
                val rowLocals = composerImpl.n()
                val rowMaterialized = composer.materialize(rowModifier)
                if (!validApplier) {
                    error("Invalid applier")
                }
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(nodeFactory)
                } else {
                    composerImpl.useNode()
                }
                Updater<Nothing>(composer).set(rowPolicy, setPolicy)
                Updater<Nothing>(composer).set(rowLocals, setLocals)
                if (composerImpl.inserting || composerImpl.rememberedValue() != rowHash) {
                    composerImpl.run { updateRememberedValue(rowHash); apply(rowHash, setHash) }
                }
                Updater<Nothing>(composer).set(rowMaterialized, setModifier)
                v4_2.b(
                    title, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, O5.a_2.n(composer),
                    composer, 0, 0, 65534
                )
                // The conditional subtitle is wrapped in its own replace group. Adding or removing
                // the subtitle then only changes that group and does not shift the slots of the
                // description and box that follow.
                composerImpl.startReplaceGroup(1128039021)
                if (subtitle != null) {
                    v4_2.b(
                        subtitle, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        O5.a_2.n(composer), composer, 0, 0, 65534
                    )
                }
                composerImpl.r(false)
                composerImpl.r(true)
                val descriptionStyle = O5.a_2.W(composer)
                val descriptionFill = modifier.fillMaxWidth(1.0f)
                val descriptionTop = D0_2.m(2131165628, composer)
                // The description gets the same side and top paddings as the title row. The
                // numeric arguments of the text call are passed as they stand.
                v4_2.b(
                    description,
                    descriptionFill.padding(D0_2.m(2131165629, composer).dp, descriptionTop.dp, D0_2.m(2131165629, composer).dp, 0.0f.dp), 0L, 0L, null, null, null, 0L, null, null, 0L, 2, false, 2,
                    0, null, descriptionStyle, composer, 0, 3120, 55292
                )

                // Caja con la etiqueta alineada dentro
                val fillMax = Modifier.fillMaxSize()
                val boxVertical = D0_2.m(2131165628, composer)
                // The box fills the remaining space, padded by the same dimension resources, so
                // the label stays inside the card's margins.
                val boxModifier = fillMax.padding(horizontal = D0_2.m(2131165629, composer).dp, vertical = boxVertical.dp)
                // The box's own content alignment is TopStart, and the label overrides it with
                // align(BottomStart) through the box scope.
                val boxPolicy = A.t_2.e(Alignment.TopStart, false)
                val boxHash = composerImpl.P
                val boxLocals = composerImpl.n()
                val boxMaterialized = composer.materialize(boxModifier)
                if (!validApplier) {
                    error("Invalid applier")
                }
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(nodeFactory)
                } else {
                    composerImpl.useNode()
                }
                Updater<Nothing>(composer).set(boxPolicy, setPolicy)
                Updater<Nothing>(composer).set(boxLocals, setLocals)
                if (composerImpl.inserting || composerImpl.rememberedValue() != boxHash) {
                    composerImpl.run { updateRememberedValue(boxHash); apply(boxHash, setHash) }
                }
                Updater<Nothing>(composer).set(boxMaterialized, setModifier)
                val boxScope = androidx.compose.foundation.layout.b_2.a
                val labelStyle = O5.a_2.m(composer)
                // size, the nextStepId given to the constructor, is passed as the third argument
                // of the label's text call.
                v4_2.b(
                    label, with(boxScope) { modifier.align(Alignment.BottomStart) }, size, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    labelStyle, composer, 0, 0, 65528
                )
                composerImpl.r(true)
                // The first r(true) closes the label box and this one closes the outer column,
                // matching the two nodes still open at this point.
                composerImpl.r(true)
                return
            }
}
