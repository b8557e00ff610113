// R8 outlines of the expanded Layout composable's node steps (set the compound key hash, run the
// materialized modifier's content, close groups and nodes), each on the real Composer API.
package composeutil;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.SkippableUpdater;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class NodeUpdates {
    private NodeUpdates() {
    }

    /** Remembers the node's compound key hash and sets it on the node. */
    public static <T> void updateCompositeKeyHash(int hash, Composer composer, int key, Function2<T, Integer, Unit> setter) {
        composer.updateRememberedValue(hash);
        composer.apply(key, setter);
    }

    /** Runs the modifier's skippable content, then opens the content's replaceable group. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void materializeContent(int changed, Function3 skippableContent, Object updater, Composer composer, int key) {
        skippableContent.invoke(updater, composer, changed);
        composer.startReplaceableGroup(key);
    }

    /** Runs the layout's content, then closes the content group and the node (true closes a node). */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void endContent(int changed, Function2 content, Composer composer, boolean first, boolean second) {
        content.invoke(composer, changed);
        end(composer, first);
        end(composer, second);
    }

    /** Closes three levels, innermost first (true closes a node, false a replace group). */
    public static void endNodes(Composer composer, boolean first, boolean second, boolean third) {
        end(composer, first);
        end(composer, second);
        end(composer, third);
    }

    private static void end(Composer composer, boolean node) {
        if (node) {
            composer.endNode();
        } else {
            composer.endReplaceGroup();
        }
    }
}
