// HeaderAssistantConfig as its Kotlin callers build it, with named and defaulted arguments (the Java
// class takes every argument plus a default mask).
package app.rewards.ui

import androidx.compose.ui.graphics.Color

/** The field names; every callback but the left icon's defaults to doing nothing. */
fun HeaderAssistantConfig(
    iconLeft: Int?,
    iconRight: Int? = null,
    isWallet: Boolean = false,
    walletActive: Boolean = false,
    customColor: Color? = null,
    customTextColor: Color? = null,
    isEditPhotoEnabled: Boolean = false,
    urlProfilePhoto: String? = null,
    onClickLeftIcon: Function0<Any?>,
    onClickRightIcon: Function0<Any?> = NoOpLambda.clickRight,
    onClickWallet: Function0<Any?> = NoOpLambda.clickWallet,
    onClickEditPhoto: Function0<Any?> = NoOpLambda.clickEditPhoto,
): HeaderAssistantConfig = HeaderAssistantConfig(
    iconLeft, iconRight, isWallet, walletActive, customColor, customTextColor, isEditPhotoEnabled, urlProfilePhoto,
    onClickLeftIcon, onClickRightIcon, onClickWallet, onClickEditPhoto, 0,
)

/** The two-icon header: the left icon and the first right icon, each with its own action. */
fun HeaderAssistantConfig(
    iconLeft: Int?,
    iconRightFirst: Int?,
    onIconLeftClick: Function0<Any?>,
    onIconRightFirstClick: Function0<Any?>,
): HeaderAssistantConfig = HeaderAssistantConfig(
    iconLeft = iconLeft,
    iconRight = iconRightFirst,
    onClickLeftIcon = onIconLeftClick,
    onClickRightIcon = onIconRightFirstClick,
)
