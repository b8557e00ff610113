/*
 * Describes a toolbar: an optional title, back and close buttons with their flags and callbacks,
 * optional colors and an optional right-side composable. Callers pass every argument plus a bit
 * mask naming those to default, and equals, hashCode and toString cover all eight fields.
 */
package app.rewards.ui;

import androidx.compose.runtime.internal.ComposableLambda;
import app.ui.lambda.ArgsBundleUtils;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.graphics.Color;
import kotlin.jvm.internal.Intrinsics;

public final class ToolbarConfig {
    public final Color colorComponent;
    public final Integer colorIcons;
    public final Function2 iconRight;
    public final boolean isBack;
    public final boolean isClose;
    public final Function0 onClickBack;
    public final Function0 onClickClose;
    public final String titleText;

    /**
     * Mask bits by argument: 1 titleText, and 32, 64 and 128 the component color, icon color and
     * right icon (null); 2 and 8 the back and close flags (false); 4 and 16 the back and close
     * callbacks (the NoOpLambda ones). Mask 255 sets all eight bits, giving a toolbar with no
     * title, both flags false, no-op callbacks and no colors or right icon.
     */
    public ToolbarConfig(String str, boolean z, Function0 onClickBack2, boolean z2, Function0 onClickClose2, Color colorValue, Integer num, ComposableLambda twoArgFunction, int i) {
        // Each set bit in the mask replaces the matching argument with its default.
        if ((i & 1) != 0) {
            str = null;
        }
        if ((i & 2) != 0) {
            z = false;
        }
        if ((i & 4) != 0) {
            onClickBack2 = NoOpLambda.clickBack;
        }
        if ((i & 8) != 0) {
            z2 = false;
        }
        if ((i & 16) != 0) {
            onClickClose2 = NoOpLambda.clickClose;
        }
        // The checks follow the defaulting, so a defaulted callback always passes; an explicit
        // null without its bit throws, which keeps hashCode's direct calls on both callbacks from
        // failing.
        Intrinsics.checkNotNullParameter(onClickBack2, "onClickBack");
        Intrinsics.checkNotNullParameter(onClickClose2, "onClickClose");
        Color colorValue2 = (i & 32) != 0 ? null : colorValue;
        Integer num2 = (i & 64) != 0 ? null : num;
        // The composable is kept in the Function2 field iconRight, and is null when bit 128 is set
        // or null was passed.
        ComposableLambda twoArgFunction2 = (i & 128) != 0 ? null : twoArgFunction;
        this.titleText = str;
        this.isBack = z;
        this.onClickBack = onClickBack2;
        this.isClose = z2;
        this.onClickClose = onClickClose2;
        this.colorComponent = colorValue2;
        this.colorIcons = num2;
        this.iconRight = twoArgFunction2;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ToolbarConfig)) {
            return false;
        }
        ToolbarConfig toolbarConfig = (ToolbarConfig) other;
        if (!Intrinsics.areEqual(this.titleText, toolbarConfig.titleText)) {
            return false;
        }
        if (this.isBack != toolbarConfig.isBack) {
            return false;
        }
        // Callbacks compare by their own equals; the shared NoOpLambda defaults match each other,
        // while separately created lambdas generally do not.
        if (!Intrinsics.areEqual(this.onClickBack, toolbarConfig.onClickBack)) {
            return false;
        }
        if (this.isClose != toolbarConfig.isClose) {
            return false;
        }
        if (!Intrinsics.areEqual(this.onClickClose, toolbarConfig.onClickClose)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.colorComponent, toolbarConfig.colorComponent)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.colorIcons, toolbarConfig.colorIcons)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.iconRight, toolbarConfig.iconRight)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        String str = this.titleText;
        int i = 0;
        int hashCode = (str == null ? 0 : str.hashCode()) * 31;
        int combineBoolean = ArgsBundleUtils.combineBoolean(this.isBack, hashCode, 31);
        // Each field joins in the same order equals checks it; nullable ones add 0 when absent,
        // and combineBoolean folds in each flag.
        int combineBoolean2 = ArgsBundleUtils.combineBoolean(this.isClose, (this.onClickBack.hashCode() + combineBoolean) * 31, 31);
        int hashCode2 = (this.onClickClose.hashCode() + combineBoolean2) * 31;
        Color colorValue = this.colorComponent;
        int hashCode3 = (hashCode2 + (colorValue == null ? 0 : Long.hashCode(colorValue.hashCode()))) * 31;
        Integer num = this.colorIcons;
        int hashCode4 = (hashCode3 + (num == null ? 0 : num.hashCode())) * 31;
        Function2 twoArgFunction = this.iconRight;
        if (twoArgFunction != null) {
            i = twoArgFunction.hashCode();
        }
        return hashCode4 + i;
    }

    @Override
    public final String toString() {
        return "ToolbarConfig(titleText=" + this.titleText + ", isBack=" + this.isBack + ", onClickBack=" + this.onClickBack + ", isClose=" + this.isClose + ", onClickClose=" + this.onClickClose + ", colorComponent=" + this.colorComponent + ", colorIcons=" + this.colorIcons + ", iconRight=" + this.iconRight + ")";
    }
}
