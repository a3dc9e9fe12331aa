package com.elravio.app.mapper

import com.elravio.app.domain.model.SubscriptionDomain
import com.elravio.app.model.SubscriptionModel
import com.elravio.app.model.SubscriptionStatusEnumModel

/**
 *  Mapper for SubscriptionDomain entity to view-layer model
 */
fun SubscriptionDomain.mapToView() = SubscriptionModel(
    status = when (status) {
        "active" -> SubscriptionStatusEnumModel.ACTIVE
        "hold" -> SubscriptionStatusEnumModel.HOLD
        "inactive" -> SubscriptionStatusEnumModel.INACTIVE
        else -> SubscriptionStatusEnumModel.UNKNOWN
    },
    yearly = sku == "eq_year",
    expiryTime = expiryTime
)
