/*
 * Renders a product screen as the body of a lambda that receives outer padding. The body is a
 * vertically scrolling column with a top bar, the product photo, a row with points and units, then
 * title, label, divider and description, followed by a success dialog and an error dialog. Only
 * the padding argument takes part in the skip check, and the three constructor callbacks are
 * handed to the top bar and the two dialog configs. Nodes are emitted by hand in the
 * Composer/Updater pattern, the column first and a row inside it. The slot table is positional, so
 * the order of these calls has to stay as written.
 */
package app.home.ui2

import app.ui.components.AppDivider
import app.dialog.DialogScreenConfig
import app.ui.image.RemoteImage
import app.ui.result.LevelResultDialog
import app.ui.result.ScreenTopBar
import app.ui.result.bodyTextStyle
import app.ui.result.labelTextStyle
import app.ui.result.pointsTextStyle
import app.ui.result.secondaryTextStyle
import app.ui.result.titleTextStyle
import app.ui.topbar.TopBarData
import com.zalnerix.common.entities.uimodel.commons.LevelResultScreen
import com.zalnerix.common.entities.uimodel.rewards.redeem.RewardRedeemProduct
import com.zalnerix.commons.ui.ImageAspectRatio
import kotlin.jvm.internal.Lambda
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.materialize
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.verticalScroll
import androidx.compose.ui.unit.dp

/**
 * All fields are vals captured once per instance, so showing different product data or flags takes
 * a new instance; invoke never compares them.
 */
class RedeemProductResultContent(
    @JvmField val onBack: () -> Unit,
    @JvmField val product: RewardRedeemProduct,
    @JvmField val showSuccess: Boolean,
    @JvmField val onContinue: () -> Unit,
    @JvmField val isError: Boolean,
    @JvmField val onRetry: () -> Unit
) : Lambda<Unit>(3), (PaddingValues, Composer?, Int) -> Unit {
    override fun invoke(
        paddingValues: PaddingValues,
        composer: Composer?,
        changed: Int
    ) {
        var flags = changed
        // Bits 1 to 3 (0xe) describe the padding argument. When the caller left them zero, the
        // composer compares the padding with its stored copy and records 4 for changed or 2 for
        // unchanged.
        if ((flags and 0xe) == 0) {
            flags = flags or (if ((composer as Composer).changed(paddingValues)) 4 else 2)
        }
        // Skips when the inputs have not changed.
        if ((flags and 0x5b) == 18 && (composer as Composer).A()) {
            // Worked through: changed = 16 with equal padding gives 18, and 18 and 0x5b is 18, so
            // the body is skipped when A() also holds. changed = 0 gives 2, which never matches.
            // New padding with 16 gives 20, which masks to 16, so that case runs everything below.
            composer.skipToGroupEnd()
        } else {
            val modifier = Modifier
            // Padding is applied outside the scroll, so the scrolling area itself is inset by the
            // incoming padding.
            val scrollModifier = modifier.padding(paddingValues).verticalScroll(androidx.compose.foundation.a_2.p(composer))
            val columnPolicy = A.A_2.a(Arrangement.Top, Alignment.Start, composer, 0)
            val composerImpl = composer as Composer
            val columnKeyHash = composerImpl.P
            val columnLocals = composerImpl.n()
            val columnModifier = composer.materialize(scrollModifier)
            val nodeFactory = F0.k_2.b
            // The applier test runs once, and its result is reused for the row node further down.
            // Without an Applier, error throws IllegalStateException before any node is started.
            val hasApplier = composerImpl.applier is Applier<*>
            if (!hasApplier) {
                error("Invalid applier")
            }
            // A node is created only while the composer is inserting, that is, on the first
            // composition at this position. Later passes reuse the existing node and only refresh
            // its properties below.
            composerImpl.startReusableNode()
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeFactory)
            } else {
                composerImpl.useNode()
            }
            val setMeasurePolicy = F0.k_2.f
            // Updater.set writes a value to the node only on insertion or when it differs from the
            // remembered one. Policy, locals, key hash and modifier are visited in this order on
            // every pass.
            Updater<Nothing>(composer).set(columnPolicy, setMeasurePolicy)
            val setLocals = F0.k_2.e
            Updater<Nothing>(composer).set(columnLocals, setLocals)
            val setKeyHash = F0.k_2.i
            // Uses the same insert-or-differs test as Updater.set, written out for the key hash.
            // The value is remembered first and then applied with the key-hash setter.
            if (composerImpl.inserting || composerImpl.rememberedValue() != columnKeyHash) {
                composerImpl.run { updateRememberedValue(columnKeyHash); apply(columnKeyHash, setKeyHash) }
            }
            val setModifier = F0.k_2.c
            Updater<Nothing>(composer).set(columnModifier, setModifier)
            val topBarTitle = com.bumptech.glide.d_2.C0(2131953398, composer)
            val topBarColor = kotlin.jvm.internal.k_2.j(2131100406, composer)
            val color = Color(topBarColor)
            // TopBarData receives the title, onBack and the resolved color; its other slots are
            // left null or false.
            ScreenTopBar(
                TopBarData(topBarTitle, true, onBack, false, null, color, null, null, 216),
                0.0f,
                null,
                composer,
                8,
                6
            )
            AppDivider(null, 0, 0.0f, composer, 0, 7)
            val product = this.product
            val photo = product.photo
            val imageModifier = modifier.fillMaxWidth(1.0f)
            val contentScale = D0.n_2.a
            // The image spans the full column width and is given the 16:9 aspect ratio value
            // together with contentScale.
            RemoteImage(
                imageModifier,
                photo,
                ImageAspectRatio.ASPECT_16_9,
                contentScale,
                null,
                null,
                composer,
                200070,
                16
            )
            val rowModifier = modifier.fillMaxWidth(1.0f)
            val rowTopPadding = velvevio.D0_2.m(2131165628, composer)
            // Start and end padding use the same dimension resource and the top uses another. The
            // bottom is zero, so any gap to the title comes from the title's own top padding.
            val paddedRowModifier = rowModifier.padding(velvevio.D0_2.m(2131165629, composer).dp, rowTopPadding.dp, velvevio.D0_2.m(2131165629, composer).dp, 0.0f.dp)
            // Emits the layout node holding the points and units texts.
            val rowPolicy = A.f0_2.a(Arrangement.SpaceBetween, Alignment.CenterVertically, composer, 54)
            // The row repeats the column's emission steps with its own policy, locals and
            // modifier. It reuses the node factory and the four setters read for the column.
            val rowKeyHash = composerImpl.P
            val rowLocals = composerImpl.n()
            val rowNodeModifier = composer.materialize(paddedRowModifier)
            if (!hasApplier) {
                error("Invalid applier")
            }
            composerImpl.startReusableNode()
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeFactory)
            } else {
                composerImpl.useNode()
            }
            Updater<Nothing>(composer).set(rowPolicy, setMeasurePolicy)
            Updater<Nothing>(composer).set(rowLocals, setLocals)
            if (composerImpl.inserting || composerImpl.rememberedValue() != rowKeyHash) {
                composerImpl.run { updateRememberedValue(rowKeyHash); apply(rowKeyHash, setKeyHash) }
            }
            Updater<Nothing>(composer).set(rowNodeModifier, setModifier)
            // The points text is a formatted resource whose only argument is product.points, drawn
            // in the points style.
            M.v4_2.b(
                com.bumptech.glide.d_2.D0(2131953276, arrayOf<Any?>(product.points), composer),
                null,
                0L,
                0L,
                null,
                null,
                null,
                0L,
                null,
                null,
                0L,
                0,
                false,
                0,
                0,
                null,
                pointsTextStyle(composer),
                composer,
                0,
                0,
                65534
            )
            val unitsText: String
            // Any units above zero picks the formatted resource; zero or a negative count falls
            // back to a fixed string. For example, units = 3 formats with 3, while units = 0 never
            // shows a count.
            if (product.units > 0) {
                // Each branch opens a replace group with its own key. When units crosses zero
                // between passes, the old branch's slots are dropped instead of being matched to
                // the other branch.
                composerImpl.startReplaceGroup(1529456649)
                unitsText = com.bumptech.glide.d_2.D0(2131953665, arrayOf<Any?>(product.units), composer)
                composerImpl.r(false)
            } else {
                composerImpl.startReplaceGroup(1529578975)
                unitsText = com.bumptech.glide.d_2.C0(2131953526, composer)
                composerImpl.r(false)
            }
            M.v4_2.b(
                unitsText,
                null,
                0L,
                0L,
                null,
                null,
                null,
                0L,
                null,
                null,
                0L,
                0,
                false,
                0,
                0,
                null,
                secondaryTextStyle(composer),
                composer,
                0,
                0,
                65534
            )
            composerImpl.r(true)
            val title = product.title
            val titleStyle = titleTextStyle(composer)
            val titleModifier = modifier.fillMaxWidth(1.0f)
            // The title uses the same start, end and top dimensions as the row above it, with the
            // title style.
            val titleTopPadding = velvevio.D0_2.m(2131165628, composer)
            M.v4_2.b(
                title,
                titleModifier.padding(velvevio.D0_2.m(2131165629, composer).dp, titleTopPadding.dp, velvevio.D0_2.m(2131165629, composer).dp, 0.0f.dp),
                0L,
                0L,
                null,
                null,
                null,
                0L,
                null,
                null,
                0L,
                0,
                false,
                0,
                0,
                null,
                titleStyle,
                composer,
                0,
                0,
                65532
            )
            val label = com.bumptech.glide.d_2.C0(2131952723, composer)
            val labelStyle = labelTextStyle(composer)
            // The label keeps the shared side padding but has a fixed 45dp top gap.
            val labelModifier = modifier.padding(velvevio.D0_2.m(2131165629, composer).dp, 45f.dp, velvevio.D0_2.m(2131165629, composer).dp, 0.0f.dp)
            M.v4_2.b(
                label,
                labelModifier,
                0L,
                0L,
                null,
                null,
                null,
                0L,
                null,
                null,
                0L,
                0,
                false,
                0,
                0,
                null,
                labelStyle,
                composer,
                0,
                0,
                65532
            )
            // Unlike the divider under the top bar, this one has side padding, 8dp above and 16dp
            // below, and receives 1f as its third argument.
            AppDivider(
                modifier.padding(velvevio.D0_2.m(2131165629, composer).dp, 8f.dp, velvevio.D0_2.m(2131165629, composer).dp, 16f.dp),
                0,
                1f,
                composer,
                384,
                2
            )
            val description = product.description
            val descriptionStyle = bodyTextStyle(composer)
            // With zero vertical padding, the description's distance from the divider comes only
            // from the divider's 16dp bottom padding.
            val descriptionModifier = modifier.padding(velvevio.D0_2.m(2131165629, composer).dp, 0.0f.dp, velvevio.D0_2.m(2131165629, composer).dp, 0.0f.dp)
            M.v4_2.b(
                description,
                descriptionModifier,
                0L,
                0L,
                null,
                null,
                null,
                0L,
                null,
                null,
                0L,
                0,
                false,
                0,
                0,
                null,
                descriptionStyle,
                composer,
                0,
                0,
                65532
            )
            // Receives only a 150dp height modifier and is the last item in the column before the
            // dialogs.
            androidx.compose.foundation.layout.a_2.f(
                modifier.height(150f.dp),
                composer
            )
            val successTitle = com.bumptech.glide.d_2.C0(2131952655, composer)
            val successSubtitle = com.bumptech.glide.d_2.C0(2131953376, composer)
            val successDescription = com.bumptech.glide.d_2.C0(2131953377, composer)
            val successButton = com.bumptech.glide.d_2.C0(2131951730, composer)
            // The success dialog's texts are all resource strings, and onContinue is its only
            // callback.
            val successConfig = DialogScreenConfig(
                successTitle,
                successSubtitle,
                successDescription,
                null,
                successButton,
                null,
                null,
                onContinue,
                null,
                null,
                false,
                null,
                16232
            )
            // This call runs on every pass whatever showSuccess holds; the flag is passed as the
            // first argument together with the SUCCESS screen type.
            LevelResultDialog(showSuccess, successConfig, LevelResultScreen.SUCCESS, composer, 384)
            val errorSubtitle = com.bumptech.glide.d_2.C0(2131953721, composer)
            val errorDescription = com.bumptech.glide.d_2.C0(2131953080, composer)
            val errorButton = com.bumptech.glide.d_2.C0(2131951785, composer)
            // Unlike the success config, the title is left empty and onRetry is the callback.
            val errorConfig = DialogScreenConfig(
                "",
                errorSubtitle,
                errorDescription,
                null,
                errorButton,
                null,
                null,
                onRetry,
                null,
                null,
                false,
                null,
                16232
            )
            // isError is read independently of showSuccess, so when both are true, both dialogs
            // receive true.
            LevelResultDialog(isError, errorConfig, LevelResultScreen.ERROR, composer, 384)
            composerImpl.r(true)
        }
    }
}
