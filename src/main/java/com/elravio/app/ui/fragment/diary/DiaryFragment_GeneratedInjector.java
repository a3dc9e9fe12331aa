/*
 * Declares one void method that receives a DiaryFragment for member injection.
 */
package com.elravio.app.ui.fragment.diary;

public interface DiaryFragment_GeneratedInjector {
  void injectDiaryFragment(DiaryFragment diaryFragment);
}
