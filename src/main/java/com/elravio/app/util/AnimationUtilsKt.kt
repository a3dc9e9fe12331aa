/*
 * Adds a listener to a transition that runs the given callback on onTransitionEnd; the other four
 * listener callbacks do nothing.
 */
package com.elravio.app.util

import androidx.transition.Transition

fun Transition.addEndListener(listener: () -> Unit) {
    addListener(object : Transition.TransitionListener {
        override fun onTransitionEnd(transition: Transition) {
            listener()
        }

        override fun onTransitionCancel(transition: Transition) {}

        override fun onTransitionStart(transition: Transition) {}

        override fun onTransitionPause(transition: Transition) {}

        override fun onTransitionResume(transition: Transition) {}
    })
}
