package com.elravio.app.mapper

import com.elravio.app.domain.model.UserDomain
import com.elravio.app.model.UserModel

/**
 *  Mapper for UserDomain entity to view-layer model
 */

internal fun UserDomain.mapToView() = UserModel(
    id = id,
    name = name,
    photo = "",
    verified = verified,
    email = email ?: "",
    langId = langId
)
