package com.elravio.app

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.elravio.app.ui.activity.MainActivity

/** Every fragment of the activity, children included. */
internal fun MainActivity.allFragments(): List<Fragment> {
    fun walk(fm: FragmentManager): List<Fragment> = fm.fragments.flatMap { listOf(it) + walk(it.childFragmentManager) }
    return walk(supportFragmentManager)
}

internal inline fun <reified T : Fragment> MainActivity.fragment(): T? = allFragments().filterIsInstance<T>().lastOrNull()

/** The shown text view reading [text] under [root], or null. */
internal fun findText(root: View, text: String): TextView? = when {
    !root.isShown -> null
    root is TextView && root.text.toString().trim() == text -> root
    root is ViewGroup -> (0 until root.childCount).firstNotNullOfOrNull { findText(root.getChildAt(it), text) }
    else -> null
}

/** Clicks the nearest clickable view holding the text [text]. */
internal fun clickText(root: View, text: String) {
    var v: View? = findText(root, text) ?: error("no \"$text\" shown")
    while (v != null && !v.hasOnClickListeners()) v = v.parent as? View
    checkNotNull(v) { "nothing clickable holds \"$text\"" }.performClick()
}
