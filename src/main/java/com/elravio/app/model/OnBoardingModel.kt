/*
 * Resource ids for a logo, title and description, plus a crop flag.
 */
package com.elravio.app.model

data class OnBoardingModel(
    val id: Long,
    val logoDrawableRes: Int,
    val titleStringRes: Int,
    val descriptionStringRes: Int,
    val cropImage: Boolean = false
)
