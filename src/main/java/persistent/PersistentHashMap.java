/*
 * Immutable map over a MapNode trie. The Map lookups accept any Object but pass only LocalKey keys
 * and LocalValue values on to MapBase; other types get null, false or the default. builder and
 * mapBuilder each start a PersistentMapBuilder seeded with this map, so a builder with no changes
 * gives back this same instance.
 */
package persistent;

import builders.MapBuilder;

import hashmap.MapBase;
import hashmap.MapBuilderBase;
import hashmap.MapNode;

import app.ui.core.CompositionLocalMap;
import runtime.LocalKey;
import runtime.LocalValue;

import java.util.Map;

public final class PersistentHashMap extends MapBase implements CompositionLocalMap, Map {

    /**
     * Shared empty map, with root MapNode.EMPTY and size 0.
     */
    public static final PersistentHashMap EMPTY = new PersistentHashMap(MapNode.EMPTY, 0);

    public PersistentHashMap(MapNode node, int size) {
        super(node, size);
    }

    @Override
    public final MapBuilder builder() {
        PersistentHashMap persistentHashMap = this;
        PersistentMapBuilder persistentMapBuilder = new PersistentMapBuilder(persistentHashMap);
        // Setting map lets build return this very instance while no edit has changed the root.
        persistentMapBuilder.map = persistentHashMap;
        return persistentMapBuilder;
    }

    @Override
    public final MapBuilderBase mapBuilder() {
        PersistentHashMap persistentHashMap = this;
        PersistentMapBuilder persistentMapBuilder = new PersistentMapBuilder(persistentHashMap);
        persistentMapBuilder.map = persistentHashMap;
        return persistentMapBuilder;
    }

    @Override
    public final Object get(Object key) {
        return (key instanceof LocalKey ? (LocalValue) super.get((LocalKey) key) : null);
    }

    @Override
    public final Object getOrDefault(Object key, Object defaultValue) {
        // When key is a LocalKey, defaultValue must be a LocalValue or null, or the cast throws
        // ClassCastException. The interface default returns the stored value if get finds one or
        // containsKey is true.
        return (key instanceof LocalKey ? (LocalValue) Map.super.getOrDefault((LocalKey) key, (LocalValue) defaultValue) : defaultValue);
    }

    @Override
    public final boolean containsKey(Object key) {
        return (key instanceof LocalKey && super.containsKey((LocalKey) key));
    }

    @Override
    public final boolean containsValue(Object value) {
        // A value that is not a LocalValue yields false without a search.
        return (value instanceof LocalValue && super.containsValue((LocalValue) value));
    }
}
