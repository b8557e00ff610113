/*
 * Describes a two-button dialog: its title, subtitle and description, the callbacks for both
 * buttons and for closing, and fixed settings that the constructor fills in itself. All twelve
 * fields are final, and equals, hashCode and toString cover them in the same field order.
 */
package app.dialog.config;


import app.workout.ui.BlockNamingCallbacks;
import app.workout.ui.WorkoutCallbacks;

import app.ui.compose.StringFormatter;

import app.ui.lambda.ArgsBundleUtils;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class DialogRatingBarConfig {
    public final String additionalMsg;
    /**
     * Always false from this constructor, paired with isClosable true. The dialog offers a close
     * control, and onClickBack is set to the shared EmptyLambdaFragment.INSTANCE.
     */
    public final boolean isBackable;
    public final boolean isClosable;
    public final Function0 onClickBack;
    public final Function0 onClickButton2;
    public final Function0 onClickClose;
    public final Function1 onClickButton1;

    public final String descriptionText;
    public final String subtitle;
    public final String textButton1;
    public final String textButton2;
    public final String title;

    /**
     * The two button callbacks are not null-checked. hashCode calls hashCode on both, so passing
     * null makes hashing throw NullPointerException.
     */
    public DialogRatingBarConfig(String title, String subtitle, String descriptionText, BlockNamingCallbacks onClickButton1, WorkoutCallbacks onClickButton2, Function0 onClickClose) {
        EmptyLambdaFragment emptyLambdaFragmentOnSuccess = EmptyLambdaFragment.INSTANCE;
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(subtitle, "subtitle");
        Intrinsics.checkNotNullParameter(descriptionText, "descriptionText");
        Intrinsics.checkNotNullParameter(onClickClose, "onClickClose");
        this.title = title;
        this.subtitle = subtitle;
        this.descriptionText = descriptionText;
        this.additionalMsg = null;
        // Button labels are fixed to Sí and No whatever the caller passes, so this constructor
        // offers no way to change them.
        this.textButton1 = "Sí";
        this.textButton2 = "No";
        this.onClickButton1 = onClickButton1;
        this.onClickButton2 = onClickButton2;
        this.isClosable = true;
        this.onClickClose = onClickClose;
        this.isBackable = false;
        this.onClickBack = emptyLambdaFragmentOnSuccess;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DialogRatingBarConfig)) {
            return false;
        }
        DialogRatingBarConfig dialogRatingBarConfig = (DialogRatingBarConfig) obj;
        if (!Intrinsics.areEqual(this.title, dialogRatingBarConfig.title)) {
            return false;
        }
        // Compares the fields in declaration order and stops at the first mismatch. Callbacks are
        // compared with their own equals, so equality also depends on how those callback classes
        // define it.
        return Intrinsics.areEqual(this.subtitle, dialogRatingBarConfig.subtitle) ? !Intrinsics.areEqual(this.descriptionText, dialogRatingBarConfig.descriptionText) ? false : !Intrinsics.areEqual(this.additionalMsg, dialogRatingBarConfig.additionalMsg) ? false : !Intrinsics.areEqual(this.textButton1, dialogRatingBarConfig.textButton1) ? false : !Intrinsics.areEqual(this.textButton2, dialogRatingBarConfig.textButton2) ? false : !Intrinsics.areEqual(this.onClickButton1, dialogRatingBarConfig.onClickButton1) ? false : !Intrinsics.areEqual(this.onClickButton2, dialogRatingBarConfig.onClickButton2) ? false : this.isClosable != dialogRatingBarConfig.isClosable ? false : !Intrinsics.areEqual(this.onClickClose, dialogRatingBarConfig.onClickClose) ? false : this.isBackable == dialogRatingBarConfig.isBackable && Intrinsics.areEqual(this.onClickBack, dialogRatingBarConfig.onClickBack) : false;
    }

    public int hashCode() {
        // Folds the fields in the same order equals checks them, multiplying by 31 between steps.
        // Nullable texts count as 0 when null, while title and all four callbacks are dereferenced
        // and so must be non-null.
        int textsHash = StringFormatter.addHashCode(this.descriptionText, StringFormatter.addHashCode(this.subtitle, this.title.hashCode() * 31, 31), 31);
        String additionalMsg = this.additionalMsg;
        int msgHash = (textsHash + (additionalMsg == null ? 0 : additionalMsg.hashCode())) * 31;
        String textButton1 = this.textButton1;
        int button1Hash = (msgHash + (textButton1 == null ? 0 : textButton1.hashCode())) * 31;
        String textButton2 = this.textButton2;
        return this.onClickBack.hashCode() + ArgsBundleUtils.addBooleanHash(this.isBackable, (this.onClickClose.hashCode() + ArgsBundleUtils.addBooleanHash(this.isClosable, (this.onClickButton2.hashCode() + ((this.onClickButton1.hashCode() + ((button1Hash + (textButton2 != null ? textButton2.hashCode() : 0)) * 31)) * 31)) * 31, 31)) * 31, 31);
    }

    public String toString() {
        return "DialogRatingBarConfig(title=" + this.title + ", subtitle=" + this.subtitle + ", descriptionText=" + this.descriptionText + ", additionalMsg=" + this.additionalMsg + ", textButton1=" + this.textButton1 + ", textButton2=" + this.textButton2 + ", onClickButton1=" + this.onClickButton1 + ", onClickButton2=" + this.onClickButton2 + ", isClosable=" + this.isClosable + ", onClickClose=" + this.onClickClose + ", isBackable=" + this.isBackable + ", onClickBack=" + this.onClickBack + ")";
    }
}
