package com.elravio.app.ui.fragment.onboarding

/**
 * Notified when the snapped item position of a paged list changes.
 */
interface OnSnapPositionChangeListener {
    /**
     * OnBoardingFragment calls this only when the snapped position changes.
     */
    fun onSnapPositionChange(position: Int)
}
