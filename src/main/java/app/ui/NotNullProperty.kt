/*
 * Delegate keeping a nullable backing value; reading it before any assignment throws
 * IllegalStateException with the property name as message.
 */
package app.ui

import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/** 赋值前读取即抛出 IllegalStateException */
class NotNullProperty<T> : ReadWriteProperty<Any?, T> {
    private var value: T? = null

    override fun getValue(thisRef: Any?, property: KProperty<*>) = checkNotNull(value) { property.name }

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: T) {
        this.value = value
    }
}
