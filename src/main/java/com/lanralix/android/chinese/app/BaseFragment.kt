package com.lanralix.android.chinese.app

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment

/**
 * The fragment form of BaseActivity: onCreateView runs baseCreate, then returns getLayoutView();
 * onViewCreated runs initView, then initData.
 */
abstract class BaseFragment : Fragment() {

    protected open fun baseCreate() {}

    protected abstract fun getLayoutView(): View

    protected open fun initView() {}

    protected open fun initData() {}

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        baseCreate()
        return getLayoutView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        initData()
    }
}
