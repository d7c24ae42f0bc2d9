/*
 * Shows a short Toast via the main looper after the given delay; the icon argument is ignored.
 */
package com.bytedance.bdp

import android.content.Context
import android.graphics.drawable.Drawable
import android.widget.Toast

/** 在主线程弹出短 Toast */
object vw0 {
    fun a(context: Context, text: String, delay: Long, icon: Drawable?) =
        mv0.a(Runnable { Toast.makeText(context, text, Toast.LENGTH_SHORT).show() }, delay)
}
