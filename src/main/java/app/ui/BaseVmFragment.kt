/*
 * Base Fragment typed by its ViewModel; subclasses supply the layout resource id.
 */
package app.ui

import android.app.Fragment

import com.lib.common.base.BaseViewModel

/** 携带 ViewModel 类型与布局的 Fragment 基类 */
abstract class BaseVmFragment<VM : BaseViewModel> : Fragment() {
    abstract fun getLayoutId(): Int
}
