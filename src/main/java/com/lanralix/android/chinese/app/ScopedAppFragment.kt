/*
 * Base fragment that is a main-thread coroutine scope, cancelled in onDestroy, and offers the same
 * application-wide ViewModel factory as ScopedAppActivity.
 */
package com.lanralix.android.chinese.app

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel

open class ScopedAppFragment : Fragment(), CoroutineScope by MainScope() {

    override fun onDestroy() {
        cancel()
        super.onDestroy()
    }

    fun factory() = ViewModelProvider.AndroidViewModelFactory(ChineseApplication.instance)
}
