// Compose UI's node factory and setters (ComposeUiNode.Companion) under the names the decompiled
// layouts read, where the inline Layout composable was expanded by hand: the real ones, through the
// bridge F0.k_2 (Kotlin cannot name ComposeUiNode, published for inline use only).
package node;

import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class NodeOps {
    public static final Function0<ComposeUiNode> constructor = F0.k_2.b;
    public static final Function2<ComposeUiNode, Modifier, Unit> setModifier = F0.k_2.c;
    public static final Function2<ComposeUiNode, CompositionLocalMap, Unit> setCompositionLocals = F0.k_2.e;
    public static final Function2<ComposeUiNode, MeasurePolicy, Unit> setMeasurePolicy = F0.k_2.f;
    public static final Function2<ComposeUiNode, Integer, Unit> setCompositeKeyHash = F0.k_2.i;

    private NodeOps() {
    }
}
