/*
 * Declares one void method that receives a DiaryInfoFragment for member injection.
 */
package com.elravio.app.ui.fragment.diary.tabs;

public interface DiaryInfoFragment_GeneratedInjector {
  void injectDiaryInfoFragment(DiaryInfoFragment diaryInfoFragment);
}
