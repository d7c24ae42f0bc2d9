/*
 * Wraps the standard library's ObservableProperty so callers pass lambdas instead of subclassing:
 * observable reports each assignment after it is stored, and vetoable asks its lambda first and
 * keeps the old value when that lambda returns false.
 */
package app.ui

import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * 提供 observable / vetoable / notNull 属性委托。
 */
object ObservableDelegates {
    fun <T> observable(
        initialValue: T,
        onChange: (property: KProperty<*>, oldValue: T, newValue: T) -> Unit
    ): ReadWriteProperty<Any?, T> = ObservableProperty(initialValue, onChange)

    fun <T> vetoable(
        initialValue: T,
        onChange: (property: KProperty<*>, oldValue: T, newValue: T) -> Boolean
    ): ReadWriteProperty<Any?, T> = VetoableProperty(initialValue, onChange)

    fun <T> notNull(): ReadWriteProperty<Any?, T> = NotNullProperty()

    private class ObservableProperty<T>(
        initialValue: T,
        private val onChange: (KProperty<*>, T, T) -> Unit
    ) : kotlin.properties.ObservableProperty<T>(initialValue) {
        // Runs after the new value is stored, even when it equals the old one.
        override fun afterChange(property: KProperty<*>, oldValue: T, newValue: T) {
            onChange(property, oldValue, newValue)
        }
    }

    private class VetoableProperty<T>(
        initialValue: T,
        private val onChange: (KProperty<*>, T, T) -> Boolean
    ) : kotlin.properties.ObservableProperty<T>(initialValue) {
        /**
         * Returning false rejects the write, e.g. with a lambda checking newValue >= 0, assigning
         * -1 leaves the value unchanged.
         */
        override fun beforeChange(property: KProperty<*>, oldValue: T, newValue: T): Boolean {
            return onChange(property, oldValue, newValue)
        }
    }
}
