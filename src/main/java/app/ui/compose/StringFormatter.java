package app.ui.compose;

import android.content.Context;
import android.content.Intent;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Code sequences the shrinker pulled out of many classes into one: the fold step of a generated
 * hashCode, string concatenations, starting an activity, and storing a remembered state setter.
 */
public final class StringFormatter {

    private StringFormatter() {
    }

    /** One hashCode fold step: (hash + value.hashCode()) * multiplier. */
    private static int fold(Object value, int hash, int multiplier) {
        return (hash + value.hashCode()) * multiplier;
    }

    public static int combineHash(Object value, int hash, int multiplier) {
        return fold(value, hash, multiplier);
    }

    public static int combineString(Object value, int hash, int multiplier) {
        return fold(value, hash, multiplier);
    }

    public static int addHashCode(Object value, int hash, int multiplier) {
        return fold(value, hash, multiplier);
    }

    public static int addHash(Object value, int hash, int multiplier) {
        return fold(value, hash, multiplier);
    }

    public static int hashCombine(Object value, int hash, int multiplier) {
        return fold(value, hash, multiplier);
    }

    public static int mixObject(Object value, int hash, int multiplier) {
        return fold(value, hash, multiplier);
    }

    public static int mixString(Object value, int hash, int multiplier) {
        return fold(value, hash, multiplier);
    }

    public static int combine(Object value, int hash, int multiplier) {
        return fold(value, hash, multiplier);
    }

    public static int combineHashList(Object value, int hash, int multiplier) {
        return fold(value, hash, multiplier);
    }

    public static int accumulateHash(Object value, int hash, int multiplier) {
        return fold(value, hash, multiplier);
    }

    public static int hashString(Object value, int hash, int multiplier) {
        return fold(value, hash, multiplier);
    }

    public static String concat(String prefix, Object value) {
        return prefix + value;
    }

    public static String builderOf(String a, Object b, String c, Object d, String e) {
        return new StringBuilder(a).append(b).append(c).append(d).append(e).toString();
    }

    public static void startActivity(Context context, Class<?> activity) {
        context.startActivity(new Intent(context, activity));
    }

    /**
     * Builds the setter that writes a chosen value into state and stores it as the composer's
     * remembered value. The callers' kinds (13, 19, 20) are setters of the merged lambda class.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static Function1<Object, Unit> indexSetter(MutableState state, int kind, Composer composer) {
        Function1<Object, Unit> setter = value -> {
            state.setValue(value);
            return Unit.INSTANCE;
        };
        composer.updateRememberedValue(setter);
        return setter;
    }

    @SuppressWarnings("rawtypes")
    public static Function1<Object, Unit> rememberStateUpdater(MutableState state, int kind, Composer composer) {
        return indexSetter(state, kind, composer);
    }
}
