/*
 * Mutable holder of a title, an optional message and an error code; both action strings and the
 * dismiss listener default to null.
 */
package com.zalnerix.common.entities.uimodel.timetablebooking

import app.result2.DialogDismissListener

data class FeeAndCreditsDialogData(
    var title: String,
    var message: String?,
    var errorCode: Int,
    var actionFee: String? = null,
    var actionCredits: String? = null,
    var listener: DialogDismissListener? = null
)
