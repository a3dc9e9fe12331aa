/*
 * Declares one void method that receives a DiaryEmotionsDetailFragment for member injection.
 */
package com.elravio.app.ui.fragment.diary;

public interface DiaryEmotionsDetailFragment_GeneratedInjector {
  void injectDiaryEmotionsDetailFragment(DiaryEmotionsDetailFragment diaryEmotionsDetailFragment);
}
