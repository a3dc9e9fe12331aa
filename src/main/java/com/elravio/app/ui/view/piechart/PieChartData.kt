/*
 * Holds one chart entry: a title, an integer value and int colors.
 */
package com.elravio.app.ui.view.piechart

class PieChartData(var title: String, var value: Int, var colors: IntArray)
