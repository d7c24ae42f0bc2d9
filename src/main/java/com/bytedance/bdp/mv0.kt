/*
 * Runs a Runnable either on the main looper after a delay, or on a new thread.
 */
package com.bytedance.bdp

import android.os.Handler
import android.os.Looper

/** 线程调度 */
object mv0 {
    fun a(runnable: Runnable, delayMillis: Long) = Handler(Looper.getMainLooper()).postDelayed(runnable, delayMillis)

    fun b(runnable: Runnable) = Thread(runnable).start()
}
