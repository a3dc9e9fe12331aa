/*
 * Contract for logging named events and setting user properties as string pairs.
 */
package com.elravio.app.analytics

interface AnalyticsManager{
    fun logEvent(name: String, vararg params : Pair<String, String>)
    fun setUserProperties(vararg properties : Pair<String, String>)
}
