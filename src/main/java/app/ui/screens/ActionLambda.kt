// A list item's click (kinds 23 and 24: a sport or an activity card of the activity lists): hands
// the item the card shows to the list's click callback.
package app.ui.screens

class ActionLambda(val onClick: (Any?) -> Unit, val kind: Int, val item: Any?) : () -> Unit {
    override fun invoke() {
        onClick(item)
    }
}
