// One row of an info list: a label and the value shown beside it (forms.FormWidgets.InfoList).
package rows

data class LabeledValue(val label: String, val value: String)
