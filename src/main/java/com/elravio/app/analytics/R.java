package com.elravio.app.analytics;

public final class R {
  private R() { }
}
