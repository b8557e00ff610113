// R8's string-concatenation outline under the name app.center.CenterTabClickHandler imports: the
// fees page address is the tokenized center URL followed by the given text.
package app.ui.compose3

fun padWith(prefix: String, suffix: String): String = prefix + suffix
