/*
 * Describes one result screen: up to three texts, button labels, resource ids and satisfaction
 * values, plus listeners for satisfaction, closing, each button, options and markers. type and
 * level choose the screen's form and default to DOUBLE_TEXT and SUCCESS, and cancelable starts
 * true. The primary constructor takes any subset by name, while two secondary constructors fill
 * fixed subsets by position and leave the rest at these defaults.
 */
package com.zalnerix.common.entities.uimodel.commons

import app.result2.ActionListener
import app.result2.OptionListener
import app.result2.ResultMarkerListener
import app.result2.SatisfactionListener
import java.io.Serializable

/**
 * The two secondary constructors differ only in their fifth parameter, a String? or a Boolean, so
 * that argument decides which one runs, and a null there can only match the String? form. For
 * example, ResultData("T", "D", "D2", "OK", "No", type, level) sets subtitle "D", text1 "D2",
 * textButton1 "OK" and textButton2 "No", keeps cancelable true, and leaves text2, text3 and every
 * listener null.
 */
data class ResultData(
    var title: String? = null,
    var subtitle: String? = null,
    var text1: String? = null,
    var text2: String? = null,
    var text3: String? = null,
    var textButton1: String? = null,
    var textButton2: String? = null,
    var textButton3: String? = null,
    var resource1: Int? = null,
    var resource2: Int? = null,
    var resource3: Int? = null,
    var satisfaction1: Satisfaction? = null,
    var satisfaction2: Satisfaction? = null,
    var satisfaction3: Satisfaction? = null,
    var satisfactionListener: SatisfactionListener? = null,
    var cancelable : Boolean = true,
    var type: TypeResultScreen = TypeResultScreen.DOUBLE_TEXT,
    var level: LevelResultScreen = LevelResultScreen.SUCCESS,
    var closeAction: ActionListener? = null,
    var listener1: ActionListener? = null,
    var listener2: ActionListener? = null,
    var listenerOption: OptionListener? = null,
    var addBookingCalendarListener: ResultMarkerListener? = null,
) : Serializable {

    /**
     * The form the sign-up terms screen fills: a description under the title, a second text, the
     * button's text and the text of the button that declines.
     */
    constructor(
        title: String?,
        description: String?,
        description2: String?,
        buttonText2: String?,
        negativeButtonText: String?,
        typeResultScreen: TypeResultScreen,
        levelResultScreen: LevelResultScreen,
    ) : this(
        title = title,
        subtitle = description,
        text1 = description2,
        textButton1 = buttonText2,
        textButton2 = negativeButtonText,
        type = typeResultScreen,
        level = levelResultScreen,
    )

    /** The form that names whether the dialog can be cancelled isCancelable. */
    constructor(
        title: String?,
        subtitle: String?,
        text1: String?,
        textButton1: String?,
        isCancelable: Boolean,
        type: TypeResultScreen,
        level: LevelResultScreen,
    ) : this(
        title = title,
        subtitle = subtitle,
        text1 = text1,
        textButton1 = textButton1,
        cancelable = isCancelable,
        type = type,
        level = level,
    )
}
