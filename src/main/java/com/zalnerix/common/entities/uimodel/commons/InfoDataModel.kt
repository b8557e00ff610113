/*
 * Holds a dialog's title, subtitle, message, button text and action listener, each null unless
 * set.
 */
package com.zalnerix.common.entities.uimodel.commons

import app.result2.DialogActionListener
import java.io.Serializable

data class InfoDataModel(
    var title: String? = null,
    var subtitle: String? = null,
    var message: String? = null,
    var textButton: String? = null,
    var listener: DialogActionListener? = null
) : Serializable
