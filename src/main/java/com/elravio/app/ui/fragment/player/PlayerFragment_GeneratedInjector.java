/*
 * Declares the hook through which a PlayerFragment receives its injected fields.
 */
package com.elravio.app.ui.fragment.player;

public interface PlayerFragment_GeneratedInjector {
  void injectPlayerFragment(PlayerFragment playerFragment);
}
