/*
 * One PieChartCalendarView sector: its integer weight and its color int.
 */
package com.elravio.app.ui.view.piechart

class PieChartCalendarData(var value: Int, var color: Int)
