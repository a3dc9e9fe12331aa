/*
 * A stateless callback that accepts a loaded list of practice categories with their practices,
 * ignores it and does nothing.
 */
package com.elravio.app.ui.fragment.diary

import com.elravio.app.domain.model.PracticeCategoryDomain
import com.elravio.app.domain.model.PracticeDomain

internal object EmptyPracticesCallback : (List<Pair<PracticeCategoryDomain, List<PracticeDomain>>>) -> Unit {
    override fun invoke(fullPractices: List<Pair<PracticeCategoryDomain, List<PracticeDomain>>>) = Unit
}
