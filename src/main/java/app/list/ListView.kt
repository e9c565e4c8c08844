/*
 * Presents a fixed index range of a ListView as its own read-only list. The range is checked
 * against the source size once, at construction, and each read adds fromIndex to reach the source
 * element.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.list

import androidx.compose.runtime.external.kotlinx.collections.immutable.internal.ListImplementation

public interface ListView : List<Any?>, CollectionView {
    class SubListView(
        public val source: ListView,
        public val fromIndex: Int,
        public val toIndex: Int
    ) : AbstractList<Any?>(), ListView {
        init { ListImplementation.checkRangeIndexes(fromIndex, toIndex, source.size) }
        /**
         * For fromIndex 2 and toIndex 5, size is 3 and get(0) reads source index 2.
         */
        override var size = toIndex - fromIndex
            private set

        override fun get(index: Int): Any? {
            ListImplementation.checkElementIndex(index, size)
            return source.get(fromIndex + index)
        }

        // Sub-lists of a sub-list index directly into the original source.
        override fun subList(fromIndex: Int, toIndex: Int): ListView {
            ListImplementation.checkRangeIndexes(fromIndex, toIndex, size)
            return SubListView(source, fromIndex + this.fromIndex, toIndex + this.fromIndex)
        }
    }
}
