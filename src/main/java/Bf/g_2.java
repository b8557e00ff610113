package Bf;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

/**
 * R8-merged statics: kotlinx.coroutines' launch$default, for the Kotlin callers that hand it a
 * coroutine class rather than a suspend lambda (NAMES.md, "kotlinx.coroutines builders"), and two of
 * the app's screens. Each member hands on to the call it stands for.
 */
public final class g_2 {
    private g_2() {
    }

    /** launch$default: bit 1 of the mask leaves the context default, bit 2 the start. */
    public static Job A0(CoroutineScope scope, CoroutineContext context, CoroutineStart start, Function2<? super CoroutineScope, ? super Continuation<? super Unit>, ? extends Object> block, int mask) {
        return BuildersKt.launch(scope, (mask & 1) != 0 ? EmptyCoroutineContext.INSTANCE : context, (mask & 2) != 0 ? CoroutineStart.DEFAULT : start, block);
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
