/*
 * Declares one method, injectQuotesActivity, which receives the QuotesActivity whose fields are
 * injected.
 */
package com.elravio.app.ui.activity;

public interface QuotesActivity_GeneratedInjector {
  void injectQuotesActivity(QuotesActivity quotesActivity);
}
