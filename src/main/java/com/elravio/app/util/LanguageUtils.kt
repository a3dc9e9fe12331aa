/*
 * Restricts the UI language to a fixed list of codes, falling back to English.
 */
package com.elravio.app.util

import java.util.Locale

const val defaultLanguage = "en"

val allowedLanguages = listOf("en", "ru", "uk")

fun validateOrDefaultLanguage(language: String): String {
    if (!allowedLanguages.contains(language)) {
        return defaultLanguage
    }
    return language
}

/**
 * Reads the system locale's language. For example, a "de" device gets "en".
 */
fun defaultLanguage(): String {
    val systemLanguage = Locale.getDefault().language
    if (!allowedLanguages.contains(systemLanguage)) {
        return defaultLanguage
    }

    return systemLanguage
}

/**
 * The JVM name keeps it apart from the getter of allowedLanguages.
 */
@JvmName("allowedLanguagesList")
fun getAllowedLanguages(): List<String> = allowedLanguages
