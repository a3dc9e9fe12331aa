/*
 * State of a PieChartDataAlt sector; setData marks the first sector OUTGOING.
 */
package com.elravio.app.ui.view.piechart

enum class PieChartAltState {
  DEFAULT, ONGOING, OUTGOING
}
