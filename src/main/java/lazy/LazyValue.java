/*
 * Holds a value and a source whose type depends on the constructor: an empty CopyOnWriteArraySet,
 * an Object array of length n, or a NavContentLambda3 factory. getValue casts source to
 * NavContentLambda3, so it needs the third constructor unless value is already set.
 */
package lazy;

import kotlin.enums.EnumEntries;
import navigation.NavContentLambda3;

import viewmodel.BaseViewModel;

import java.util.concurrent.CopyOnWriteArraySet;

public final class LazyValue {

    public volatile Object value;
    public final Object source;

    public LazyValue() {
        this.source = new CopyOnWriteArraySet<>();
    }

    /**
     * n must be non-negative; a negative length throws NegativeArraySizeException.
     */
    public LazyValue(int n) {
        this.source = new Object[n];
    }

    public LazyValue(NavContentLambda3 source) {
        this.source = source;
    }

    // Created once under double-checked locking; falls back to a default instance when the source yields null.
    public final EnumEntries getValue() {
        if (this.value == null) {
            synchronized (this) {
                if (this.value == null) {
                    this.value = ((NavContentLambda3)this.source).create();
                }

                // This check also runs after a non-null create, where it does nothing. Because
                // value is volatile, readers that skip the lock see the fully stored object.
                if (this.value == null) {
                    this.value = new BaseViewModel(11);
                }
            }
        }

        return (EnumEntries)this.value;
    }
}
