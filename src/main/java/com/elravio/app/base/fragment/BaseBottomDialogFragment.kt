/*
 * Bottom-sheet base where subclasses name a layout to inflate, and callers can register one
 * callback that runs on dismissal after the base class's own dismissal handling.
 */
package com.elravio.app.base.fragment

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

abstract class BaseBottomDialogFragment : BottomSheetDialogFragment() {

    /**
     * Single slot: each set replaces the last, and a recreated fragment starts with none.
     */
    private var afterDismissListener: (() -> Unit)? = null

    @get:LayoutRes protected abstract val layoutResId: Int

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(layoutResId, container, false)
    }

    /**
     * Runs after every dismissal, once the subclass's own onDismiss has run.
     */
    fun setAfterDismissListener(listener: () -> Unit) {
        afterDismissListener = listener
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // No-op when no listener was set.
        afterDismissListener?.invoke()
    }
}
