/*
 * Declares no members of its own and joins Function2, Function3, Function4, MapMarker and
 * ArgHolder into one type.
 */
package persistent;

import args.ArgHolder;

import kotlin.jvm.functions.Function4;
import functions.MapMarker;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function2;

public interface MapContract extends Function2, Function3, Function4, MapMarker, ArgHolder {
}
