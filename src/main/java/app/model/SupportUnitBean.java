package app.model;


import org.koin.core.Koin;

import java.util.function.Function;
import java.util.function.BiConsumer;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import kotlin.jvm.internal.Intrinsics;

// kind selects the role: 0 describes supported units, 4 wraps a Koin instance with its own map
public final class SupportUnitBean implements BiConsumer {
    public final int kind;
    public final Object supportUnit;
    public final Object type;

    /**
     * The meaning of type and supportUnit depends on kind; callers must pass values that fit the
     * role that kind selects.
     */
    public SupportUnitBean(Object type, int kind, Object supportUnit) {
        this.kind = kind;
        this.type = type;
        this.supportUnit = supportUnit;
    }

    public SupportUnitBean(Koin koin) {
        this.kind = 4;
        // Fails fast on a null Koin instance before anything is stored.
        Intrinsics.checkNotNullParameter(koin, "_koin");
        this.type = koin;
        // Each instance gets its own concurrent map, so the wrapped Koin instance's entries are
        // not shared between beans.
        this.supportUnit = new ConcurrentHashMap<>();
    }

    // puts the item into the map, keyed by one mapper and valued by the other
    @Override
    public final void accept(Object map, Object item) {
        ((Map) map).put(((Function) this.supportUnit).apply(item), ((Function) this.type).apply(item));
    }

    @Override
    public final String toString() {
        switch (this.kind) {
            case 0:
                StringBuilder append = new StringBuilder().append("SupportUnitBean{type='");
                // Kind 0 requires type to be a String and supportUnit a List, otherwise these
                // casts throw.
                append.append((String) this.type);
                append.append("', supportUnit=").append((List) this.supportUnit);
                append.append('}');
                return append.toString();
            default:
                return super.toString();
        }
    }
}
