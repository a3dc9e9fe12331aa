/*
 * Immutable practice category holding types and optional practices.
 */
package com.elravio.app.domain.model

data class PracticeCategoryDomain(
    val id: Int,
    val name: String,
    val horizontalImages: Boolean,
    val repeatable: Boolean,
    val sort: Int?,
    val types: List<PracticeTypeDomain>,
    val practices: List<PracticeDomain>?
)
{
    /**
     * Limited to id and name, so logs skip the nested lists.
     */
    override fun toString(): String {
        return "PracticeCategoryDomain(id=$id, name='$name')"
    }
}
