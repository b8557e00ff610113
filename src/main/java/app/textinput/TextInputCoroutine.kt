/*
 * Runs block in a text input session started for state, and never returns normally.
 */
package app.textinput

import app.platform.TextInputSessions

internal suspend fun textInputCoroutine(
    state: TextInputModifierNode,
    block: suspend Any.() -> Nothing,
): Nothing = TextInputSessions.startSession(state, block)
