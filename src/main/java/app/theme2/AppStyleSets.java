/*
 * Creates three Compose lambdas once at class load, each with a fixed group key, tracked set to
 * false, and content taken from a spacer or search-icon item.
 */
package app.theme2;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class AppStyleSets {

    public static final ComposableLambda cardStyle = ComposableLambdaKt.composableLambdaInstance(457647850, false, SpacerItem.LARGE.INSTANCE.getContent());

    public static final ComposableLambda chipStyle = ComposableLambdaKt.composableLambdaInstance(-1937271765, false, SearchIconItem.INSTANCE.getContent());

    public static final ComposableLambda buttonStyle = ComposableLambdaKt.composableLambdaInstance(-583137116, false, SpacerItem.EMPTY.INSTANCE.getContent());

}
