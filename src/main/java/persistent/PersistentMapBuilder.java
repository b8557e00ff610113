/*
 * Mutable builder over a MapBuilderBase trie that produces PersistentHashMap snapshots, with map
 * holding the last one for reuse. Lookups and remove apply the same type filter as the map, so
 * keys that are not LocalKey find nothing and change nothing.
 */
package persistent;

import hashmap.MapBase;
import hashmap.MapBuilderBase;
import hashmap.MapNode;

import internal.Ownership;

import runtime.LocalKey;
import runtime.LocalValue;

public final class PersistentMapBuilder extends MapBuilderBase {
    /**
     * Must be set before build runs, since build reads map.node. The PersistentHashMap builder
     * methods set it right after construction.
     */
    public PersistentHashMap map;

    public PersistentMapBuilder(MapBase map) {
        super(map);
    }

    // Reuses the last built map while the trie root is unchanged.
    @Override
    public final PersistentHashMap build() {
        MapNode root = node;
        PersistentHashMap persistentHashMap = map;
        if (root != persistentHashMap.node) {
            // A new Ownership is taken before the current nodes are handed to the returned map,
            // separating later edits from the owner that built them.
            owner = new Ownership();
            persistentHashMap = new PersistentHashMap(node, size);
        }
        map = persistentHashMap;
        return (persistentHashMap);
    }

    @Override
    public final Object remove(Object key) {
        // A key that is not a LocalKey returns null and leaves the trie untouched.
        return (key instanceof LocalKey ? (LocalValue) super.remove((LocalKey) key) : null);
    }

    @Override
    public final Object get(Object key) {
        return (key instanceof LocalKey ? (LocalValue) super.get((LocalKey) key) : null);
    }

    @Override
    public final boolean containsKey(Object key) {
        return (key instanceof LocalKey && super.containsKey((LocalKey) key));
    }

    @Override
    public final boolean containsValue(Object value) {
        return (value instanceof LocalValue && super.containsValue((LocalValue) value));
    }

    @Override
    public final Object getOrDefault(Object key, Object defaultValue) {
        // As in PersistentHashMap, for a LocalKey a defaultValue that is neither a LocalValue nor
        // null fails the cast.
        return (key instanceof LocalKey ? (LocalValue) super.getOrDefault((LocalKey) key, (LocalValue) defaultValue) : defaultValue);
    }
}
