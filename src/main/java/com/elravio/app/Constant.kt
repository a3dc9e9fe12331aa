/*
 * Groups fixed app-wide values: a stub course ID, per-language theory category IDs, per-lesson
 * practice ID arrays, and fragment result request keys.
 */
package com.elravio.app

object Constant {
  object CourseIDS {
    /**
     * Written as -0x1, so its value is -1.
     */
    const val STUB_COURSE_ID: Long = -0x1
  }

  object TheoriesCategoryIds {
    const val RU: Int = 0x3
    const val EN: Int = 0x4
    const val UA: Int = 0x7
  }

  /**
   * Each lesson entry holds six practice IDs.
   */
  object PracticesForPersonalCourseIds {
    val LESSON_1: Array<Int> = arrayOf(0x6b, 0x94, 0x86, 0x95, 0xb1, 0xbd)
    val LESSON_2: Array<Int> = arrayOf(0x25, 0x3, 0x4d, 0x39, 0xa1, 0xc5)
    val LESSON_3: Array<Int> = arrayOf(0x67, 0x4, 0x82, 0x3a, 0xb0, 0xc6)
    val LESSON_4: Array<Int> = arrayOf(0x2b, 0x69, 0x53, 0x84, 0xab, 0xc0)
    val LESSON_5: Array<Int> = arrayOf(0x2d, 0x9, 0x55, 0x3f, 0xad, 0xcb)
  }

  object FragmentResult {
    /**
     * Each key's value equals its own name, so results sent from the course screen and from the
     * main screen stay distinct.
     */
    const val REQUEST_KEY_SET_EMOTION_FROM_COURSE: String = "REQUEST_KEY_SET_EMOTION_FROM_COURSE"

    const val REQUEST_KEY_SET_EMOTION_FROM_MAIN: String = "REQUEST_KEY_SET_EMOTION_FROM_MAIN"
  }
}
