/*
 * Declares one void method that receives a DiaryCalendarFragment for member injection.
 */
package com.elravio.app.ui.fragment.diary.tabs;

public interface DiaryCalendarFragment_GeneratedInjector {
  void injectDiaryCalendarFragment(DiaryCalendarFragment diaryCalendarFragment);
}
