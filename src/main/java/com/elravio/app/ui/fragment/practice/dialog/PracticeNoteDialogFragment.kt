/*
 * Shows a bottom dialog in which a practice note is displayed or edited. showDialog sets the note,
 * the editable flag and the save callback on a new instance before showing it. onViewCreated fills
 * the text field and keeps the save button enabled only while the text is non-empty. Saving passes
 * the current text to the callback and closes the dialog.
 */
package com.elravio.app.ui.fragment.practice.dialog

import android.text.Editable
import android.text.TextWatcher
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentManager
import com.elravio.app.R
import com.elravio.app.base.fragment.BaseBottomDialogFragment
import com.elravio.app.base.viewbinding.viewBinding
import com.elravio.app.databinding.DialogPracticeNoteBinding

class PracticeNoteDialogFragment : BaseBottomDialogFragment() {
  companion object {

    fun showDialog(
      fragmentManager: FragmentManager,
      note: String,
      editable: Boolean,
      onSaveListener: (String) -> Unit
    ): PracticeNoteDialogFragment {
      val dialogFragment = PracticeNoteDialogFragment()
      dialogFragment.note = note
      dialogFragment.editable = editable
      dialogFragment.onSaveListener = onSaveListener

      dialogFragment.show(fragmentManager, "PracticeNoteDialogFragment")
      return dialogFragment
    }
  }

  private val binding by viewBinding(DialogPracticeNoteBinding::bind)
  override val layoutResId = R.layout.dialog_practice_note

  /**
   * Set only by showDialog, and whether it is initialized is how onViewCreated recognises a
   * recreated dialog.
   */
  private lateinit var onSaveListener: (String) -> Unit
  private var note = ""
  private var editable = true

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    // A dialog recreated by the system has lost its fields and listener, so it is closed.
    if (!::onSaveListener.isInitialized) {
      dismiss()
      return
    }

    binding.practiceNoteClose.setOnClickListener {
      dismiss()
    }

    binding.practiceNoteText.setText(note)
    // Same rule the watcher applies later: an empty note such as "" starts with the button
    // disabled until a character is typed.
    binding.practiceNoteButton.isEnabled = note.isNotEmpty()
    // In read-only mode the field is disabled and the button hidden, so the save callback can't be
    // reached.
    binding.practiceNoteText.isEnabled = editable
    binding.practiceNoteButton.isVisible = editable
    binding.practiceNoteText.addTextChangedListener(object : TextWatcher {
      override fun afterTextChanged(s: Editable?) {
        binding.practiceNoteButton.isEnabled = !s.isNullOrEmpty()
      }

      override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

      }

      override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

      }
    })

    binding.practiceNoteButton.setOnClickListener {
      // Sends the field's current text, which may differ from the note passed in.
      onSaveListener(binding.practiceNoteText.text.toString())
      dismiss()
    }

    if (editable) {
      // Only editable notes open the keyboard and focus the field.
      dialog?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE)
      binding.practiceNoteText.requestFocus()
    }
  }
}
