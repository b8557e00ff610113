// TextAlign from its packed value (Left 1, Right 2, Center 3, Justify 4, Start 5, End 6), as the
// decompiled code builds it: the real TextAlign constant with that value (a TextAlign's hash is its
// packed value).
package textalign

fun TextAlign(value: Int): androidx.compose.ui.text.style.TextAlign =
    androidx.compose.ui.text.style.TextAlign.values().first { it.hashCode() == value }
