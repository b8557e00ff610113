// kotlinx.coroutines' launch with the context and start left to their defaults (launch$default: mask
// bits 1 and 2), under the name the decompiled sheet and view-model calls use: the real BuildersKt.launch.
package common;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

public final class CommonFunctions {
    private CommonFunctions() {
    }

    @SuppressWarnings("rawtypes")
    public static Job startCoroutine(CoroutineScope scope, CoroutineContext context, CoroutineStart start, Function2 block, int mask) {
        return Utils.launch(scope, context, start, block, mask);
    }
}
