/*
 * Renders one of four composable layouts chosen by kind, from fields whose meaning depends on
 * which constructor filled them. Kind 0, kind 2 and any other value forward the stored fields to
 * item-list or poll composables together with their stored changed flags. Kind 1 builds an avatar
 * with a small action button inside a constraint layout by hand, emitting groups and a layout node
 * directly on the composer. invoke only calls render, so an instance can be passed wherever a
 * function of a Composer and flags is expected.
 */
package app.booking.ui2

import actions.PermissionRequestAction
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.compose.ui.materializeModifier
import app.booking.ui4.BindingAdapter
import com.zalnerix.common.entities.api.TimeZoneData
import com.zalnerix.common.entities.api.polls.PollDataItem
import com.zalnerix.common.entities.api.reward.RewardsAppSetting
import constraints.ConstrainBlocks
import app.reflect.refs.CalendarWidget
import icons.IconContentLambda
import images.RemoteImage
import kotlin.jvm.internal.Lambda
import app.notification2.BindingAdapters
import theme.AppTypography
import androidx.compose.runtime.Updater
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.ui.Alignment
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.unit.Dp
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp

/**
 * The fields are untyped slots shared by every kind; render casts each back to the type its kind
 * stored, so the constructor used and the kind must match.
 */
class ScreenContentLambda : Lambda<Unit>, Function2<Composer, Int, Unit> {
    val kind: Int
    val stateHolder: Any?
    val callback: Function<*>
    val value: Any?
    val model: Any?
    val handler: Any?
    val colorPrimary: Long
    val content: Any?
    val colorSecondary: Long
    val changedFlags: Int

    /**
     * Kind 1 constructor; changedFlags stays 0 because kind 1 reads the flags passed to render
     * instead.
     */
    constructor(
        scope: ConstraintLayoutScope,
        onClick: () -> Unit,
        image: Any?,
        initials: Pair<*, *>,
        permissions: u4.d_2,
        background: Long,
        dialogState: MutableState<*>,
        iconTint: Long,
    ) : super(2) {
        kind = 1
        stateHolder = scope
        callback = onClick
        value = image
        model = initials
        handler = permissions
        colorPrimary = background
        content = dialogState
        colorSecondary = iconTint
        changedFlags = 0
    }

    /**
     * Kind 0 constructor for the item list; it keeps the caller's changed flags.
     */
    constructor(
        modifier: Modifier,
        items: List<*>,
        config: ItemListConfig,
        onSelect: (Any?) -> Unit,
        colorPrimary: Long,
        colorSecondary: Long,
        onConfirm: () -> Unit,
        onDismiss: () -> Unit,
        changed: Int,
    ) : super(2) {
        kind = 0
        stateHolder = modifier
        value = items
        model = config
        handler = onSelect
        this.colorPrimary = colorPrimary
        this.colorSecondary = colorSecondary
        callback = onConfirm
        content = onDismiss
        changedFlags = changed
    }

    /**
     * The caller supplies kind here: 2 selects pollCard, and any value other than 0, 1 or 2
     * selects the time-zone poll.
     */
    constructor(
        first: Any?,
        second: Any?,
        onFirstAction: (Any?) -> Unit,
        onSecondAction: (Any?) -> Unit,
        onThirdAction: (Any?) -> Unit,
        setting: RewardsAppSetting,
        colorPrimary: Long,
        colorSecondary: Long,
        changed: Int,
        kind: Int,
    ) : super(2) {
        this.kind = kind
        stateHolder = first
        value = second
        handler = onFirstAction
        model = onSecondAction
        callback = onThirdAction
        content = setting
        this.colorPrimary = colorPrimary
        this.colorSecondary = colorSecondary
        changedFlags = changed
    }

    fun render(composer: Composer, changed: Int) {
        when (kind) {
            // The non-avatar kinds ignore the changed argument and pass their stored flags with
            // the lowest bit forced on.
            0 -> BindingAdapter.itemList(
                stateHolder as Modifier, value as List<*>, model as ItemListConfig,
                handler as (Any?) -> Unit, colorPrimary, colorSecondary, callback as () -> Unit,
                content as () -> Unit, composer, V.t_2.o(changedFlags or 1),
            )
            2 -> CalendarWidget.pollCard(
                stateHolder as String, value as PollDataItem, handler as (Any?) -> Unit,
                model as (Any?) -> Unit, callback as (Any?) -> Unit, content as RewardsAppSetting,
                colorPrimary, colorSecondary, composer, V.t_2.o(changedFlags or 1),
            )
            1 -> {
                // Skipping is considered only when bits 0, 1 and 3 of changed equal exactly 2. For
                // example, changed 2 gives (2 and 11) xor 2 = 0 and may skip if the composer
                // allows it, while changed 3 gives 1 and always renders.
                if (((changed and 0xb) xor 2) == 0) {
                    if (composer.skipping) {
                        composer.skipToGroupEnd()
                        return
                    }
                }
                val scope = stateHolder as ConstraintLayoutScope
                scope.d()
                composer.startReplaceableGroup(1139248429)
                val refs = scope.c()
                val imageRef = refs.z()
                val buttonRef = refs.A()
                val base = Modifier
                // The picture area is constrained by ConstrainBlocks.image, sized 104dp and given
                // a 1dp shadow in the shared shape; all three picture branches draw into this
                // modifier.
                val imageModifier = ConstraintLayoutScope.a(base, imageRef, ConstrainBlocks.image).size(104f.dp)
                val thickness = 1f
                val shape = G.h_2.a
                val framedModifier = imageModifier.shadow(Dp(thickness), shape)
                // Three exclusive branches, each in its own keyed group so that switching branches
                // replaces the content: a remote image when value is set, initials text when
                // initials.first is true, otherwise a third composable on a background.
                if (value != null) {
                    composer.startReplaceableGroup(1139594233)
                    val contentScale = D0.n_2.a
                    RemoteImage.show(
                        framedModifier.background(Color(kotlin.jvm.internal.k_2.j(2131100406, composer).toULong()), shape),
                        value, null, contentScale, null, null, composer, 199744, 20,
                    )
                    composer.endReplaceableGroup()
                } else {
                    composer.startReplaceableGroup(1139910030)
                    val initials = model as Pair<*, *>
                    // The Pair's first element must be a Boolean and, when it is true, its second
                    // must be a String.
                    if (initials.first as Boolean) {
                        composer.startReplaceableGroup(1139937589)
                        val text = initials.second as String
                        composer.startReplaceableGroup(-1784816398)
                        val baseStyle = AppTypography.body(composer)
                        val textStyle = TextStyle.a(
                            0, 16777214, kotlin.jvm.internal.k_2.j(2131100392, composer), 0L, 0L, 0L,
                            null, baseStyle, null, null, null,
                        )
                        composer.endReplaceableGroup()
                        CalendarWidget.placeholderText(framedModifier, text, 0L, textStyle, composer, 0, 4)
                        composer.endReplaceableGroup()
                    } else {
                        composer.startReplaceableGroup(1140156697)
                        androidx.compose.foundation.a_2.c(
                            velvevio.G_2.r(2131231318, composer, 0), null,
                            framedModifier.background(Color(kotlin.jvm.internal.k_2.j(2131100406, composer).toULong()), shape),
                            null, null, 0.0f, null, composer, 56, 120,
                        )
                        composer.endReplaceableGroup()
                    }
                    composer.endReplaceableGroup()
                }
                // The button is a 28dp box constrained by ConstrainBlocks.button and drawn in the
                // same shape as the picture.
                val buttonModifier = ConstraintLayoutScope.a(base, buttonRef, ConstrainBlocks.button).background(Color(kotlin.jvm.internal.k_2.j(2131099839, composer).toULong()), shape).size(28f.dp)
                val measurePolicy = A.t_2.e(Alignment.TopStart, false)
                val keyHash = composer.compoundKeyHash
                val localMap = composer.currentCompositionLocalMap
                val materialized = composer.materializeModifier(buttonModifier)
                val factory = F0.k_2.b
                // A node can be emitted only when the composer has an applier; otherwise rendering
                // stops with an error.
                if (composer.applier !is Applier<*>) {
                    error("Invalid applier")
                    throw NullPointerException()
                }
                composer.startReusableNode()
                // On first composition the node is created from the factory; on recomposition the
                // existing node is reused.
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                Updater<Nothing>(composer).set(measurePolicy, F0.k_2.f)
                Updater<Nothing>(composer).set(localMap, F0.k_2.e)
                val setKeyHash = F0.k_2.i
                // The compound key hash is written back only on insertion or when it differs from
                // the remembered value.
                if (composer.inserting || composer.rememberedValue() != keyHash) {
                    composer.run { updateRememberedValue(keyHash); apply(keyHash, setKeyHash) }
                }
                Updater<Nothing>(composer).set(materialized, F0.k_2.c)
                composer.startReplaceableGroup(2042495743)
                val permissions = handler as u4.a_2
                // The click action is remembered and rebuilt only when the permissions object
                // changes or nothing is stored yet (Composer.Empty on first composition), so
                // recompositions keep the same lambda.
                val permissionsChanged = composer.changed(permissions)
                var remembered = composer.rememberedValue()
                if (permissionsChanged || remembered == Composer.Empty) {
                    remembered = PermissionRequestAction(permissions, content as MutableState<*>, 1)
                    composer.updateRememberedValue(remembered)
                }
                val onClick = remembered as () -> Unit
                composer.endReplaceableGroup()
                // The clickable content fills the button inside a 1dp inset with colorPrimary as
                // its background, and its icon comes from a composable lambda built with
                // colorSecondary.
                M.u1_2.a(
                    onClick,
                    base.padding(thickness.dp).background(Color(colorPrimary.toULong()), shape).then(Modifier.fillMaxSize()),
                    false, null,
                    composableLambda(composer, 1622600399, true, IconContentLambda(colorSecondary, 7)),
                    composer, 24576, 12,
                )
                // These close the node and the outer group opened above; dropping either would
                // leave the composer's groups unbalanced.
                composer.endNode()
                composer.endReplaceableGroup()
                return
            }
            else -> BindingAdapters.pollWithTimeZone(
                stateHolder as PollDataItem, value as TimeZoneData, handler as (Any?) -> Unit,
                model as (Any?) -> Unit, callback as (Any?) -> Unit, content as RewardsAppSetting,
                colorPrimary, colorSecondary, composer, V.t_2.o(changedFlags or 1),
            )
        }
    }

    /**
     * This is the Compose entry point; all the work happens in render.
     */
    override fun invoke(composer: Composer, changed: Int) {
        render(composer, changed)
    }
}
