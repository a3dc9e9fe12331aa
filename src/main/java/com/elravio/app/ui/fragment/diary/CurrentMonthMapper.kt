/*
 * A stateless function object that turns a domain calendar month into its view model by delegating
 * to the mapToView extension.
 */
package com.elravio.app.ui.fragment.diary

import com.elravio.app.domain.model.CalendarMonthDomain
import com.elravio.app.mapper.mapToView
import com.elravio.app.model.CalendarMonthModel

internal object CurrentMonthMapper : (CalendarMonthDomain) -> CalendarMonthModel {
    override fun invoke(month: CalendarMonthDomain): CalendarMonthModel {
        return month.mapToView()
    }
}
