package collection

/** A growable array of items. */
class ItemVector<T>(private var items: Array<T?>) {
    var size = 0
        private set

    fun append(item: T) {
        if (size == items.size) items = items.copyOf(size * 2 + 1)
        items[size++] = item
    }

    fun remove(item: Any?): Boolean {
        val i = (0 until size).firstOrNull { items[it] == item } ?: return false
        System.arraycopy(items, i + 1, items, i, size - i - 1)
        items[--size] = null
        return true
    }

    inline fun forEach(action: (T) -> Unit) {
        for (i in 0 until size) action(get(i))
    }

    @Suppress("UNCHECKED_CAST")
    fun get(index: Int): T = items[index] as T
}
