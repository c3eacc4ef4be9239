package com.tordalin

import android.content.Intent
import android.util.SparseArray
import android.view.View
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.tordalin.widget.MainBottomNavigationView
import com.tordalin.widget.OnNavigationItemReselectedListener
import com.tordalin.widget.OnNavigationItemSelectedListener
import com.tordalin.widget.RunBottomNavigationView

/*
 * Bottom-bar navigation with one back stack per tab: every graph gets its own NavHostFragment in
 * the container, the selected one is attached and the others detached. A tab's item id is the id
 * of its graph (<navigation android:id>), so the bars' view ids and the graph ids must match.
 * Leaving the first tab goes on the fragment back stack, so Back from another tab returns to the
 * first one; an item with no graph (none of the graphs has its id) changes nothing here.
 */

/**
 * Sets up the tabs of the main bottom bar. The returned LiveData holds the NavController of the
 * selected tab.
 */
fun MainBottomNavigationView.setupWithNavController(
    navGraphIds: List<Int>,
    fragmentManager: FragmentManager,
    containerId: Int,
    intent: Intent
): LiveData<NavController> = setupTabs(
    TabBar(this, { selectedItemId }, ::setOnNavigationItemSelectedListener, ::setOnNavigationItemReselectedListener),
    navGraphIds, fragmentManager, containerId, intent
)

/**
 * Sets up the tabs of the run screen's bottom bar, like the main bar's.
 */
fun RunBottomNavigationView.setupWithNavController(
    navGraphIds: List<Int>,
    fragmentManager: FragmentManager,
    containerId: Int,
    intent: Intent
): LiveData<NavController> = setupTabs(
    TabBar(this, { selectedItemId }, ::setOnNavigationItemSelectedListener, ::setOnNavigationItemReselectedListener),
    navGraphIds, fragmentManager, containerId, intent
)

/**
 * What setupTabs needs from a bottom bar. The tabs are child views of the bar whose ids are the
 * item ids.
 */
private class TabBar(
    val view: View,
    val selectedItemId: () -> Int,
    val onSelected: (OnNavigationItemSelectedListener) -> Unit,
    val onReselected: (OnNavigationItemReselectedListener) -> Unit
) {
    /** Selects the tab as a tap on it would, telling the listeners. */
    fun select(itemId: Int) {
        view.findViewById<View>(itemId)?.performClick()
    }
}

private fun setupTabs(
    bar: TabBar,
    navGraphIds: List<Int>,
    fragmentManager: FragmentManager,
    containerId: Int,
    intent: Intent
): LiveData<NavController> {
    val graphIdToTag = SparseArray<String>()
    val selectedNavController = MutableLiveData<NavController>()
    var firstGraphId = 0

    navGraphIds.forEachIndexed { index, navGraphId ->
        val tag = tabTag(index)
        val navHostFragment = obtainNavHostFragment(fragmentManager, tag, navGraphId, containerId)
        val graphId = navHostFragment.navController.graph.id
        if (index == 0) {
            firstGraphId = graphId
        }
        graphIdToTag.put(graphId, tag)
        if (bar.selectedItemId() == graphId) {
            selectedNavController.value = navHostFragment.navController
            fragmentManager.beginTransaction()
                .attach(navHostFragment)
                .setPrimaryNavigationFragment(navHostFragment)
                .commitNow()
        } else {
            fragmentManager.beginTransaction()
                .detach(navHostFragment)
                .commitNow()
        }
    }

    val firstTag = graphIdToTag[firstGraphId]
    var selectedTag = graphIdToTag[bar.selectedItemId()]
    var isOnFirstTab = selectedTag == firstTag

    bar.onSelected(OnNavigationItemSelectedListener { itemId ->
        val newTag = graphIdToTag[itemId]
        if (fragmentManager.isStateSaved || newTag == null || newTag == selectedTag) {
            return@OnNavigationItemSelectedListener
        }
        // Back to the first tab: drop whatever was shown on top of it.
        fragmentManager.popBackStack(firstTag, FragmentManager.POP_BACK_STACK_INCLUSIVE)
        val selectedFragment = fragmentManager.findFragmentByTag(newTag) as NavHostFragment
        if (newTag != firstTag) {
            fragmentManager.beginTransaction()
                .attach(selectedFragment)
                .setPrimaryNavigationFragment(selectedFragment)
                .apply {
                    for (i in 0 until graphIdToTag.size()) {
                        val tag = graphIdToTag.valueAt(i)
                        if (tag != newTag) {
                            fragmentManager.findFragmentByTag(tag)?.let { detach(it) }
                        }
                    }
                }
                .addToBackStack(firstTag)
                .setReorderingAllowed(true)
                .commit()
        }
        selectedTag = newTag
        isOnFirstTab = selectedTag == firstTag
        selectedNavController.value = selectedFragment.navController
    })

    // Tapping the current tab again goes back to the start of its graph.
    bar.onReselected(OnNavigationItemReselectedListener { itemId ->
        val tag = graphIdToTag[itemId] ?: return@OnNavigationItemReselectedListener
        val navController = (fragmentManager.findFragmentByTag(tag) as NavHostFragment).navController
        navController.popBackStack(navController.graph.startDestinationId, false)
    })

    // An intent deep link opens the tab whose graph handles it.
    navGraphIds.forEachIndexed { index, navGraphId ->
        val navHostFragment =
            obtainNavHostFragment(fragmentManager, tabTag(index), navGraphId, containerId)
        if (navHostFragment.navController.handleDeepLink(intent) &&
            bar.selectedItemId() != navHostFragment.navController.graph.id
        ) {
            bar.select(navHostFragment.navController.graph.id)
        }
    }

    fragmentManager.addOnBackStackChangedListener {
        // Back popped the other tab away: show the first tab as selected again.
        if (!isOnFirstTab && !fragmentManager.isOnBackStack(firstTag)) {
            bar.select(firstGraphId)
        }
        // A tab that lost its state is restarted at its graph's start.
        selectedNavController.value?.let { controller ->
            if (controller.currentDestination == null) {
                controller.navigate(controller.graph.id)
            }
        }
    }
    return selectedNavController
}

private fun tabTag(index: Int) = "bottomNavigation#$index"

private fun obtainNavHostFragment(
    fragmentManager: FragmentManager,
    tag: String,
    navGraphId: Int,
    containerId: Int
): NavHostFragment {
    (fragmentManager.findFragmentByTag(tag) as NavHostFragment?)?.let { return it }
    val navHostFragment = NavHostFragment.create(navGraphId)
    fragmentManager.beginTransaction()
        .add(containerId, navHostFragment, tag)
        .commitNow()
    return navHostFragment
}

private fun FragmentManager.isOnBackStack(backStackName: String?): Boolean {
    for (index in 0 until backStackEntryCount) {
        if (getBackStackEntryAt(index).name == backStackName) {
            return true
        }
    }
    return false
}
