// A text field's value (text, selection, composition) under the name the decompiled code spells: the
// real one.
package input

typealias TextFieldValue = androidx.compose.ui.text.input.TextFieldValue
