package config

/** How the currency's name is shown. */
object CurrencyConfig {
    /** The currency's name is feminine: its short name is then the plural form. */
    const val IS_CURRENCY_NAME_FEMININE = true
}
