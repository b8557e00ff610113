// A label and its text, as the info dialogs list them (widgets.ActionKt.showActionDialog).
package common

typealias ValuePair = Pair<String, String>
