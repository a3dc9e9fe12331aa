/*
 * One AnimatedPieChart sector: its title, weight, hex color strings (the first two are used) and
 * state.
 */
package com.elravio.app.ui.view.piechart

class PieChartDataAlt(
  var title: String,
  var value: Int,
  var colors: ArrayList<String>,
  var state: PieChartAltState
)
