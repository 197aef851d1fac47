package models

/**
 * One language in the language list: its display name, locale code and whether it is selected.
 */
class LanguageItem(val name: String, val code: String, var selected: Boolean)
