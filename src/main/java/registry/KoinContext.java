package registry;

import org.koin.core.module.Module;
import org.koin.core.qualifier.StringQualifier;
import org.koin.core.registry.ScopeRegistry;

/**
 * Koin's root scope qualifier ("_root_") under the names the compiled module files read it by.
 * Every definition of the app's modules lives in the root scope. Koin publishes the qualifier for
 * its inline module functions only (ScopeRegistry.rootScopeQualifier is @PublishedApi internal),
 * so Kotlin code reads it here.
 */
public final class KoinContext {
    public static final StringQualifier rootScopeQualifier = ScopeRegistry.Companion.getRootScopeQualifier();
    public static final StringQualifier defaultQualifier = rootScopeQualifier;
    public static final StringQualifier root = rootScopeQualifier;
    public static final StringQualifier rootQualifier = rootScopeQualifier;

    /**
     * Whether [module] was declared with createdAtStart, which its singletons follow: what Koin's
     * inline single() reads (Module._createdAtStart, also @PublishedApi internal).
     */
    public static boolean createdAtStart(Module module) {
        return module.get_createdAtStart();
    }

    private KoinContext() {
    }
}
