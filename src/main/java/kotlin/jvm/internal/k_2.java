// Bridge to the real library API: Compose's colorResource, collectAsState and rememberUpdatedState,
// which the decompiled Kotlin files call with an explicit composer. Kotlin cannot call a composable
// that way (and cannot declare a class in a kotlin.* package); Java calls them as compiled.
package kotlin.jvm.internal;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.ui.res.ColorResources_androidKt;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.StateFlow;

public final class k_2 {
    private k_2() {
    }

    /**
     * colorResource(id), as the packed colour value. This class stands in a kotlin.* package, which a
     * test host (Robolectric) loads apart from the app and Compose classes: the composer is taken as an
     * Object and colorResource is reached through the composer's own class loader.
     */
    public static long j(int id, Object composer) {
        try {
            ClassLoader loader = composer.getClass().getClassLoader();
            Class<?> composerType = Class.forName("androidx.compose.runtime.Composer", false, loader);
            return (Long) Class.forName("androidx.compose.ui.res.ColorResources_androidKt", true, loader)
                    .getMethod("colorResource", int.class, composerType, int.class).invoke(null, id, composer, 0);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** stateFlow.collectAsState() */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static State i(StateFlow flow, Composer composer) {
        return SnapshotStateKt.collectAsState(flow, null, composer, 0, 1);
    }

    /** flow.collectAsState(initial, context) */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static State h(Flow flow, Object initial, CoroutineContext context, Composer composer, int changed, int defaults) {
        return SnapshotStateKt.collectAsState(flow, initial, context, composer, changed, defaults);
    }

    /** rememberUpdatedState(value) */
    @SuppressWarnings("unchecked")
    public static State v(Object value, Composer composer) {
        return SnapshotStateKt.rememberUpdatedState(value, composer, 0);
    }
}
