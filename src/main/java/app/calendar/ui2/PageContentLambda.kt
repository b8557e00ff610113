/*
 * Renders one of several Compose UI pieces, chosen by an integer variant fixed at construction,
 * behind a single three-argument function object that content slots call with a receiver, the
 * Composer and change flags. invoke sends each variant to one of three bodies: lazy-list items
 * that show a tinted placeholder or a tab row, text-button labels, or screens laid out inside
 * given padding. Each body builds layout nodes by hand through the Composer: open a reusable node,
 * create or reuse it, write its policy, locals, key hash and modifier, emit the children, then end
 * it. Those calls must stay in that order and stay balanced. The only state shared across
 * instances is the top-level cache of the check icon drawn in the steps list, and the suppression
 * lets the code reach Compose members that are not public.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.calendar.ui2

import androidx.compose.foundation.layout.HorizontalAlignElement
import app.home.ui.TitledScaffoldPlaceholder
import runtime.Applier
import androidx.compose.foundation.layout.Arrangement
import app.ui.compose.AssetDetailHeaderViewKt
import androidx.compose.foundation.layout.RowScope
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.runtime.Composer
import app.ui.compose.FontWeight
import androidx.compose.foundation.layout.PaddingValues
import kotlin.Pair
import androidx.compose.ui.text.style.TextAlign
import app.ui.compose3.IconComposable
import app.ui.compose3.TextComposable
import app.videos.ItemIndexLambda
import graphics.canvas.BlendModes
import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.graphics.vector.DefaultFillType
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.runtime.Updater
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.verticalScroll
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.unit.dp
import velvevio.G_2
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.materialize
import androidx.compose.ui.graphics.BlendMode

/** The check icon of the steps list (Icons.Filled.Check's shape), built on first use and kept. */
private var filledCheckIcon: ImageVector? = null

/**
 * A three-argument function object whose behavior is fixed by variant. tint is the packed color
 * handed to the placeholders, tabs, text and icons of whichever body runs. Arity 3 in the Lambda
 * base matches Function3, so a slot that expects a content lambda with receiver, Composer and
 * flags can take an instance directly.
 */
class PageContentLambda(
    val tint: Long,
    val variant: Int,
) : kotlin.jvm.internal.Lambda<Unit>(3), Function3<Any?, Any?, Any?, Unit> {

    /**
     * The variant fixed at construction picks the body. Each argument is cast to the type that
     * body expects, so a caller passing the wrong receiver for its variant fails here with a
     * ClassCastException. Variants 2 and 8 take PaddingValues, 6 and 7 take RowScope, and every
     * other value, including unlisted ones, takes the lazy item receiver.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?) {
        when (variant) {
            // p3 carries the change flags in boxed form. Casting through Number and calling toInt
            // unboxes them, and a null or non-numeric p3 fails before any body runs.
            0 -> itemContent(p1 as LazyItemScope, p2 as Composer, (p3 as Number).toInt())
            1 -> itemContent(p1 as LazyItemScope, p2 as Composer, (p3 as Number).toInt())
            // Variants 2 and 8 both land in screenContent, which splits again. Variant 2 builds
            // the image-and-three-texts screen, and variant 8 falls into that method's else
            // branch, which is the steps list.
            2 -> screenContent(p1 as PaddingValues, p2 as Composer, (p3 as Number).toInt())
            3 -> itemContent(p1 as LazyItemScope, p2 as Composer, (p3 as Number).toInt())
            4 -> itemContent(p1 as LazyItemScope, p2 as Composer, (p3 as Number).toInt())
            5 -> itemContent(p1 as LazyItemScope, p2 as Composer, (p3 as Number).toInt())
            // Variant 6 reaches textButtonContent's own case 6, while variant 7 reaches that
            // method's else branch, so the two differ in label and button style.
            6 -> textButtonContent(p1 as RowScope, p2 as Composer, (p3 as Number).toInt())
            7 -> textButtonContent(p1 as RowScope, p2 as Composer, (p3 as Number).toInt())
            8 -> screenContent(p1 as PaddingValues, p2 as Composer, (p3 as Number).toInt())
            9 -> itemContent(p1 as LazyItemScope, p2 as Composer, (p3 as Number).toInt())
            10 -> itemContent(p1 as LazyItemScope, p2 as Composer, (p3 as Number).toInt())
            11 -> itemContent(p1 as LazyItemScope, p2 as Composer, (p3 as Number).toInt())
            12 -> itemContent(p1 as LazyItemScope, p2 as Composer, (p3 as Number).toInt())
            13 -> itemContent(p1 as LazyItemScope, p2 as Composer, (p3 as Number).toInt())
            14 -> itemContent(p1 as LazyItemScope, p2 as Composer, (p3 as Number).toInt())
            15 -> itemContent(p1 as LazyItemScope, p2 as Composer, (p3 as Number).toInt())
            16 -> itemContent(p1 as LazyItemScope, p2 as Composer, (p3 as Number).toInt())
            17 -> itemContent(p1 as LazyItemScope, p2 as Composer, (p3 as Number).toInt())
            18 -> itemContent(p1 as LazyItemScope, p2 as Composer, (p3 as Number).toInt())
            19 -> itemContent(p1 as LazyItemScope, p2 as Composer, (p3 as Number).toInt())
            20 -> itemContent(p1 as LazyItemScope, p2 as Composer, (p3 as Number).toInt())
            else -> itemContent(p1 as LazyItemScope, p2 as Composer, (p3 as Number).toInt())
        }
    }

    /**
     * Lazy-item body for every variant except 2, 6, 7 and 8, which invoke sends elsewhere; if it
     * is called directly with one of those, it runs its else branch. Each case first applies the
     * skip check, then either calls the placeholder alone or wraps it in a hand-built box or row
     * node. For example, variant 1 gives a full-width box 150dp tall, and variant 0 the same box
     * at 300dp.
     */
    fun itemContent(`$this$item`: LazyItemScope, `$composer`: Composer, `$changed`: Int) {
        val rowAlignment = Alignment.Top
        val contentAlignment = Alignment.Center
        // boxScope serves only as the receiver of with(...), so that align can be called on the
        // placeholder's modifier inside a box.
        val boxScope = androidx.compose.foundation.layout.b_2.a
        val boxAlignment = Alignment.TopStart
        val modifierRoot = Modifier
        when (variant) {
            0 -> {
                // Skip test on the flags: 0x51 keeps bits 0, 4 and 6, and the case skips only when
                // bit 4 alone survives and the composer allows skipping. For example, flags 0x10
                // give 0x10 & 0x51 = 16, so the group is skipped; flags 0x11 give 17, so the body
                // runs.
                if ((`$changed` and 0x51) == 16 && (`$composer` as Composer).isSkipping()) {
                    (`$composer` as Composer).skipToGroupEnd()
                    return
                }
                // Full width and 300dp high; variant 1 below builds the same box at 150dp.
                val modifier = modifierRoot.fillMaxWidth(1.0f).height(300f.dp)
                // The box policy is built from TopStart with false as its second argument; the
                // placeholder itself is centered separately through align.
                val boxPolicy = A.t_2.e(boxAlignment, false)
                val composerImpl = `$composer` as Composer
                // The composite key hash and local map are read before the node is opened, so they
                // belong to this call site's position rather than to anything inside the node.
                val keyHash = composerImpl.compositeKeyHash
                val localMap = composerImpl.currentLocalMap()
                // The modifier is materialized before the node is opened, and the result is the
                // last value written onto the node, after the policy, locals and key hash.
                val materialized = `$composer`.materialize(modifier)
                val nodeFactory = F0.k_2.b
                // error throws IllegalStateException if the composer's applier is not of the
                // expected Applier type, before any node is created.
                if (composerImpl.applier !is Applier) {
                    error("Invalid applier")
                }
                // startReusableNode opens the node group that end(true) closes after the
                // placeholder. When inserting, a new node comes from the factory; otherwise the
                // node already in this slot is reused.
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(nodeFactory)
                } else {
                    composerImpl.useNode()
                }
                // Updater.set stores a value and applies it to the node only when inserting or
                // when it differs from the remembered one. The key hash below follows the same
                // rule but is written out by hand.
                Updater<Nothing>(`$composer`).set(boxPolicy, F0.k_2.f)
                Updater<Nothing>(`$composer`).set(localMap, F0.k_2.e)
                val setKeyHash = F0.k_2.i
                // The key hash is pushed to the node only on insert or when the stored hash
                // differs, so an unchanged position causes no node update.
                if (composerImpl.inserting || composerImpl.rememberedValue() != keyHash) {
                    composerImpl.run { updateRememberedValue(keyHash); apply(keyHash, setKeyHash) }
                }
                Updater<Nothing>(`$composer`).set(materialized, F0.k_2.c)
                // The placeholder gets the tint and a modifier that centers it in the box. Its two
                // trailing zeros differ from the 0, 1 used in the cases that pass no modifier.
                TitledScaffoldPlaceholder.placeholder(with(boxScope) { modifierRoot.align(contentAlignment) }, this.tint, `$composer`, 0, 0)
                // Closes the node opened by startReusableNode; dropping or moving this call would
                // leave the composer's groups unbalanced.
                composerImpl.end(true)
            }

            // Same node sequence as variant 0, but the box is only 150dp tall.
            1 -> {
                if ((`$changed` and 0x51) == 16 && (`$composer` as Composer).isSkipping()) {
                    (`$composer` as Composer).skipToGroupEnd()
                    return
                }
                val modifier = modifierRoot.fillMaxWidth(1.0f).height(150f.dp)
                val boxPolicy = A.t_2.e(boxAlignment, false)
                val composerImpl = `$composer` as Composer
                val keyHash = composerImpl.compositeKeyHash
                val localMap = composerImpl.currentLocalMap()
                val materialized = `$composer`.materialize(modifier)
                val nodeFactory = F0.k_2.b
                if (composerImpl.applier !is Applier) {
                    error("Invalid applier")
                }
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(nodeFactory)
                } else {
                    composerImpl.useNode()
                }
                Updater<Nothing>(`$composer`).set(boxPolicy, F0.k_2.f)
                Updater<Nothing>(`$composer`).set(localMap, F0.k_2.e)
                val setKeyHash = F0.k_2.i
                if (composerImpl.inserting || composerImpl.rememberedValue() != keyHash) {
                    composerImpl.run { updateRememberedValue(keyHash); apply(keyHash, setKeyHash) }
                }
                Updater<Nothing>(`$composer`).set(materialized, F0.k_2.c)
                TitledScaffoldPlaceholder.placeholder(with(boxScope) { modifierRoot.align(contentAlignment) }, this.tint, `$composer`, 0, 0)
                composerImpl.end(true)
            }

            // Variants 3, 9, 10 and 14 through 20 emit no wrapper node. They call the placeholder
            // directly with a null modifier and 1 as its last argument.
            3 -> {
                if ((`$changed` and 0x51) == 16 && (`$composer` as Composer).isSkipping()) {
                    (`$composer` as Composer).skipToGroupEnd()
                    return
                }
                TitledScaffoldPlaceholder.placeholder(null, this.tint, `$composer`, 0, 1)
            }

            4 -> {
                if ((`$changed` and 0x51) == 16 && (`$composer` as Composer).isSkipping()) {
                    (`$composer` as Composer).skipToGroupEnd()
                    return
                }
                // Variants 4, 5 and the else case chain height before fillMaxWidth, which yields
                // the same 300dp full-width box as variant 0.
                val modifier = modifierRoot.height(300f.dp).fillMaxWidth(1.0f)
                val boxPolicy = A.t_2.e(boxAlignment, false)
                val composerImpl = `$composer` as Composer
                val keyHash = composerImpl.compositeKeyHash
                val localMap = composerImpl.currentLocalMap()
                val materialized = `$composer`.materialize(modifier)
                val nodeFactory = F0.k_2.b
                if (composerImpl.applier !is Applier) {
                    error("Invalid applier")
                }
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(nodeFactory)
                } else {
                    composerImpl.useNode()
                }
                Updater<Nothing>(`$composer`).set(boxPolicy, F0.k_2.f)
                Updater<Nothing>(`$composer`).set(localMap, F0.k_2.e)
                val setKeyHash = F0.k_2.i
                if (composerImpl.inserting || composerImpl.rememberedValue() != keyHash) {
                    composerImpl.run { updateRememberedValue(keyHash); apply(keyHash, setKeyHash) }
                }
                Updater<Nothing>(`$composer`).set(materialized, F0.k_2.c)
                TitledScaffoldPlaceholder.placeholder(with(boxScope) { modifierRoot.align(contentAlignment) }, this.tint, `$composer`, 0, 0)
                composerImpl.end(true)
            }

            // Variant 5 repeats variant 4 exactly, including the call order.
            5 -> {
                if ((`$changed` and 0x51) == 16 && (`$composer` as Composer).isSkipping()) {
                    (`$composer` as Composer).skipToGroupEnd()
                    return
                }
                val modifier = modifierRoot.height(300f.dp).fillMaxWidth(1.0f)
                val boxPolicy = A.t_2.e(boxAlignment, false)
                val composerImpl = `$composer` as Composer
                val keyHash = composerImpl.compositeKeyHash
                val localMap = composerImpl.currentLocalMap()
                val materialized = `$composer`.materialize(modifier)
                val nodeFactory = F0.k_2.b
                if (composerImpl.applier !is Applier) {
                    error("Invalid applier")
                }
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(nodeFactory)
                } else {
                    composerImpl.useNode()
                }
                Updater<Nothing>(`$composer`).set(boxPolicy, F0.k_2.f)
                Updater<Nothing>(`$composer`).set(localMap, F0.k_2.e)
                val setKeyHash = F0.k_2.i
                if (composerImpl.inserting || composerImpl.rememberedValue() != keyHash) {
                    composerImpl.run { updateRememberedValue(keyHash); apply(keyHash, setKeyHash) }
                }
                Updater<Nothing>(`$composer`).set(materialized, F0.k_2.c)
                TitledScaffoldPlaceholder.placeholder(with(boxScope) { modifierRoot.align(contentAlignment) }, this.tint, `$composer`, 0, 0)
                composerImpl.end(true)
            }

            9 -> {
                if ((`$changed` and 0x51) == 16 && (`$composer` as Composer).isSkipping()) {
                    (`$composer` as Composer).skipToGroupEnd()
                    return
                }
                TitledScaffoldPlaceholder.placeholder(null, this.tint, `$composer`, 0, 1)
            }

            10 -> {
                if ((`$changed` and 0x51) == 16 && (`$composer` as Composer).isSkipping()) {
                    (`$composer` as Composer).skipToGroupEnd()
                    return
                }
                TitledScaffoldPlaceholder.placeholder(null, this.tint, `$composer`, 0, 1)
            }

            // Variant 11 wraps the tab row in a row node with 16dp of top padding, Start
            // arrangement and top alignment. Variant 13 differs only in the index mode it passes
            // to the tabs.
            11 -> {
                if ((`$changed` and 0x51) == 16 && (`$composer` as Composer).isSkipping()) {
                    (`$composer` as Composer).skipToGroupEnd()
                    return
                }
                val modifier = modifierRoot.padding(0.0f.dp, 16f.dp, 0.0f.dp, 0.0f.dp)
                // Unlike the box policy, the row policy comes from a call that also takes the
                // composer.
                val rowPolicy = A.f0_2.a(Arrangement.Start, rowAlignment, `$composer`, 0)
                val composerImpl = `$composer` as Composer
                val keyHash = composerImpl.compositeKeyHash
                val localMap = composerImpl.currentLocalMap()
                val materialized = `$composer`.materialize(modifier)
                val nodeFactory = F0.k_2.b
                if (composerImpl.applier !is Applier) {
                    error("Invalid applier")
                }
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(nodeFactory)
                } else {
                    composerImpl.useNode()
                }
                // The row policy is written through the same setter the box variants use, so the
                // node factory and the order of writes are shared by both layouts.
                Updater<Nothing>(`$composer`).set(rowPolicy, F0.k_2.f)
                Updater<Nothing>(`$composer`).set(localMap, F0.k_2.e)
                val setKeyHash = F0.k_2.i
                if (composerImpl.inserting || composerImpl.rememberedValue() != keyHash) {
                    composerImpl.run { updateRememberedValue(keyHash); apply(keyHash, setKeyHash) }
                }
                Updater<Nothing>(`$composer`).set(materialized, F0.k_2.c)
                // The tab list has two entries: the looked-up label paired with true, and a second
                // entry paired with false. 0 is passed as the third argument to selectableTabs.
                val tabText = com.bumptech.glide.d_2.C0(2131952723, `$composer`)
                val assetTabState = listOf(Pair(tabText, true), Pair("", false))
                val tabIndexMode = ItemIndexLambda.ZeroIndex
                CalendarWidget.selectableTabs(null, assetTabState, 0, this.tint, tabIndexMode, `$composer`, 24960, 1)
                composerImpl.end(true)
            }

            12 -> {
                if ((`$changed` and 0x51) == 16 && (`$composer` as Composer).isSkipping()) {
                    (`$composer` as Composer).skipToGroupEnd()
                    return
                }
                // Variant 12 uses a box that fills all available space rather than a fixed height,
                // then centers the placeholder in it the same way.
                val fillModifier = Modifier.fillMaxSize()
                val boxPolicy = A.t_2.e(boxAlignment, false)
                val composerImpl = `$composer` as Composer
                val keyHash = composerImpl.compositeKeyHash
                val localMap = composerImpl.currentLocalMap()
                val materialized = `$composer`.materialize(fillModifier)
                val nodeFactory = F0.k_2.b
                if (composerImpl.applier !is Applier) {
                    error("Invalid applier")
                }
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(nodeFactory)
                } else {
                    composerImpl.useNode()
                }
                Updater<Nothing>(`$composer`).set(boxPolicy, F0.k_2.f)
                Updater<Nothing>(`$composer`).set(localMap, F0.k_2.e)
                val setKeyHash = F0.k_2.i
                if (composerImpl.inserting || composerImpl.rememberedValue() != keyHash) {
                    composerImpl.run { updateRememberedValue(keyHash); apply(keyHash, setKeyHash) }
                }
                Updater<Nothing>(`$composer`).set(materialized, F0.k_2.c)
                TitledScaffoldPlaceholder.placeholder(with(boxScope) { modifierRoot.align(contentAlignment) }, this.tint, `$composer`, 0, 0)
                composerImpl.end(true)
            }

            13 -> {
                if ((`$changed` and 0x51) == 16 && (`$composer` as Composer).isSkipping()) {
                    (`$composer` as Composer).skipToGroupEnd()
                    return
                }
                val modifier = modifierRoot.padding(0.0f.dp, 16f.dp, 0.0f.dp, 0.0f.dp)
                val rowPolicy = A.f0_2.a(Arrangement.Start, rowAlignment, `$composer`, 0)
                val composerImpl = `$composer` as Composer
                val keyHash = composerImpl.compositeKeyHash
                val localMap = composerImpl.currentLocalMap()
                val materialized = `$composer`.materialize(modifier)
                val nodeFactory = F0.k_2.b
                if (composerImpl.applier !is Applier) {
                    error("Invalid applier")
                }
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(nodeFactory)
                } else {
                    composerImpl.useNode()
                }
                Updater<Nothing>(`$composer`).set(rowPolicy, F0.k_2.f)
                Updater<Nothing>(`$composer`).set(localMap, F0.k_2.e)
                val setKeyHash = F0.k_2.i
                if (composerImpl.inserting || composerImpl.rememberedValue() != keyHash) {
                    composerImpl.run { updateRememberedValue(keyHash); apply(keyHash, setKeyHash) }
                }
                Updater<Nothing>(`$composer`).set(materialized, F0.k_2.c)
                val tabText = com.bumptech.glide.d_2.C0(2131952723, `$composer`)
                val assetTabState = listOf(Pair(tabText, true), Pair("", false))
                // FourIndex in place of ZeroIndex is the only difference from variant 11.
                val tabIndexMode = ItemIndexLambda.FourIndex
                CalendarWidget.selectableTabs(null, assetTabState, 0, this.tint, tabIndexMode, `$composer`, 24960, 1)
                composerImpl.end(true)
            }

            14 -> {
                if ((`$changed` and 0x51) == 16 && (`$composer` as Composer).isSkipping()) {
                    (`$composer` as Composer).skipToGroupEnd()
                    return
                }
                TitledScaffoldPlaceholder.placeholder(null, this.tint, `$composer`, 0, 1)
            }

            15 -> {
                if ((`$changed` and 0x51) == 16 && (`$composer` as Composer).isSkipping()) {
                    (`$composer` as Composer).skipToGroupEnd()
                    return
                }
                TitledScaffoldPlaceholder.placeholder(null, this.tint, `$composer`, 0, 1)
            }

            16 -> {
                if ((`$changed` and 0x51) == 16 && (`$composer` as Composer).isSkipping()) {
                    (`$composer` as Composer).skipToGroupEnd()
                    return
                }
                TitledScaffoldPlaceholder.placeholder(null, this.tint, `$composer`, 0, 1)
            }

            17 -> {
                if ((`$changed` and 0x51) == 16 && (`$composer` as Composer).isSkipping()) {
                    (`$composer` as Composer).skipToGroupEnd()
                    return
                }
                TitledScaffoldPlaceholder.placeholder(null, this.tint, `$composer`, 0, 1)
            }

            18 -> {
                if ((`$changed` and 0x51) == 16 && (`$composer` as Composer).isSkipping()) {
                    (`$composer` as Composer).skipToGroupEnd()
                    return
                }
                TitledScaffoldPlaceholder.placeholder(null, this.tint, `$composer`, 0, 1)
            }

            19 -> {
                if ((`$changed` and 0x51) == 16 && (`$composer` as Composer).isSkipping()) {
                    (`$composer` as Composer).skipToGroupEnd()
                    return
                }
                TitledScaffoldPlaceholder.placeholder(null, this.tint, `$composer`, 0, 1)
            }

            20 -> {
                if ((`$changed` and 0x51) == 16 && (`$composer` as Composer).isSkipping()) {
                    (`$composer` as Composer).skipToGroupEnd()
                    return
                }
                TitledScaffoldPlaceholder.placeholder(null, this.tint, `$composer`, 0, 1)
            }

            else -> {
                // Any variant not listed gets the 300dp full-width box, including 2, 6, 7 and 8
                // when this method is called directly.
                if ((`$changed` and 0x51) == 16 && (`$composer` as Composer).isSkipping()) {
                    (`$composer` as Composer).skipToGroupEnd()
                    return
                }
                val modifier = modifierRoot.height(300f.dp).fillMaxWidth(1.0f)
                val boxPolicy = A.t_2.e(boxAlignment, false)
                val composerImpl = `$composer` as Composer
                val keyHash = composerImpl.compositeKeyHash
                val localMap = composerImpl.currentLocalMap()
                val materialized = `$composer`.materialize(modifier)
                val nodeFactory = F0.k_2.b
                if (composerImpl.applier !is Applier) {
                    error("Invalid applier")
                }
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(nodeFactory)
                } else {
                    composerImpl.useNode()
                }
                Updater<Nothing>(`$composer`).set(boxPolicy, F0.k_2.f)
                Updater<Nothing>(`$composer`).set(localMap, F0.k_2.e)
                val setKeyHash = F0.k_2.i
                if (composerImpl.inserting || composerImpl.rememberedValue() != keyHash) {
                    composerImpl.run { updateRememberedValue(keyHash); apply(keyHash, setKeyHash) }
                }
                Updater<Nothing>(`$composer`).set(materialized, F0.k_2.c)
                TitledScaffoldPlaceholder.placeholder(with(boxScope) { modifierRoot.align(contentAlignment) }, this.tint, `$composer`, 0, 0)
                composerImpl.end(true)
            }
        }
    }

    /**
     * Label content for a text button: the variant picks the string resource and the button style,
     * and the text is drawn in tint. Variant 6 uses the primary style; 7 and every other value
     * take the else branch with the secondary style and a different string.
     */
    fun textButtonContent(`$this$TextButton`: RowScope, `$composer`: Composer, `$changed`: Int) {
        when (variant) {
            6 -> {
                // Same skip test as the item bodies: the group skips only when the flags masked by
                // 0x51 equal 16 and the composer is skipping.
                if ((`$changed` and 0x51) == 16 && (`$composer` as Composer).isSkipping()) {
                    (`$composer` as Composer).skipToGroupEnd()
                    return
                }
                val text = com.bumptech.glide.d_2.C0(2131951699, `$composer`)
                val style = AssetDetailHeaderViewKt.buttonStyle(`$composer`)
                // Only the text, the tint and the style are set here; the remaining slots carry
                // null or zero values.
                TextComposable.text(
                    text, null, tint, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style,
                    `$composer`, 0, 0, 65530
                )
            }

            else -> {
                if ((`$changed` and 0x51) == 16 && (`$composer` as Composer).isSkipping()) {
                    (`$composer` as Composer).skipToGroupEnd()
                    return
                }
                val text = com.bumptech.glide.d_2.C0(2131951767, `$composer`)
                val style = AssetDetailHeaderViewKt.secondaryButtonStyle(`$composer`)
                TextComposable.text(
                    text, null, tint, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style,
                    `$composer`, 0, 0, 65530
                )
            }
        }
    }

    /**
     * Screen body placed inside paddingValues. Variant 2 builds a white, scrolling column that
     * holds a padded inner column with an image and three centered texts. Every other variant, 8
     * included, builds a scrolling column with a tinted icon, a headline and four check-marked
     * steps.
     */
    fun screenContent(paddingValues: PaddingValues, `$composer`: Composer, `$changed`: Int) {
        val columnAlignment = Alignment.Start
        val modifierRoot = Modifier
        when (variant) {
            2 -> {
                // $dirty starts from the incoming flags and may gain a bit for paddingValues when
                // the caller left its change state unknown.
                var `$dirty` = `$changed`

                // When bits 1 to 3 (mask 0xe) are empty, the caller did not say whether
                // paddingValues changed, so the composer compares it itself: 4 if it differs from
                // the last pass, 2 if not.
                if ((`$changed` and 0xe) == 0) {
                    `$dirty` = `$dirty` or if ((`$composer` as Composer).changed(paddingValues)) 4 else 2
                }
                // 0x5b keeps bits 0, 1, 3, 4 and 6, and the body skips only when the result is 18,
                // which is bits 1 and 4. For example, flags 16 with unchanged padding give dirty
                // 18, so it skips. With changed padding, dirty is 20, 20 & 0x5b = 16, and the body
                // recomposes.
                if ((`$dirty` and 0x5b) == 18 && (`$composer` as Composer).isSkipping()) {
                    (`$composer` as Composer).skipToGroupEnd()
                    return
                }

                // The order matters: padding comes first, then fill, background and scroll, so the
                // white background and the scroll area both sit inside the padding. White is
                // rebuilt from its packed value through the ULong constructor.
                val screenModifier = modifierRoot.padding(paddingValues)
                            .then(Modifier.fillMaxSize()).background(Color(Color.White.value.toLong().toULong()), RectangleShape).verticalScroll(androidx.compose.foundation.a_2.p(`$composer`))
                // The outer column passes 6 where the inner one passes 0; both use Top arrangement
                // and Start alignment.
                val columnPolicy = A.A_2.a(Arrangement.Top, columnAlignment, `$composer`, 6)
                val composerImpl = `$composer` as Composer
                val keyHash = composerImpl.compositeKeyHash
                val localMap = composerImpl.currentLocalMap()
                val materialized = `$composer`.materialize(screenModifier)
                val nodeFactory = F0.k_2.b
                // The result of the applier check is kept and reused for the nested column, since
                // both nodes are built through the same composer.
                val hasApplier = composerImpl.applier is Applier
                if (!hasApplier) {
                    error("Invalid applier")
                }
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(nodeFactory)
                } else {
                    composerImpl.useNode()
                }
                // The setter references are held in locals so that the inner column can write its
                // policy, locals, key hash and modifier through the same ones.
                val setMeasurePolicy = F0.k_2.f
                Updater<Nothing>(`$composer`).set(columnPolicy, setMeasurePolicy)
                val setLocalMap = F0.k_2.e
                Updater<Nothing>(`$composer`).set(localMap, setLocalMap)
                val setKeyHash = F0.k_2.i
                if (composerImpl.inserting || composerImpl.rememberedValue() != keyHash) {
                    composerImpl.run { updateRememberedValue(keyHash); apply(keyHash, setKeyHash) }
                }
                val setModifier = F0.k_2.c
                Updater<Nothing>(`$composer`).set(materialized, setModifier)

                // Inner padded column holding the image and the three texts
                val innerPadding = modifierRoot.padding(16f.dp)
                // The inner column is a second node, opened before the outer one is closed, and
                // its key hash and locals are read after the outer node has been opened.
                val innerPolicy = A.A_2.a(Arrangement.Top, columnAlignment, `$composer`, 0)
                val innerKeyHash = composerImpl.compositeKeyHash
                val innerLocalMap = composerImpl.currentLocalMap()
                val innerMaterialized = `$composer`.materialize(innerPadding)
                // Reuses the applier check taken for the outer column instead of asking the
                // composer again.
                if (!hasApplier) {
                    error("Invalid applier")
                }
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(nodeFactory)
                } else {
                    composerImpl.useNode()
                }
                Updater<Nothing>(`$composer`).set(innerPolicy, setMeasurePolicy)
                Updater<Nothing>(`$composer`).set(innerLocalMap, setLocalMap)
                if (composerImpl.inserting || composerImpl.rememberedValue() != innerKeyHash) {
                    // Same conditional key-hash write as the outer column, using the setter held
                    // in setKeyHash.
                    composerImpl.run { updateRememberedValue(innerKeyHash); apply(innerKeyHash, setKeyHash) }
                }
                Updater<Nothing>(`$composer`).set(innerMaterialized, setModifier)

                val imageModifier = modifierRoot.fillMaxWidth(1.0f)
                // The image spans the full width and is drawn with tint.
                IconComposable.paintedIcon(
                    G_2.r(2131231005, `$composer`, 0), null, imageModifier, this.tint, `$composer`, 440, 0
                )

                val fullWidth = modifierRoot.fillMaxWidth(1.0f)
                val spacing = 8f
                // The title has 24dp above it and 8dp below. The 8dp in spacing is reused as the
                // top padding of the two texts that follow, so the gap is 8 + 8 = 16dp between
                // title and body, and 8dp between body and note.
                val titleModifier = fullWidth.padding(0.0f.dp, 24f.dp, 0.0f.dp, spacing.dp)
                // Title, body and note each take a resource id and their own style from
                // AssetDetailHeaderViewKt, and all are centered across the full width.
                val text = com.bumptech.glide.d_2.C0(2131952358, `$composer`)
                val style = AssetDetailHeaderViewKt.titleStyle(`$composer`)
                TextComposable.text(
                    text, titleModifier, 0L, 0L, null, null, null, 0L, null, TextAlign.Center, 0L, 0, false, 0, 0, null,
                    style, `$composer`, 48, 0, 65020
                )

                val modifier2 = modifierRoot.fillMaxWidth(1.0f).padding(0.0f.dp, spacing.dp, 0.0f.dp, 0.0f.dp)
                val text2 = com.bumptech.glide.d_2.C0(2131952357, `$composer`)
                val style2 = AssetDetailHeaderViewKt.bodyStyle(`$composer`)
                TextComposable.text(
                    text2, modifier2, 0L, 0L, null, null, null, 0L, null, TextAlign.Center, 0L, 0, false, 0, 0, null,
                    style2, `$composer`, 48, 0, 65020
                )

                val modifier3 = modifierRoot.fillMaxWidth(1.0f).padding(0.0f.dp, spacing.dp, 0.0f.dp, 0.0f.dp)
                val text3 = com.bumptech.glide.d_2.C0(2131952359, `$composer`)
                val style3 = AssetDetailHeaderViewKt.noteStyle(`$composer`)
                TextComposable.text(
                    text3, modifier3, 0L, 0L, null, null, null, 0L, null, TextAlign.Center, 0L, 0, false, 0, 0, null,
                    style3, `$composer`, 48, 0, 65020
                )
                // The first end closes the inner column and the second closes the outer one. Both
                // must come after the last child, in that order.
                composerImpl.end(true)
                composerImpl.end(true)
            }

            else -> {
                // Same dirty-flag and skip logic as variant 2. This branch serves variant 8 and
                // any other value that reaches screenContent.
                var `$dirty` = `$changed`

                if ((`$changed` and 0xe) == 0) {
                    `$dirty` = `$dirty` or if ((`$composer` as Composer).changed(paddingValues)) 4 else 2
                }
                if ((`$dirty` and 0x5b) == 18 && (`$composer` as Composer).isSkipping()) {
                    (`$composer` as Composer).skipToGroupEnd()
                    return
                }

                // Unlike variant 2, there is no background here; padding still comes before fill
                // and scroll.
                val screenModifier = modifierRoot.padding(paddingValues)
                        .then(Modifier.fillMaxSize()).verticalScroll(androidx.compose.foundation.a_2.p(`$composer`))
                val columnPolicy = A.A_2.a(Arrangement.Top, columnAlignment, `$composer`, 0)
                val composerImpl = `$composer` as Composer
                val keyHash = composerImpl.compositeKeyHash
                val localMap = composerImpl.currentLocalMap()
                val materialized = `$composer`.materialize(screenModifier)
                val nodeFactory = F0.k_2.b
                val hasApplier = composerImpl.applier is Applier
                if (!hasApplier) {
                    error("Invalid applier")
                }
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(nodeFactory)
                } else {
                    composerImpl.useNode()
                }
                Updater<Nothing>(`$composer`).set(columnPolicy, F0.k_2.f)
                Updater<Nothing>(`$composer`).set(localMap, F0.k_2.e)
                val setKeyHash = F0.k_2.i
                if (composerImpl.inserting || composerImpl.rememberedValue() != keyHash) {
                    composerImpl.run { updateRememberedValue(keyHash); apply(keyHash, setKeyHash) }
                }
                Updater<Nothing>(`$composer`).set(materialized, F0.k_2.c)

                // 39dp of padding surrounds a 45dp size, so the icon takes up 45 + 2 × 39 = 123dp
                // square. HorizontalAlignElement then centers that square within the column's
                // width.
                val imageModifier = modifierRoot.padding(39f.dp).size(45f.dp)
                val imageAlignment = Alignment.CenterHorizontally
                val alignedImage = imageModifier.then(HorizontalAlignElement(imageAlignment))
                val painter = G_2.r(2131231082, `$composer`, 0)
                val blendMode = BlendModes.tintMode
                val color = this.tint
                // The painter is drawn through a tint filter of the given color in SrcIn mode,
                // which keeps the image's shape and replaces its colors with the tint.
                androidx.compose.foundation.a_2.c(painter, null, alignedImage, null, null, 0.0f, ColorFilter.tint(Color(color.toULong()), BlendMode.SrcIn), `$composer`, 56, 56)

                val fullWidth = modifierRoot.fillMaxWidth(1.0f)
                val horizontalPadding = 24f
                // The headline is padded 24dp on both sides, centered, and given
                // FontWeight.titleWeight on top of its style.
                val descriptionModifier = fullWidth.padding(horizontal = horizontalPadding.dp, vertical = 0.0f.dp)
                val text = com.bumptech.glide.d_2.C0(2131952512, `$composer`)
                val style = AssetDetailHeaderViewKt.headlineStyle(`$composer`)
                TextComposable.text(
                    text, descriptionModifier, 0L, 0L, null, FontWeight.titleWeight, null, 0L, null, TextAlign.Center, 0L, 0,
                    false, 0, 0, null, style, `$composer`, 196656, 0, 64988
                )

                // The 24 held in horizontalPadding is reused here as a height.
                androidx.compose.foundation.layout.a_2.f(
                    modifierRoot.height(horizontalPadding.dp), `$composer`
                )

                // stepNumber counts rows from 1, so after the increment it equals position + 1;
                // the last-step test below depends on that.
                var stepNumber = 0
                val texts = listOf(2131952513, 2131952514, 2131952515, 2131952516)
                // A replace group wraps the whole loop and is closed by end(false) after it, so
                // the row nodes stay inside one keyed group.
                composerImpl.startReplaceGroup(-1660311082)

                for (position in texts.indices) {
                    stepNumber++
                    val textRes = texts[position]

                    // Each row spans the width with 32dp of side padding and centers its children
                    // vertically.
                    val rowModifier = modifierRoot.fillMaxWidth(1.0f).padding(horizontal = 32f.dp, vertical = 0.0f.dp)
                    val rowAlignment = Alignment.CenterVertically
                    val rowPolicy = A.f0_2.a(Arrangement.Start, rowAlignment, `$composer`, 48)
                    val rowKeyHash = composerImpl.compositeKeyHash
                    val rowLocalMap = composerImpl.currentLocalMap()
                    val rowMaterialized = `$composer`.materialize(rowModifier)
                    val rowFactory = F0.k_2.b
                    if (!hasApplier) {
                        error("Invalid applier")
                    }
                    composerImpl.startReusableNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(rowFactory)
                    } else {
                        composerImpl.useNode()
                    }
                    Updater<Nothing>(`$composer`).set(rowPolicy, F0.k_2.f)
                    Updater<Nothing>(`$composer`).set(rowLocalMap, F0.k_2.e)
                    val rowSetKeyHash = F0.k_2.i
                    if (composerImpl.inserting || composerImpl.rememberedValue() != rowKeyHash) {
                        composerImpl.run { updateRememberedValue(rowKeyHash); apply(rowKeyHash, rowSetKeyHash) }
                    }
                    Updater<Nothing>(`$composer`).set(rowMaterialized, F0.k_2.c)

                    // The check icon is built once and cached
                    var checkIcon = filledCheckIcon
                    if (checkIcon == null) {
                        // The icon is 24dp square with a 24 by 24 viewport, so one path unit maps
                        // to one dp.
                        val builder = ImageVector.Builder("Filled.Check", 24.0f.dp, 24.0f.dp, 24.0f, 24.0f)
                        val fillType = DefaultFillType
                        val fill = SolidColor(Color.Black)
                        val path = PathBuilder()
                        // Traced points: from (9, 16.17) to (4.83, 12), then by (-1.42, 1.41) to
                        // (3.41, 13.41), then to (9, 19) and to (21, 7), then by (-1.41, -1.41) to
                        // (19.59, 5.59). close returns to (9, 16.17), outlining a check mark
                        // filled with black.
                        path.moveTo(9.0f, 16.17f)
                        path.lineTo(4.83f, 12.0f)
                        path.lineToRelative(-1.42f, 1.41f)
                        path.lineTo(9.0f, 19.0f)
                        path.lineTo(21.0f, 7.0f)
                        path.lineToRelative(-1.41f, -1.41f)
                        path.close()
                        builder.addPath(path.nodes, fill = fill)
                        checkIcon = builder.build()
                        filledCheckIcon = checkIcon
                    }
                    // The cached vector is drawn with color, the same tint used for the screen's
                    // top icon.
                    IconComposable.vectorIcon(checkIcon, null, null, color, `$composer`, 48, 4)

                    // An 8dp-wide item separates the check from the text.
                    androidx.compose.foundation.layout.a_2.f(
                        modifierRoot.width(8f.dp), `$composer`
                    )

                    val textModifier = modifierRoot.fillMaxWidth(1.0f)
                    // The last step gets a smiley appended
                    val stepText = if (stepNumber == 4) {
                        // Each branch opens a replace group with its own key and closes it with
                        // end(false), so the composer can tell which branch ran on the previous
                        // pass.
                        composerImpl.startReplaceGroup(-2133035141)
                        // The looked-up text and the fixed string are joined by a single space.
                        val withSmiley = String.format(
                            "%s %s",
                            com.bumptech.glide.d_2.C0(textRes, `$composer`),
                            "\ud83d\ude03"
                        )
                        composerImpl.end(false)
                        withSmiley
                    } else {
                        composerImpl.startReplaceGroup(-2132783359)
                        val plainText = com.bumptech.glide.d_2.C0(textRes, `$composer`)
                        composerImpl.end(false)
                        plainText
                    }

                    // The step text fills the remaining width and uses stepStyle. It sets no
                    // alignment, unlike the centered headline.
                    TextComposable.text(
                        stepText, textModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        AssetDetailHeaderViewKt.stepStyle(`$composer`), `$composer`, 48, 0, 65532
                    )
                    // Closes the row node. The 16dp-high item after it separates rows, and it also
                    // follows the fourth row.
                    composerImpl.end(true)
                    androidx.compose.foundation.layout.a_2.f(
                        modifierRoot.height(16f.dp), `$composer`
                    )
                }
                // Closes the replace group opened before the loop.
                composerImpl.end(false)
                // A 102dp-high item follows the last step before the column is closed.
                androidx.compose.foundation.layout.a_2.f(
                    modifierRoot.height(102f.dp), `$composer`
                )
                // Closes the outer column node opened at the top of this branch.
                composerImpl.end(true)
            }
        }
    }
}
