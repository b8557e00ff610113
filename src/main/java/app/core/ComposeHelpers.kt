/*
 * Shared pieces that screens call with an explicit Composer: string endings for data-class
 * toString, a hash step, layout-node key and group bookkeeping, and four small composables. Each
 * toString helper appends a value and a suffix to a caller's StringBuilder and returns the
 * buffer's full text. The key-hash helpers all forward to setCompositeKeyHash, and endNode
 * forwards to endNodes, so each variant behaves like its target. Each composable builds a lambda
 * and invokes it with the caller's composer and a changed value of 1, so its content is emitted
 * where that composer currently is.
 */
package app.core

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.RadioButton
import androidx.compose.material3.RadioButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.dp
import com.zalnerix.common.entities.api.CentersData

/**
 * Small steps that several screens repeat: the tails of data-class toString/hashCode, the key hash
 * step of a layout node, closing open nodes, and a few shared composables (called with an explicit
 * composer, run as composable lambdas invoked as (Composer, Int)).
 */
@Suppress("UNCHECKED_CAST")
object ComposeHelpers {
    // toString tails: the last field and the closing text.

    @JvmStatic
    fun appendAndClose(sb: StringBuilder, value: Any?, suffix: String): String = sb.append(value).append(suffix).toString()

    /**
     * Like every appending helper here, this changes the caller's buffer and returns all of its
     * text. For example, a buffer holding "Foo(a=1, b=" with value 2 and suffix ")" yields
     * "Foo(a=1, b=2)".
     */
    @JvmStatic
    fun appendAndBuild(sb: StringBuilder, value: Any?, suffix: String): String = sb.append(value).append(suffix).toString()

    /**
     * The Char overload adds a single character as the suffix, such as ')', instead of a String.
     */
    @JvmStatic
    fun appendAndBuild(sb: StringBuilder, value: Any?, suffix: Char): String = sb.append(value).append(suffix).toString()

    @JvmStatic
    fun appendValueAndClose(sb: StringBuilder, value: Any?, suffix: String): String = sb.append(value).append(suffix).toString()

    @JvmStatic
    fun appendValueAndClose(sb: StringBuilder, value: Any?, suffix: Char): String = sb.append(value).append(suffix).toString()

    @JvmStatic
    fun appendFlagAndSuffix(sb: StringBuilder, value: Any?, suffix: String): String = sb.append(value).append(suffix).toString()

    @JvmStatic
    fun appendFlagAndClose(sb: StringBuilder, value: Any?, suffix: String): String = sb.append(value).append(suffix).toString()

    @JvmStatic
    fun appendBooleanAndClose(sb: StringBuilder, value: Boolean, suffix: String): String = sb.append(value).append(suffix).toString()

    @JvmStatic
    fun appendWithSuffix(sb: StringBuilder, value: Any?, suffix: String): String = sb.append(value).append(suffix).toString()

    @JvmStatic
    fun appendField(sb: StringBuilder, value: Any?, suffix: String): String = sb.append(value).append(suffix).toString()

    @JvmStatic
    fun appendLast(sb: StringBuilder, value: Any?, suffix: String): String = sb.append(value).append(suffix).toString()

    @JvmStatic
    fun appendClosing(sb: StringBuilder, value: Any?, suffix: String): String = sb.append(value).append(suffix).toString()

    @JvmStatic
    fun finishString(sb: StringBuilder, value: Any?, suffix: String): String = sb.append(value).append(suffix).toString()

    @JvmStatic
    fun finishToString(sb: StringBuilder, value: Any?, suffix: String): String = sb.append(value).append(suffix).toString()

    /**
     * A null value is appended as the text "null", as StringBuilder.append does for any null.
     */
    @JvmStatic
    fun finishWith(sb: StringBuilder, value: Any?, suffix: Char): String = sb.append(value).append(suffix).toString()

    @JvmStatic
    fun closeString(sb: StringBuilder, value: Any?, suffix: String): String = sb.append(value).append(suffix).toString()

    /** "$a$b$c" */
    @JvmStatic
    fun concat(a: Any?, b: Any?, c: Any?): String = "$a$b$c"

    /** One data-class hashCode step for a float field: (hash(value) + result) * multiplier. */
    @JvmStatic
    fun mixFloat(value: Float, result: Int, multiplier: Int): Int = (value.hashCode() + result) * multiplier

    // Layout node steps.

    /** Remembers the node's composite key hash and writes it to the node with [setter]. */
    @JvmStatic
    fun setCompositeKeyHash(hash: Int, composer: Composer, value: Int, setter: Any?) {
        // The hash goes into the composer's current remembered slot, apart from the value handed
        // to the setter below.
        composer.updateRememberedValue(hash)
        // This only records the change; the setter runs on the current node with value when the
        // composer applies its changes, not during this call.
        composer.apply(value, setter as Any.(Int) -> Unit)
    }

    /**
     * Same effect as setCompositeKeyHash, as are the forwarding names that follow.
     */
    @JvmStatic
    fun applyCompositeKeyHash(hash: Int, composer: Composer, value: Int, setter: Any?) = setCompositeKeyHash(hash, composer, value, setter)

    @JvmStatic
    fun applyCompoundKeyHash(hash: Int, composer: Composer, value: Int, setter: Any?) = setCompositeKeyHash(hash, composer, value, setter)

    @JvmStatic
    fun updateKeyHash(hash: Int, composer: Composer, value: Int, setter: Any?) = setCompositeKeyHash(hash, composer, value, setter)

    @JvmStatic
    fun updateCompositeKeyHash(hash: Int, composer: Composer, value: Int, setter: Any?) = setCompositeKeyHash(hash, composer, value, setter)

    @JvmStatic
    fun updateCompositionKey(hash: Int, composer: Composer, value: Int, setter: Any?) = setCompositeKeyHash(hash, composer, value, setter)

    /** Closes open groups in order: a true flag closes a node, a false one a replace group. */
    @JvmStatic
    fun endNodes(composer: Composer, vararg isNode: Boolean) {
        // Flags are processed in the order given, so list the innermost open group first. For
        // example, endNodes(c, true, false) ends a node and then a replace group. An empty vararg
        // closes nothing.
        for (node in isNode) {
            // Each flag must match the kind of group actually open at that depth, because a node
            // and a replace group are ended by different composer calls.
            if (node) composer.endNode() else composer.endReplaceGroup()
        }
    }

    /**
     * Spreads the array so endNodes receives the same flags in the same order.
     */
    @JvmStatic
    fun endNode(composer: Composer, vararg isNode: Boolean) = endNodes(composer, *isNode)

    /** Measures [measurable] into [placeables] and returns the next index. */
    @JvmStatic
    fun measureInto(measurable: Measurable, constraints: Constraints, placeables: MutableList<Placeable>, index: Int, step: Int): Int {
        // The placeable is appended at the end of the list whatever index is, so index does not
        // choose its position.
        placeables.add(measurable.measure(constraints))
        // This only advances the caller's counter; with index 2 and step 1 it returns 3.
        return index + step
    }

    // Shared composables.

    /** A centred progress indicator in [color] (a packed Color; 0 keeps the theme's). */
    @JvmStatic
    fun loadingIndicator(modifier: Modifier?, color: Long, composer: Composer, changed: Int, defaults: Int) {
        // The null modifier case falls back to a plain Modifier, and the box always fills the
        // width with 24.dp padding.
        val content: @Composable () -> Unit = {
            Box((modifier ?: Modifier).fillMaxWidth().padding(24.dp), contentAlignment = Alignment.Center) {
                // A color of 0L means the theme's default color; any other Long is read as a
                // packed Color value.
                if (color != 0L) CircularProgressIndicator(color = Color(color.toULong())) else CircularProgressIndicator()
            }
        }
        (content as (Composer, Int) -> Unit).invoke(composer, 1)
    }

    /** One center of the center list: its name and address, a radio in [color] marking [selected]; a tap selects it. */
    @JvmStatic
    fun centerRow(modifier: Modifier?, center: CentersData, color: Long, selected: Boolean, onSelect: Function1<Any?, Any?>?, composer: Composer, changed: Int, defaults: Int) {
        // Both the row tap and the radio click pass the same center to onSelect. A null onSelect
        // makes taps do nothing.
        val content: @Composable () -> Unit = {
            Row(
                (modifier ?: Modifier).fillMaxWidth().clickable { onSelect?.invoke(center) }.padding(horizontal = 16.dp, vertical = 8.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // This row does not track the selection itself; selected comes from the caller,
                // who must redraw with a new value after onSelect runs.
                RadioButton(
                    selected = selected,
                    onClick = { onSelect?.invoke(center) },
                    colors = if (color != 0L) RadioButtonDefaults.colors(selectedColor = Color(color.toULong())) else RadioButtonDefaults.colors(),
                )
                // The text column sits right of the radio, starting 8.dp from it.
                Column(Modifier.padding(start = 8.dp)) {
                    Text(center.name, fontWeight = FontWeight.SemiBold)
                    // When address is null only the name line shows.
                    center.address?.let { Text(it) }
                }
            }
        }
        (content as (Composer, Int) -> Unit).invoke(composer, 1)
    }

    /** A filled button in [color] with [contentColor] text (a check mark) that runs [onClick] when [enabled]. */
    @JvmStatic
    fun ToggleButton(enabled: Boolean, color: Long, contentColor: Long, onClick: Function0<Any?>?, composer: Composer, changed: Int, defaults: Int) {
        // Unlike the other helpers, 0L gets no special case here, and both colors are converted as
        // given.
        val content: @Composable () -> Unit = {
            Button(
                onClick = { onClick?.invoke() },
                enabled = enabled,
                colors = ButtonDefaults.buttonColors(containerColor = Color(color.toULong()), contentColor = Color(contentColor.toULong())),
            ) {
                // The label is a fixed check mark, so the button has no caller-supplied text.
                Text("✓")
            }
        }
        (content as (Composer, Int) -> Unit).invoke(composer, 1)
    }

    /** Two lines of text: [title] over [subtitle]. */
    @JvmStatic
    fun ComposeComposableSetText(modifier: Modifier?, title: String, subtitle: String, composer: Composer, changed: Int, defaults: Int) {
        // Without a modifier the column uses a plain Modifier and takes only the width its text
        // needs.
        val content: @Composable () -> Unit = {
            Column(modifier ?: Modifier, verticalArrangement = Arrangement.spacedBy(2.dp)) {
                // The title is drawn semibold, and the 2.dp spacing separates it from the
                // subtitle.
                Text(title, fontWeight = FontWeight.SemiBold)
                // The subtitle uses the default text style.
                Text(subtitle)
            }
        }
        (content as (Composer, Int) -> Unit).invoke(composer, 1)
    }
}
