// A screen header's texts: the title and, under it, the subtitle (widgets.Widgets.Header).
package components

data class HeaderData(val title: String, val subtitle: String?)
