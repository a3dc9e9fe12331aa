/*
 * Gives every Animator.AnimatorListener callback an empty default body, so implementers override
 * only the callbacks they need.
 */
package com.elravio.app.toolbox

import android.animation.Animator

interface AnimatorListener : Animator.AnimatorListener {
    override fun onAnimationStart(animation: Animator) {}
    override fun onAnimationEnd(animation: Animator) {}
    override fun onAnimationCancel(animation: Animator) {}
    override fun onAnimationRepeat(animation: Animator) {}
}
