package message

/** The title and description a [MessageDialog] shows. */
data class MessageData(val title: String, val description: String)
