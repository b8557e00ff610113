// compose-ui's FocusManager under the name the decompiled merged composables write: the real one.
package focus

typealias FocusManager = androidx.compose.ui.focus.FocusManager
