/*
 * Keeps an insertion-ordered persistent set as a persistent hash map from each element to its
 * neighbour links, plus the first and last elements. Each add or remove returns a new set and
 * leaves this one unchanged. Only the touched entries are rewritten. The iterator starts at first
 * and follows next links, counting steps against the map's size.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_PROPERTY_TYPE_IN_CONSTRUCTOR_ERROR", "EXPOSED_PARAMETER_TYPE", "UNCHECKED_CAST")

package app.persistent

import androidx.compose.runtime.external.kotlinx.collections.immutable.internal.EndOfChain
import androidx.compose.runtime.external.kotlinx.collections.immutable.implementations.immutableMap.PersistentHashMap
import androidx.compose.runtime.external.kotlinx.collections.immutable.implementations.persistentOrderedSet.Links
import java.util.NoSuchElementException

// Insertion-ordered persistent set: every element maps to the links of its neighbours,
// and EndOfChain marks a missing neighbour at either end.
class PersistentOrderedSet
internal constructor
    (
    val first: Any?,
    val last: Any?,
    val map: PersistentHashMap<Any?, Links>
) : AbstractSet<Any?>(), app.list.PersistentSet<Any?> {

    override val size: Int get() = map.size
    override fun add(element: Any?): app.list.PersistentSet<Any?> =
        when {
            // A duplicate returns the same instance, so re-adding never changes its position.
            element in map -> this
            // The sole element is both first and last and has no neighbours.
            isEmpty() -> PersistentOrderedSet(element, element, map.put(element, Links()))
            else -> {
                // The old last must exist in a non-empty set. Its next is pointed at the new
                // element, whose previous is the old last.
                val patchedLast = map.get(last)!!.let {
                    it.withNext(element)
                }
                PersistentOrderedSet(
                    first,
                    element,
                    map.put(last, patchedLast).put(element, Links(last))
                )
            }
        }

    override fun contains(element: Any?): Boolean = element in map

    override fun iterator(): Iterator<Any?> = PersistentOrderedSetIterator(first, map)

    override fun remove(element: Any?): app.list.PersistentSet<Any?> {
        // An absent element returns this set unchanged.
        val links = map[element] ?: return this
        var newMap = map.remove(element)
        // The neighbours are joined around the removed element. Removing b from a,b,c sets a.next
        // to c and c.previous to a.
        if (links.hasPrevious) {
            val patchedPrev = newMap[links.previous]!!.withNext(links.next)
            newMap = newMap.put(links.previous, patchedPrev)
        }
        if (links.hasNext) {
            val patchedNext = newMap[links.next]!!.withPrevious(links.previous)
            newMap = newMap.put(links.next, patchedNext)
        }
        // Removing the head moves first to its next, and removing the tail moves last to its
        // previous. Removing the only element leaves both as EndOfChain.
        return PersistentOrderedSet(
            first = if (!links.hasPrevious) links.next else first,
            last = if (!links.hasNext) links.previous else last,
            map = newMap
        )
    }

    companion object {
        /**
         * One shared empty instance is returned for every emptyOf call.
         */
        private val empty: PersistentOrderedSet =
            PersistentOrderedSet(EndOfChain, EndOfChain, PersistentHashMap.emptyOf())

        fun emptyOf(): app.list.PersistentSet<Any?> = empty
    }
}

/**
 * Walks the chain from a starting key, reading each key's links in the given map to find the
 * following key.
 */
open class PersistentOrderedSetIterator<out E>(
    private var nextKey: E?,
    private val map: Map<@UnsafeVariance E, Links>
) : Iterator<E> {
    /**
     * Counts the elements returned so far. Iteration ends once it reaches the map's size, not when
     * an end marker is seen.
     */
    private var index = 0

    fun ensureHasNext() {
        if (!hasNext()) throw NoSuchElementException()
    }

    override operator fun hasNext() = index < map.size

    override operator fun next(): E {
        ensureHasNext()
        @Suppress("UNCHECKED_CAST")
        val ret = nextKey as E
        // For {a,b}, a is returned and nextKey becomes b, then b is returned and index reaches 2.
        // A key whose hash changed can't be found and raises ConcurrentModificationException.
        index++
        nextKey = (map[ret] ?: throw ConcurrentModificationException(
            "Hash code of an element ($ret) has changed after it was added to the persistent set."
        )).next as E?
        return ret
    }
}
