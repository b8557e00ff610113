package Bf;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

/**
 * R8-merged statics: Kotlin's Intrinsics checks and kotlinx.coroutines' launch$default, called
 * under these names across the app (NAMES.md, "kotlin.jvm.internal.Intrinsics" and "kotlinx.coroutines
 * builders"). Each member hands on to the library call it stands for.
 */
public final class g_2 {
    private g_2() {
    }

    public static boolean a0(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static void g0(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void i0(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void j0(Object value, String paramName) {
        Intrinsics.checkNotNullParameter(value, paramName);
    }

    public static int k0(int first, int second) {
        return Intrinsics.compare(first, second);
    }

    public static int k0(long first, long second) {
        return Intrinsics.compare(first, second);
    }

    public static void P0(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    /** launch$default: bit 1 of the mask leaves the context default, bit 2 the start. */
    public static Job A0(CoroutineScope scope, CoroutineContext context, CoroutineStart start, Function2<? super CoroutineScope, ? super Continuation<? super Unit>, ? extends Object> block, int mask) {
        return BuildersKt.launch(scope, (mask & 1) != 0 ? EmptyCoroutineContext.INSTANCE : context, (mask & 2) != 0 ? CoroutineStart.DEFAULT : start, block);
    }

    /** R8 outline of a Boolean state write: state.value = value. */
    public static void S(MutableState state, boolean value) {
        state.setValue(Boolean.valueOf(value));
    }

    public static boolean y0(CoroutineScope scope) {
        return CoroutineScopeKt.isActive(scope);
    }

    //region needs app/mytraining/ui/MyTrainingScreen.kt
    /** The member's trainings screen (MyTrainingActivity): app/mytraining/ui/MyTrainingScreen.kt */
    public static void w(int changed, int defaults, androidx.compose.ui.Modifier modifier, androidx.compose.runtime.Composer composer, androidx.navigation.NavHostController navController, String title, kotlin.jvm.functions.Function0 onBack) {
        app.mytraining.ui.MyTrainingScreenKt.MyTrainingScreen(changed, defaults, modifier, composer, navController, title, onBack);
    }
    //endregion

    //region needs app/programs/PreviewProgramScreen.kt
    /** The program template's preview (PreviewProgramTemplateActivity): app/programs/PreviewProgramScreen.kt */
    public static void A(app.programs.PreviewSelfAssignedProgramData program, kotlin.jvm.functions.Function0 onBack, kotlin.jvm.functions.Function1 onProgramAction, androidx.navigation.NavHostController navController, androidx.compose.runtime.Composer composer, int changed, int defaults) {
        app.programs.PreviewProgramScreenKt.PreviewProgramScreen(program, onBack, onProgramAction, navController, composer, changed, defaults);
    }
    //endregion
}
