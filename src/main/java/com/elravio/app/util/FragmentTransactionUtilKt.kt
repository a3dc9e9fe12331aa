/*
 * Adds a fragment to a container only when the container holds none. The commit is allowed even
 * after state is saved, so the transaction may be lost.
 */
package com.elravio.app.util

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

fun addFragmentLossIfNotExist(
    fragmentManager: FragmentManager,
    containerViewId: Int,
    fragment: Fragment,
    executeNow: Boolean = true
) {
    fragmentManager.findFragmentById(containerViewId)
        ?: addFragmentLoss(fragmentManager, containerViewId, fragment, executeNow)
}

private fun addFragmentLoss(
    fragmentManager: FragmentManager,
    containerViewId: Int,
    fragment: Fragment,
    executeNow: Boolean = true
) {
    fragmentManager.beginTransaction().add(containerViewId, fragment).commitAllowingStateLoss()
    // Runs all pending transactions now, so the fragment is attached before this returns.
    if (executeNow) fragmentManager.executePendingTransactions()
}
