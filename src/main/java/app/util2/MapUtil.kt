/*
 * Map writes that skip null values and empty lists, plus a List to ArrayList conversion.
 */
package app.util2

import java.util.WeakHashMap

fun <K, V> HashMap<K, V>.putIfNotEmpty(key: K, value: V?) {
    // Null returns early; other values, including empty strings or empty maps, are stored.
    val v = value ?: return
    when (v) {
        is List<*> -> if (v.isNotEmpty()) this[key] = v as V
        else -> this[key] = v
    }
}

fun <K, V> WeakHashMap<K, V>.putIfNotEmpty(key: K, value: V?) {
    val v = value ?: return
    when (v) {
        is List<*> -> if (v.isNotEmpty()) this[key] = v
        else -> this[key] = v
    }
}

fun <T> List<T>.toArrayList(): ArrayList<T> {
    // An ArrayList comes back as the same instance, so changes show in the original list; any
    // other list is copied.
    return this as? ArrayList<T> ?: ArrayList(this)
}

fun <T> List<T>.toArrayListEx(): ArrayList<T> = toArrayList()

object MapUtil {
    fun <K, V> putParam(map: HashMap<K, V>, key: K, value: V?) = map.putIfNotEmpty(key, value)
    fun <K, V> putValue(map: HashMap<K, V>, key: K, value: V?) = map.putIfNotEmpty(key, value)
    fun <K, V> putParam(map: WeakHashMap<K, V>, key: K, value: V?) = map.putIfNotEmpty(key, value)
    fun <K, V> putValue(map: WeakHashMap<K, V>, key: K, value: V?) = map.putIfNotEmpty(key, value)
}
