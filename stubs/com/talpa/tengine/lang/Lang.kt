// Stand-in for the translation engine's language table.
package com.talpa.tengine.lang

import java.util.Locale

fun languageTagToLangMap(): MutableMap<String, String> =
    Locale.getAvailableLocales().associateTo(HashMap()) { it.toLanguageTag() to it.language }
