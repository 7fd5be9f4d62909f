/*
 * Groups values under keys and keeps the order in which each key first arrived, so a group can be
 * reached by key or by position. The keys list holds that order and the data map holds each key's
 * list; put and putAll add to both together, so every listed key has a list.
 */
package app.image;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class KeyedListMap<K, V> {

    private List<K> keys;
    private Map<K, List<V>> data;

    public KeyedListMap() {
        keys = new ArrayList<>();
        data = new HashMap<>();
    }

    public void clear() {
        keys.clear();
        data.clear();
    }

    public List<V> getValues(K key) {
        return data.get(key);
    }

    public V getValue(int keyPos, int itemPos) {
        K key = keys.get(keyPos);
        return data.get(key).get(itemPos);
    }

    public boolean isEmpty() {
        return keys.isEmpty();
    }

    public K getKey(int pos) {
        return keys.get(pos);
    }

    public List<K> getKeys() {
        return keys;
    }

    /**
     * A repeated key appends to its existing list: putting (a, 1) then (a, 2) leaves keys [a] and
     * the list [1, 2].
     */
    public void put(K key, V item) {
        if (keys.contains(key)) {
            data.get(key).add(item);
        } else {
            keys.add(key);
            List<V> list = new ArrayList<>();
            list.add(item);
            data.put(key, list);
        }
    }

    /**
     * New keys get a copy of other's list, while existing keys get other's items appended in
     * order.
     */
    public void putAll(KeyedListMap<K, V> other) {
        for (K key : other.keys) {
            List<V> items = other.data.get(key);
            if (keys.contains(key)) {
                data.get(key).addAll(items);
            } else {
                keys.add(key);
                data.put(key, new ArrayList<>(items));
            }
        }
    }

    public List<V> getValuesAt(int pos) {
        K key = keys.get(pos);
        return data.get(key);
    }

    public List<List<V>> getAllValues() {
        List<List<V>> list = new ArrayList<>();
        for (K key : keys) {
            list.add(data.get(key));
        }
        return list;
    }

}
