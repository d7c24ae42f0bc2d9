/*
 * Inflates the fragment's view through DataBinding from the layout id given by getLayoutId and
 * keeps the binding for subclasses.
 */
package app.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

import com.lib.common.base.BaseViewModel

/**
 * 携带 DataBinding 的便捷基类
 */
abstract class BaseBindingFragment<VM : BaseViewModel, DB : ViewDataBinding> : BaseVmFragment<VM>() {

    /**
     * Set only in onCreateView; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: DB

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false)
        // Ties the layout's observers to this fragment's lifecycle.
        binding.lifecycleOwner = this
        return binding.root
    }
}
