package com.elravio.app.extention

import android.content.Intent
import androidx.fragment.app.FragmentManager
import androidx.navigation.fragment.NavHostFragment
import com.google.android.material.bottomnavigation.BottomNavigationView

/**
 * Gives each graph of graphIds its own NavHostFragment in containerId, so every tab keeps its own
 * back stack. The menu item ids must be the ids of the graphs. The first graph is the home tab:
 * another tab is shown on top of it, so back from that tab's start destination returns home. Each
 * host is offered the intent's deep link, and the tab that takes it is selected.
 */
fun BottomNavigationView.setupWithNavController(
    graphIds: List<Int>,
    fragmentManager: FragmentManager,
    containerId: Int,
    intent: Intent
) {
    val tagsByGraphId = mutableMapOf<Int, String>()
    var homeGraphId = 0

    graphIds.forEachIndexed { index, graphResId ->
        val tag = "bottomNavigation#$index"
        val host = obtainNavHostFragment(fragmentManager, tag, graphResId, containerId)
        val graphId = host.navController.graph.id
        if (index == 0) homeGraphId = graphId
        tagsByGraphId[graphId] = tag

        val transaction = fragmentManager.beginTransaction()
        if (selectedItemId == graphId) {
            transaction.attach(host).setPrimaryNavigationFragment(host)
        } else {
            transaction.detach(host)
        }
        transaction.commitNow()
    }

    val homeTag = tagsByGraphId.getValue(homeGraphId)

    setOnItemSelectedListener { item ->
        val newTag = tagsByGraphId[item.itemId]
        if (fragmentManager.isStateSaved || newTag == null) return@setOnItemSelectedListener false

        // Popping the tab that was on top of home leaves only home attached; another tab then
        // replaces home in one transaction that back reverts.
        fragmentManager.popBackStack(homeTag, FragmentManager.POP_BACK_STACK_INCLUSIVE)
        if (newTag != homeTag) {
            val selectedHost = fragmentManager.findFragmentByTag(newTag) as NavHostFragment
            fragmentManager.beginTransaction()
                .attach(selectedHost)
                .setPrimaryNavigationFragment(selectedHost)
                .detach(fragmentManager.findFragmentByTag(homeTag)!!)
                .addToBackStack(homeTag)
                .setReorderingAllowed(true)
                .commit()
        }
        true
    }

    // A second tap on the selected tab goes back to the start of its graph.
    setOnItemReselectedListener { item ->
        val host = fragmentManager.findFragmentByTag(tagsByGraphId[item.itemId]) as? NavHostFragment
        host?.navController?.let { it.popBackStack(it.graph.startDestination, false) }
    }

    // Back from another tab pops its transaction: the bar follows to the home tab.
    fragmentManager.addOnBackStackChangedListener {
        val homeIsCovered = (0 until fragmentManager.backStackEntryCount)
            .any { fragmentManager.getBackStackEntryAt(it).name == homeTag }
        if (!homeIsCovered && selectedItemId != homeGraphId) {
            selectedItemId = homeGraphId
        }
    }

    graphIds.indices.forEach { index ->
        val host = fragmentManager.findFragmentByTag("bottomNavigation#$index") as NavHostFragment
        if (host.navController.handleDeepLink(intent) &&
            selectedItemId != host.navController.graph.id
        ) {
            selectedItemId = host.navController.graph.id
        }
    }
}

private fun obtainNavHostFragment(
    fragmentManager: FragmentManager,
    tag: String,
    graphResId: Int,
    containerId: Int
): NavHostFragment {
    (fragmentManager.findFragmentByTag(tag) as NavHostFragment?)?.let { return it }

    val host = NavHostFragment.create(graphResId)
    fragmentManager.beginTransaction()
        .add(containerId, host, tag)
        .commitNow()
    return host
}
