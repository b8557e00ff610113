package tagmaps;

import java.util.LinkedHashMap;

/** The tags selected on the filter screen by id, in the order they were picked. */
public final class TagMap<K, V> extends LinkedHashMap<K, V> {
}
