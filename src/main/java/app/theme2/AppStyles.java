/*
 * Holds one Compose lambda, built once at class load with a fixed key, wrapping the small spacer
 * item's content.
 */
package app.theme2;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class AppStyles {

    public static final ComposableLambda pageStyle = ComposableLambdaKt.composableLambdaInstance(63255774, false, SpacerItem.SMALL.INSTANCE.getContent());

}
