/*
 * Coordinates a root repeat dialog with a time-picker dialog and keeps working values for time and
 * days while the user switches between them. Choosing the time from the root stores the root's
 * values, opens the picker and sets a flag. When the picker closes, the root is shown again with
 * the picked time. onSaveListener fires only when the root closes without the flag set, and it
 * receives the last values the root reported.
 */
package com.elravio.app.ui.fragment.practice.dialog

import androidx.fragment.app.FragmentManager
import com.elravio.app.model.PracticeModel
import java.time.DayOfWeek
import java.time.LocalTime

class PracticeRepeatDialogController(
  private val fragmentManager: FragmentManager,
  private val practice: PracticeModel,
  private val transparentBackground: Boolean,
  private val onSaveListener: (LocalTime?, List<DayOfWeek>) -> Unit,
) {
  /**
   * True while the root closes in order to open the time picker, so that closing doesn't report
   * values.
   */
  private var dismissingForTime = false
  /**
   * A practice with no repeat time starts the dialogs at the current time.
   */
  private var repeatTimeTemp: LocalTime = practice.repeatTime ?: LocalTime.now()
  private var repeatDaysTemp: List<DayOfWeek> = practice.repeatDays ?: emptyList()
  /**
   * Keeps null, unlike repeatTimeTemp, so an unset time is reported as null.
   */
  private var repeatTimeToSave: LocalTime? = practice.repeatTime
  private var repeatDaysToSave: List<DayOfWeek> = practice.repeatDays ?: emptyList()

  fun show() {
    showRoot()
  }

  private fun showRoot() {
    // Cleared on every root show, so closing the root after coming back from the picker reports
    // again.
    dismissingForTime = false
    PracticeRepeatDialogFragment.showDialog(
      fragmentManager,
      transparentBackground,
      practice.id,
      repeatTimeTemp,
      repeatDaysTemp,
      { timeToSave, daysToSave ->
        repeatTimeTemp = timeToSave
        repeatDaysTemp = daysToSave
        dismissingForTime = true
        showTime()
      },
      { time, days ->
        repeatTimeToSave = time
        repeatDaysToSave = days
      }
    ).setAfterDismissListener {
      // Closing the root on its own reports the saved values, even if its save callback never ran.
      if (!dismissingForTime) {
        onSaveListener(repeatTimeToSave, repeatDaysToSave)
      }
    }
  }

  private fun showTime() {
    PracticeRepeatTimeDialogFragment.showDialog(
      fragmentManager,
      transparentBackground,
      repeatTimeTemp
    ) { timeToSave ->
      repeatTimeTemp = timeToSave
    }.apply {
      // The root reopens whether or not a time was picked, showing the latest repeatTimeTemp.
      setAfterDismissListener { showRoot() }
    }
  }
}
