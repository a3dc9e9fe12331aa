/*
 * Pairs each subscription status with the string value it carries.
 */
package com.elravio.app.model

enum class SubscriptionStatusEnumModel(val value: String) {
    ACTIVE("active"),
    INACTIVE("inactive"),
    ANOTHER_USER("another_user"),
    HOLD("hold"),
    UNKNOWN("")
}
