package com.tordalin.extensions

import android.app.Activity
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import com.tordalin.R

/**
 *  AppCompatActivity 的扩展函数 用于动态添加Fragment
 *  @param id 指定 Fragment 的容器id
 *  @param addToBackStack 是否添加到backStack
 *  @param tag 不设置tag的话 一些功能使用不了
 */
fun Activity.addFragment(
    id: Int = R.id.container, fragment: Fragment,  tag:String? = null,  addToBackStack: Boolean = true
) {
    (this as? AppCompatActivity)?.run {
        // If the Activity is not an AppCompatActivity, the safe cast gives null and nothing is
        // added, with no error.
        val transaction =  this.supportFragmentManager.beginTransaction()
        transaction.add(id, fragment,tag)
        transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
        // The back stack entry has no name, so popping by name cannot target it. Back undoes this
        // add.
        if (addToBackStack) transaction.addToBackStack(null)
        // commit() runs later, not right away, and throws if called after the Activity has saved
        // its state.
        transaction.commit()
    }
}


/**
 *  AppCompatActivity 的扩展函数 用于动态替换Fragment
 *  @param id 指定 Fragment 的容器id
 *  @param addToBackStack 是否添加到backStack
 *  @param tag 不设置tag的话 一些功能使用不了
 */
fun Activity.replaceFragment(
    id: Int = R.id.container, fragment: Fragment,  tag:String? = null,  addToBackStack: Boolean = false
) {
    (this as? AppCompatActivity)?.run {
        val transaction =  this.supportFragmentManager.beginTransaction()
        transaction.replace(id, fragment, tag)
        if (addToBackStack) transaction.addToBackStack(null)
        transaction.commit()
    }
}

/**
 *  Fragment的扩展函数 用于在子 FragmentManager 中替换Fragment
 */
fun Fragment?.replaceFragment(id: Int = R.id.container, fragment: Fragment,  tag:String? = null,  addToBackStack: Boolean = false) {
    this ?: return
    // Uses the child manager, so the container id must be in this Fragment's own view. A null
    // receiver does nothing.
    val transaction =  childFragmentManager.beginTransaction()
    transaction.replace(id, fragment, tag)
    if (addToBackStack) transaction.addToBackStack(null)
    transaction.commit()
}
