/*
 * Logging facade whose companion ForestTree is itself a Tree that fans each call out to every Tree
 * in its array. Callers use the companion's methods, and each concrete Tree implements the four
 * abstract log calls.
 */
package logging

abstract class Logger {
    abstract class Tree {
        /**
         * Each thread sees its own tag value.
         */
        val tag = ThreadLocal<String>()
        abstract fun info(message: String?, vararg args: Any?)
        abstract fun debug(message: String?, vararg args: Any?)
        abstract fun logThrowable(t: Throwable?)
        abstract fun error(t: Throwable?, message: String?, vararg args: Any?)
    }

    // Forwards every call to all registered trees.
    companion object ForestTree : Tree() {
        private val trees = ArrayList<Tree>()

        @Volatile
        private var treeArray = arrayOf<Tree>()

        @JvmStatic
        override fun info(message: String?, vararg args: Any?) {
            treeArray.forEach { it.info(message, *args) }
        }

        @JvmStatic
        override fun debug(message: String?, vararg args: Any?) {
            treeArray.forEach { it.debug(message, *args) }
        }

        override fun logThrowable(t: Throwable?) {
            treeArray.forEach { it.logThrowable(t) }
        }

        @JvmStatic
        override fun error(t: Throwable?, message: String?, vararg args: Any?) {
            treeArray.forEach {
                it.error(t, message, *args)
            }
        }
    }
}
