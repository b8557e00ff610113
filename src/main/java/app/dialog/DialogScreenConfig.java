/*
 * Immutable description of a result dialog: the texts for a header, a description, an extra
 * message and up to three buttons, plus their click callbacks and a close action. The constructor
 * applies defaults from a bit mask and then checks the required values for null. equals, hashCode
 * and toString cover all fourteen fields, and the getters at the end expose those fields under
 * other names.
 */
package app.dialog;


//region needs app/ui/lambda/ArgsBundleUtils.kt
import app.ui.lambda.ArgsBundleUtils;
//endregion


import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import java.util.Objects;

public final class DialogScreenConfig {
    public final boolean isBackable;
    public final boolean isClosable;
    public final Function0 onClickBack;
    public final Function0 onClickButton1;
    public final Function0 onClickButton2;
    public final Function0 onClickButton3;
    public final Function0 onClickClose;
    public final String subtitle;
    public final String descriptionText;
    public final String additionalMsg;
    public final String textButton1;
    public final String textButton2;
    public final String textButton3;
    public final String title;

    // bits of defaultsMask replace the matching arguments with their defaults
    public DialogScreenConfig(String title, String subtitle, String descriptionText, String additionalMsg, String textButton1, String textButton2, String textButton3, Function0 onClickButton1, Function0 onClickButton2, Function0 onClickButton3, boolean isClosable, Function0 onClickClose, int defaultsMask) {
        // Only bits 8, 32, 64, 256, 512, 1024 and 2048 are read; for example a mask of 40 (8 + 32)
        // turns additionalMsg and textButton2 into null and keeps every other argument as passed.
        if ((defaultsMask & 8) != 0) {
            additionalMsg = null;
        }
        if ((defaultsMask & 32) != 0) {
            textButton2 = null;
        }
        if ((defaultsMask & 64) != 0) {
            textButton3 = null;
        }
        if ((defaultsMask & 256) != 0) {
            // Masked callbacks are replaced with shared UnitLambda constants rather than null, so
            // they pass the null checks below.
            onClickButton2 = UnitLambda.DEFAULT_BUTTON2;
        }
        if ((defaultsMask & 512) != 0) {
            onClickButton3 = UnitLambda.DEFAULT_BUTTON3;
        }
        if ((defaultsMask & 1024) != 0) {
            isClosable = false;
        }
        if ((defaultsMask & 2048) != 0) {
            onClickClose = UnitLambda.DEFAULT_CLOSE;
        }
        UnitLambda onClickBack = UnitLambda.DEFAULT_BACK;
        // The checks run after defaults are applied, so a null given for a masked callback is
        // tolerated, while a null title, subtitle, descriptionText or unmasked callback throws;
        // additionalMsg and the three button texts may stay null.
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(subtitle, "subtitle");
        Intrinsics.checkNotNullParameter(descriptionText, "descriptionText");
        Intrinsics.checkNotNullParameter(onClickButton1, "onClickButton1");
        Intrinsics.checkNotNullParameter(onClickButton2, "onClickButton2");
        Intrinsics.checkNotNullParameter(onClickButton3, "onClickButton3");
        Intrinsics.checkNotNullParameter(onClickClose, "onClickClose");
        this.title = title;
        this.subtitle = subtitle;
        this.descriptionText = descriptionText;
        this.additionalMsg = additionalMsg;
        this.textButton1 = textButton1;
        this.textButton2 = textButton2;
        this.textButton3 = textButton3;
        this.onClickButton1 = onClickButton1;
        this.onClickButton2 = onClickButton2;
        this.onClickButton3 = onClickButton3;
        this.isClosable = isClosable;
        this.onClickClose = onClickClose;
        // isBackable and onClickBack are not parameters, so every instance gets false and
        // DEFAULT_BACK, and getShowStartAction always returns false.
        this.isBackable = false;
        this.onClickBack = onClickBack;
    }

    //region needs app/ui/lambda/ArgsBundleUtils.kt
    @Override // java.lang.Object
    public final int hashCode() {
        // Folds the fields in the same order that equals compares them, multiplying by 31 after
        // each one. Nullable strings contribute 0 when null, and the last field, onClickBack, is
        // added without a final multiply.
        int result = this.title.hashCode() * 31;
        int withSubtitle = ((Objects.hashCode(this.subtitle) + result) * 31);
        int withDescription = ((Objects.hashCode(this.descriptionText) + withSubtitle) * 31);
        int result2 = (withDescription + (this.additionalMsg == null ? 0 : this.additionalMsg.hashCode())) * 31;
        int hashCode = this.textButton1 == null ? 0 : this.textButton1.hashCode();
        result2 = (result2 + hashCode) * 31;
        result2 = (result2 + (this.textButton2 == null ? 0 : this.textButton2.hashCode())) * 31;
        int hashCode2 = this.textButton3 != null ? this.textButton3.hashCode() : 0;
        result2 = (result2 + hashCode2) * 31;
        result2 = (this.onClickButton1.hashCode() + result2) * 31;
        result2 = (this.onClickButton2.hashCode() + result2) * 31;
        result2 = (this.onClickButton3.hashCode() + result2) * 31;
        // Boolean fields go through ArgsBundleUtils.combineBoolean with the running hash and 31
        // instead of the inline add-and-multiply pattern.
        result2 = ArgsBundleUtils.combineBoolean(this.isClosable, result2, 31);
        result2 = (this.onClickClose.hashCode() + result2) * 31;
        result2 = ArgsBundleUtils.combineBoolean(this.isBackable, result2, 31);
        return this.onClickBack.hashCode() + result2;
    }
    //endregion

    @Override // java.lang.Object
    public final boolean equals(Object other) {
        // A same-reference call returns true at once, and any other type, null included, is
        // unequal.
        if (this == other) {
            return true;
        }
        if (!(other instanceof DialogScreenConfig)) {
            return false;
        }
        DialogScreenConfig that = (DialogScreenConfig) other;
        // Callbacks are compared through their own equals via Intrinsics.areEqual, so whether two
        // configs match depends on how those function objects define equality, not only on the
        // texts.
        return Intrinsics.areEqual(this.title, that.title) && Intrinsics.areEqual(this.subtitle, that.subtitle) && Intrinsics.areEqual(this.descriptionText, that.descriptionText) && Intrinsics.areEqual(this.additionalMsg, that.additionalMsg) && Intrinsics.areEqual(this.textButton1, that.textButton1) && Intrinsics.areEqual(this.textButton2, that.textButton2) && Intrinsics.areEqual(this.textButton3, that.textButton3) && Intrinsics.areEqual(this.onClickButton1, that.onClickButton1) && Intrinsics.areEqual(this.onClickButton2, that.onClickButton2) && Intrinsics.areEqual(this.onClickButton3, that.onClickButton3) && this.isClosable == that.isClosable && Intrinsics.areEqual(this.onClickClose, that.onClickClose) && this.isBackable == that.isBackable && Intrinsics.areEqual(this.onClickBack, that.onClickBack);
    }

    @Override // java.lang.Object
    public final String toString() {
        StringBuilder append = new StringBuilder().append("DialogScreenConfig(title=").append(this.title).append(", subtitle=").append(this.subtitle).append(", descriptionText=").append(this.descriptionText).append(", additionalMsg=").append(this.additionalMsg).append(", textButton1=").append(this.textButton1).append(", textButton2=").append(this.textButton2).append(", textButton3=").append(this.textButton3).append(", onClickButton1=");
        append.append(this.onClickButton1);
        append.append(", onClickButton2=").append(this.onClickButton2).append(", onClickButton3=").append(this.onClickButton3).append(", isClosable=").append(this.isClosable).append(", onClickClose=").append(this.onClickClose).append(", isBackable=");
        append.append(this.isBackable);
        append.append(", onClickBack=").append(this.onClickBack).append(')');
        return append.toString();
    }

    // The names the Compose result card (ResultCardContent) reads: the top bar's back (start) and
    // close (end) actions, the header's title and subtitle, the additional message under the
    // description and the three buttons.

    public final boolean getShowStartAction() {
        return this.isBackable;
    }

    @SuppressWarnings("unchecked")
    public final Function0<Unit> getOnStartAction() {
        return this.onClickBack;
    }

    public final boolean getShowEndAction() {
        return this.isClosable;
    }

    @SuppressWarnings("unchecked")
    public final Function0<Unit> getOnEndAction() {
        return this.onClickClose;
    }

    public final String getHeaderTitle() {
        return this.title;
    }

    public final String getHeaderSubtitle() {
        return this.subtitle;
    }

    /**
     * Returns additionalMsg, not descriptionText; descriptionText has no getter here and is read
     * only by equals, hashCode and toString.
     */
    public final String getDescription() {
        return this.additionalMsg;
    }

    public final String getFirstButtonText() {
        return this.textButton1;
    }

    public final String getSecondButtonText() {
        return this.textButton2;
    }

    public final String getThirdButtonText() {
        return this.textButton3;
    }

    @SuppressWarnings("unchecked")
    public final Function0<Unit> getOnFirstButtonClick() {
        return this.onClickButton1;
    }

    @SuppressWarnings("unchecked")
    public final Function0<Unit> getOnSecondButtonClick() {
        return this.onClickButton2;
    }

    @SuppressWarnings("unchecked")
    public final Function0<Unit> getOnThirdButtonClick() {
        return this.onClickButton3;
    }
}
