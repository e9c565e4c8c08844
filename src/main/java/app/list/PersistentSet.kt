package app.list

/** Read-only set whose updates return a new set and leave this one unchanged. */
public interface PersistentSet<E> : Set<E> {
    fun add(element: E): PersistentSet<E>

    fun remove(element: E): PersistentSet<E>
}
