/*
 * A HashMap subtype whose only addition is a capacity-taking constructor.
 */
package obj;

import java.util.HashMap;

public class CHashMap<K, V> extends HashMap<K, V> {

    public CHashMap(int initialCapacity) {
        super(initialCapacity);
    }
}
