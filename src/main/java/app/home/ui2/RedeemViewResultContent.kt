/*
 * Renders a redeem record's detail as the body of a lambda that receives outer padding. The body
 * is a scrolling column with a top bar, photo, a row of points and a zone-formatted date, then
 * name, label and description, followed by a warning dialog and an error dialog. The warning
 * dialog's visibility is read from warningState, and warningState is also handed to the warning
 * callbacks and the error dismiss callback whenever they have to be built. The error dialog
 * follows the showError constructor flag instead. Nodes are emitted with the manual
 * Composer/Updater pattern and the callbacks are built inside replace groups, so the call order
 * fixes slot positions.
 */
package app.home.ui2

import app.ui.rewards.ActionWithStateReset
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
import app.notification2.DateLocaleUtils
import com.zalnerix.common.entities.api.TimeZoneData
import com.zalnerix.common.entities.uimodel.commons.LevelResultScreen
import com.zalnerix.common.entities.uimodel.rewards.home.RedeemViewData
import com.zalnerix.commons.ui.ImageAspectRatio
import kotlin.jvm.internal.Lambda
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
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
 * warningState is typed as a raw MutableState, and its value is cast to Boolean when read below.
 */
class RedeemViewResultContent(
    @JvmField val onBack: () -> Unit,
    @JvmField val redeemData: RedeemViewData,
    @JvmField val onAction: () -> Unit,
    @JvmField val showError: Boolean,
    @JvmField val onErrorAction: () -> Unit,
    @JvmField val zoneId: String,
    @JvmField val timeZoneData: TimeZoneData,
    @JvmField val warningState: MutableState
) : Lambda<Unit>(3), (PaddingValues, Composer?, Int) -> Unit {
    override fun invoke(
        it: PaddingValues,
        composer: Composer?,
        changed: Int
    ) {
        var flags = changed
        // This is the same padding test as the product screen's: with no caller bits in 0xe, 4 or
        // 2 is recorded from the composer's own comparison of the padding.
        if ((flags and 0xe) == 0) {
            flags = flags or (if ((composer as Composer).changed(it)) 4 else 2)
        }
        // Skips when the inputs have not changed.
        if ((flags and 0x5b) == 18 && (composer as Composer).A()) {
            // For example, changed = 18 with equal padding still masks to 18, so when A() holds
            // the whole body is skipped, including the read of warningState.value.
            composer.skipToGroupEnd()
        } else {
            val modifier = Modifier
            val scrollModifier = modifier.padding(it).verticalScroll(androidx.compose.foundation.a_2.p(composer))
            val columnPolicy = A.A_2.a(Arrangement.Top, Alignment.Start, composer, 0)
            val composerImpl = composer as Composer
            val columnKeyHash = composerImpl.P
            val columnLocals = composerImpl.n()
            val columnModifier = composer.materialize(scrollModifier)
            val nodeFactory = F0.k_2.b
            // The applier is tested once here; the row node below reuses this result instead of
            // checking again.
            val hasApplier = composerImpl.applier is Applier<*>
            if (!hasApplier) {
                error("Invalid applier")
            }
            composerImpl.startReusableNode()
            // The node is created on the first insertion only; on later passes the same node is
            // reused and only updated.
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeFactory)
            } else {
                composerImpl.useNode()
            }
            val setMeasurePolicy = F0.k_2.f
            Updater<Nothing>(composer).set(columnPolicy, setMeasurePolicy)
            val setLocals = F0.k_2.e
            Updater<Nothing>(composer).set(columnLocals, setLocals)
            val setKeyHash = F0.k_2.i
            // The key hash is remembered and applied only on insertion or when it differs from the
            // stored value, matching what Updater.set does for the other properties.
            if (composerImpl.inserting || composerImpl.rememberedValue() != columnKeyHash) {
                composerImpl.run { updateRememberedValue(columnKeyHash); apply(columnKeyHash, setKeyHash) }
            }
            val setModifier = F0.k_2.c
            Updater<Nothing>(composer).set(columnModifier, setModifier)
            // Only the title resource differs from the product screen's top bar; onBack is wired
            // the same way.
            val topBarTitle = com.bumptech.glide.d_2.C0(2131952729, composer)
            val topBarColor = kotlin.jvm.internal.k_2.j(2131100406, composer)
            val color = Color(topBarColor)
            ScreenTopBar(
                TopBarData(topBarTitle, true, onBack, false, null, color, null, null, 216),
                0.0f,
                null,
                composer,
                8,
                6
            )
            AppDivider(null, 0, 0.0f, composer, 0, 7)
            val redeemData = this.redeemData
            val photo = redeemData.photo
            val imageModifier = modifier.fillMaxWidth(1.0f)
            val contentScale = D0.n_2.a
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
            // The row has shared side padding, a separate top dimension and no bottom padding.
            val paddedRowModifier = rowModifier.padding(velvevio.D0_2.m(2131165629, composer).dp, rowTopPadding.dp, velvevio.D0_2.m(2131165629, composer).dp, 0.0f.dp)
            // Emits the layout node holding the points and date texts.
            val rowPolicy = A.f0_2.a(Arrangement.SpaceBetween, Alignment.CenterVertically, composer, 54)
            // The row node is emitted with the same steps as the column, reusing its factory and
            // setters.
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
            // The points text formats redeemData.points as its single argument in the points
            // style.
            M.v4_2.b(
                com.bumptech.glide.d_2.D0(2131953276, arrayOf<Any?>(redeemData.points), composer),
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
            val dateArgs = arrayOfNulls<Any>(1)
            val date = redeemData.date
            val timeZone = timeZoneData.timeZoneByIana
            // formatWithZone receives the record's date, the zoneId string and the IANA zone from
            // timeZoneData. Its result fills the only argument slot of the date string resource.
            dateArgs[0] = DateLocaleUtils.formatWithZone(date, zoneId, timeZone)
            M.v4_2.b(
                com.bumptech.glide.d_2.D0(2131953397, dateArgs, composer),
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
            val name = redeemData.name
            val nameStyle = titleTextStyle(composer)
            val nameModifier = modifier.fillMaxWidth(1.0f)
            val nameTopPadding = velvevio.D0_2.m(2131165628, composer)
            // The record's name is drawn in the title style, full width, with the row's side and
            // top padding.
            M.v4_2.b(
                name,
                nameModifier.padding(velvevio.D0_2.m(2131165629, composer).dp, nameTopPadding.dp, velvevio.D0_2.m(2131165629, composer).dp, 0.0f.dp),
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
                nameStyle,
                composer,
                0,
                0,
                65532
            )
            val label = com.bumptech.glide.d_2.C0(2131952723, composer)
            val labelStyle = labelTextStyle(composer)
            // The label has a fixed 45dp top gap and the shared side padding.
            M.v4_2.b(
                label,
                modifier.padding(velvevio.D0_2.m(2131165629, composer).dp, 45f.dp, velvevio.D0_2.m(2131165629, composer).dp, 0.0f.dp),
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
            val description = redeemData.description
            val descriptionStyle = bodyTextStyle(composer)
            // With no divider between the label and the description here, the description gets its
            // own 24dp top padding.
            val descriptionModifier = modifier.padding(velvevio.D0_2.m(2131165629, composer).dp, 24f.dp, velvevio.D0_2.m(2131165629, composer).dp, 0.0f.dp)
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
            // Receives only a 150dp height modifier and closes the scroll content before the
            // dialogs.
            androidx.compose.foundation.layout.a_2.f(
                modifier.height(150f.dp),
                composer
            )
            val warningState = this.warningState
            // Precondition: warningState must hold a Boolean, because a null or any other type
            // makes this cast throw.
            val showWarning = warningState.value as Boolean
            val warningTitle = com.bumptech.glide.d_2.C0(2131953713, composer)
            val warningSubtitle = com.bumptech.glide.d_2.C0(2131952593, composer)
            val warningDescription = com.bumptech.glide.d_2.C0(2131952594, composer)
            val warningButton = com.bumptech.glide.d_2.C0(2131951794, composer)
            val warningSecondaryButton = com.bumptech.glide.d_2.C0(2131951738, composer)
            // The replace group wraps all three warning callbacks so their slots keep fixed
            // positions from pass to pass.
            composerImpl.startReplaceGroup(-1278025872)
            val onAction = this.onAction
            // Only onAction is a key here. A different warningState alone does not rebuild the
            // wrapper, which keeps the state it was first built with.
            val actionChanged = composerImpl.changed(onAction)
            var rememberedAction = composerImpl.rememberedValue()
            val empty = Composer.Empty
            // Worked through: on the first pass the slot reads Composer.Empty, so a new wrapper is
            // built and stored. A later pass with the same onAction reuses it, and a new onAction
            // lambda makes changed true and rebuilds it.
            if (actionChanged || rememberedAction === empty) {
                rememberedAction = ActionWithStateReset(onAction, warningState, 5)
                composerImpl.updateRememberedValue(rememberedAction)
            }
            val onWarningAction = rememberedAction as () -> Unit
            // M.H_2.j's result is used as is unless it is Composer.Empty. In that case, A.a_2.n
            // builds a callback from warningState with 15, and the dismiss callback follows the
            // same pattern with 16.
            val rememberedSecondary = M.H_2.j(composerImpl, false, -1278021130)
            val onWarningSecondary = (
                if (rememberedSecondary === empty) A.a_2.n(warningState, 15, composerImpl) else rememberedSecondary
                ) as () -> Unit
            val rememberedDismiss = M.H_2.j(composerImpl, false, -1278017994)
            val onWarningDismiss = (
                if (rememberedDismiss === empty) A.a_2.n(warningState, 16, composerImpl) else rememberedDismiss
                ) as () -> Unit
            composerImpl.r(false)
            // The warning config carries two buttons, the action and secondary callbacks, true in
            // its eleventh slot, and the dismiss callback.
            LevelResultDialog(
                showWarning,
                DialogScreenConfig(
                    warningTitle,
                    warningSubtitle,
                    warningDescription,
                    null,
                    warningButton,
                    warningSecondaryButton,
                    null,
                    onWarningAction,
                    onWarningSecondary,
                    null,
                    true,
                    onWarningDismiss,
                    12872
                ),
                LevelResultScreen.WARNING,
                composer,
                384
            )
            val errorSubtitle = com.bumptech.glide.d_2.C0(2131953721, composer)
            val errorDescription = com.bumptech.glide.d_2.C0(2131953080, composer)
            val errorButton = com.bumptech.glide.d_2.C0(2131951785, composer)
            composerImpl.startReplaceGroup(-1277996362)
            // No key is compared here: a callback is built with warningState and 17 only when the
            // slot reads Composer.Empty, and otherwise the stored one is reused.
            val rememberedErrorDismiss = composerImpl.rememberedValue()
            val onErrorDismiss = (
                if (rememberedErrorDismiss === empty) A.a_2.n(warningState, 17, composerImpl) else rememberedErrorDismiss
                ) as () -> Unit
            composerImpl.r(false)
            // The error dialog's main button runs onErrorAction, while its dismiss callback is the
            // one built from warningState above.
            val errorConfig = DialogScreenConfig(
                "",
                errorSubtitle,
                errorDescription,
                null,
                errorButton,
                null,
                null,
                onErrorAction,
                null,
                null,
                true,
                onErrorDismiss,
                13160
            )
            // Unlike the warning dialog, visibility comes from the showError constructor flag and
            // not from warningState.
            LevelResultDialog(showError, errorConfig, LevelResultScreen.ERROR, composer, 384)
            composerImpl.r(true)
        }
    }
}
