/*
 * Declares the one call through which a dependency component fills a PracticeAudioService's
 * injected fields.
 */
package com.elravio.app.audio;

public interface PracticeAudioService_GeneratedInjector {
  void injectPracticeAudioService(PracticeAudioService practiceAudioService);
}
