/*
 * Backs a delegated property with one stored value. Each write first asks beforeChange, which
 * accepts by default, and then calls afterChange. Reads return whatever was last accepted.
 */
package app.delegate

import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

abstract class ObservableProperty<T>(initialValue: T) : ReadWriteProperty<Any?, T> {

    private var value: T = initialValue

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: T) {
        val oldVal = this.value
        // If beforeChange returns false, the write is dropped and afterChange is skipped. The old
        // value is captured first so afterChange still sees it after the field is overwritten.
        if (beforeChange(property, oldVal, value)) {
            this.value = value
            afterChange(property, oldVal, value)
        }
    }

    open fun beforeChange(property: KProperty<*>, oldValue: T, newValue: T): Boolean = true

    abstract fun afterChange(property: KProperty<*>, oldValue: T, newValue: T)

    override fun getValue(thisRef: Any?, property: KProperty<*>): T {
        return value
    }
}
