package app.ui

import kotlin.properties.*
import kotlin.reflect.KProperty

typealias ReadWriteDelegate<R, T> = ReadWriteProperty<R, T>

/** validate 返回 false 时保留旧值 */
abstract class BaseObservableProperty<T>(initialValue: T) : ObservableProperty<T>(initialValue) {
    override fun beforeChange(property: KProperty<*>, oldValue: T, newValue: T) = validate(property, oldValue, newValue)

    protected open fun validate(property: KProperty<*>, oldValue: T, newValue: T) = true
}

/** 赋值前读取即抛出 IllegalStateException */
class NotNullProperty<T> : ReadWriteDelegate<Any?, T> {
    private var value: T? = null

    override fun getValue(thisRef: Any?, property: KProperty<*>) = checkNotNull(value) { property.name }

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: T) {
        this.value = value
    }
}
