/*
 * Keeps hooks in registration order and hands each one the same activity, possibly null, when
 * dispatch runs; registering a hook twice makes it run twice.
 */
package app.ui

import androidx.appcompat.app.AppCompatActivity

/**
 * 持有 Activity 回调，并将 Activity 逐个分发给它们。
 */
object ActivityHookRegistry {

    fun interface ActivityHook {
        fun onActivity(activity: AppCompatActivity?)
    }

    private val listeners = ArrayList<ActivityHook>(4)

    @JvmStatic
    fun register(hook: ActivityHook) {
        listeners.add(hook)
    }

    @JvmStatic
    fun dispatch(activity: AppCompatActivity?) {
        listeners.forEach { it.onActivity(activity) }
    }
}
