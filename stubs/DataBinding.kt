/** 替身：androidx DataBinding 运行时 */
package androidx.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

open class ViewDataBinding(val root: View) {
    var lifecycleOwner: Any? = null
}

object DataBindingUtil {
    /**
     * Wraps any inflated layout in a plain ViewDataBinding, unlike DataBinding, which returns the
     * generated binding class for that layout.
     */
    fun <T : ViewDataBinding> inflate(inflater: LayoutInflater, layoutId: Int, parent: ViewGroup?, attachToParent: Boolean): T =
        ViewDataBinding(inflater.inflate(layoutId, parent, attachToParent)) as T
}
