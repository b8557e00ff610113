/*
 * Carries what a header needs: left and right icons, wallet flags, optional colors, a profile
 * photo address, a flag allowing photo edits and four click callbacks. Callers pass each argument
 * plus a bit mask of those to default. HeaderAssistantClickListener reads the left, right and edit
 * photo callbacks from it, and equals, hashCode and toString cover all twelve fields.
 */
package app.rewards.ui;

import app.ui.lambda.ArgsBundleUtils;
import kotlin.jvm.functions.Function0;
import androidx.compose.ui.graphics.Color;
import kotlin.jvm.internal.Intrinsics;

public final class HeaderAssistantConfig {
    public final Integer iconLeft;
    public final Integer iconRight;
    public final boolean isEditPhotoEnabled;
    public final boolean isWallet;
    public final boolean walletActive;
    public final Color customColor;
    public final Color customTextColor;
    /**
     * Never null after construction, like the other three callbacks.
     */
    public final Function0 onClickLeftIcon;
    public final Function0 onClickRightIcon;
    public final Function0 onClickWallet;
    public final Function0 onClickEditPhoto;
    public final String urlProfilePhoto;

    /**
     * Mask bits by argument: 2 iconRight, 16 and 32 the two colors, 128 urlProfilePhoto (all
     * null), 4, 8 and 64 the isWallet, walletActive and isEditPhotoEnabled flags (false), 512,
     * 1024 and 2048 the right, wallet and edit photo callbacks (the NoOpLambda ones). iconLeft and
     * onClickLeftIcon are kept as passed. Mask 3584 = 512 + 1024 + 2048 swaps in all three no-op
     * callbacks and leaves every other argument as given.
     */
    public HeaderAssistantConfig(Integer num, Integer num2, boolean z, boolean z2, Color colorValue, Color colorValue2, boolean z3, String str, Function0 onClickLeftIcon, Function0 actionFunction, Function0 actionFunction2, Function0 actionFunction3, int i) {
        // Each set bit in the mask replaces the matching argument with its default.
        Integer iconRight = (i & 2) != 0 ? null : num2;
        boolean isWallet = (i & 4) != 0 ? false : z;
        boolean walletActive = (i & 8) != 0 ? false : z2;
        Color customColor = (i & 16) != 0 ? null : colorValue;
        Color customTextColor = (i & 32) != 0 ? null : colorValue2;
        boolean isEditPhotoEnabled = (i & 64) != 0 ? false : z3;
        String urlProfilePhoto = (i & 128) != 0 ? null : str;
        Function0 onClickRightIcon = (i & 512) != 0 ? NoOpLambda.clickRight : actionFunction;
        Function0 onClickWallet = (i & 1024) != 0 ? NoOpLambda.clickWallet : actionFunction2;
        Function0 onClickEditPhoto = (i & 2048) != 0 ? NoOpLambda.clickEditPhoto : actionFunction3;
        // The checks run after defaults are applied, so a null callback whose bit is set passes; a
        // null callback without its bit, or a null onClickLeftIcon, throws here. This is what lets
        // hashCode call the callbacks directly.
        Intrinsics.checkNotNullParameter(onClickLeftIcon, "onClickLeftIcon");
        Intrinsics.checkNotNullParameter(onClickRightIcon, "onClickRightIcon");
        Intrinsics.checkNotNullParameter(onClickWallet, "onClickWallet");
        Intrinsics.checkNotNullParameter(onClickEditPhoto, "onClickEditPhoto");
        this.iconLeft = num;
        this.iconRight = iconRight;
        this.isWallet = isWallet;
        this.walletActive = walletActive;
        this.customColor = customColor;
        this.customTextColor = customTextColor;
        this.isEditPhotoEnabled = isEditPhotoEnabled;
        this.urlProfilePhoto = urlProfilePhoto;
        this.onClickLeftIcon = onClickLeftIcon;
        this.onClickRightIcon = onClickRightIcon;
        this.onClickWallet = onClickWallet;
        this.onClickEditPhoto = onClickEditPhoto;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof HeaderAssistantConfig)) {
            return false;
        }
        HeaderAssistantConfig headerAssistantConfig = (HeaderAssistantConfig) other;
        if (!Intrinsics.areEqual(this.iconLeft, headerAssistantConfig.iconLeft)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.iconRight, headerAssistantConfig.iconRight)) {
            return false;
        }
        if (this.isWallet != headerAssistantConfig.isWallet) {
            return false;
        }
        if (this.walletActive != headerAssistantConfig.walletActive) {
            return false;
        }
        if (!Intrinsics.areEqual(this.customColor, headerAssistantConfig.customColor)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.customTextColor, headerAssistantConfig.customTextColor)) {
            return false;
        }
        if (this.isEditPhotoEnabled != headerAssistantConfig.isEditPhotoEnabled) {
            return false;
        }
        if (!Intrinsics.areEqual(this.urlProfilePhoto, headerAssistantConfig.urlProfilePhoto)) {
            return false;
        }
        // Callbacks compare with their own equals, which for ordinary lambda objects means
        // identity, so configs built with separately created lambdas that act alike are not equal.
        // Configs that both default a callback share the same NoOpLambda instance and match.
        if (!Intrinsics.areEqual(this.onClickLeftIcon, headerAssistantConfig.onClickLeftIcon)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.onClickRightIcon, headerAssistantConfig.onClickRightIcon)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.onClickWallet, headerAssistantConfig.onClickWallet)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.onClickEditPhoto, headerAssistantConfig.onClickEditPhoto)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int i = 0;
        Integer num = this.iconLeft;
        int hashCode = (num == null ? 0 : num.hashCode()) * 31;
        Integer num2 = this.iconRight;
        // Nullable fields add 0 when absent, and combineBoolean folds each flag in at its place in
        // the order equals checks.
        int combineBoolean = ArgsBundleUtils.combineBoolean(this.walletActive, ArgsBundleUtils.combineBoolean(this.isWallet, (hashCode + (num2 == null ? 0 : num2.hashCode())) * 31, 31), 31);
        Color colorValue = this.customColor;
        int hashCode2 = (combineBoolean + (colorValue == null ? 0 : Long.hashCode(colorValue.hashCode()))) * 31;
        Color colorValue2 = this.customTextColor;
        int combineBoolean2 = ArgsBundleUtils.combineBoolean(this.isEditPhotoEnabled, (hashCode2 + (colorValue2 == null ? 0 : Long.hashCode(colorValue2.hashCode()))) * 31, 31);
        String str = this.urlProfilePhoto;
        if (str != null) {
            i = str.hashCode();
        }
        // The four callbacks are dereferenced directly, which holds up because the constructor
        // rejects null for each.
        return this.onClickEditPhoto.hashCode() + ((this.onClickWallet.hashCode() + ((this.onClickRightIcon.hashCode() + ((this.onClickLeftIcon.hashCode() + ((combineBoolean2 + i) * 31)) * 31)) * 31)) * 31);
    }

    @Override
    public final String toString() {
        return "HeaderAssistantConfig(iconLeft=" + this.iconLeft + ", iconRight=" + this.iconRight + ", isWallet=" + this.isWallet + ", walletActive=" + this.walletActive + ", customColor=" + this.customColor + ", customTextColor=" + this.customTextColor + ", isEditPhotoEnabled=" + this.isEditPhotoEnabled + ", urlProfilePhoto=" + this.urlProfilePhoto + ", onClickLeftIcon=" + this.onClickLeftIcon + ", onClickRightIcon=" + this.onClickRightIcon + ", onClickWallet=" + this.onClickWallet + ", onClickEditPhoto=" + this.onClickEditPhoto + ")";
    }
}
