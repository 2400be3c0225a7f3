package collection

/** A growable list of items; the array sets its first capacity. */
class ItemVector<T>(initial: Array<T?>) {
    private val items = ArrayList<T>(initial.size)

    val size get() = items.size

    fun get(index: Int): T = items[index]

    fun append(item: T) {
        items.add(item)
    }

    fun remove(item: Any?) = items.remove(item as T)

    inline fun forEach(action: (T) -> Unit) {
        for (i in 0 until size) action(get(i))
    }
}
