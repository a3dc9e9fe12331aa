/*
 * Declares one method through which a component injects the members of a DashboardFragment.
 */
package com.elravio.app.ui.fragment.dashboard;

public interface DashboardFragment_GeneratedInjector {
  void injectDashboardFragment(DashboardFragment dashboardFragment);
}
