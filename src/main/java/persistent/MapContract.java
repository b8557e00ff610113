package persistent;

import args.ArgHolder;

import functions.Callback4;
import functions.MapMarker;
import functions.ThreeArgFunction;
import functions.TwoArgFunction;

/**
 * Marker that only combines the listed interfaces and declares no members of its own.
 */
public interface MapContract extends TwoArgFunction, ThreeArgFunction, Callback4, MapMarker, ArgHolder {
}
