/*
 * Gson model of the localization block in the settings answer: a string map read from currency and
 * a separate string from currency_plural. Either is null when absent.
 */
package com.ineedlike.common.network.models.base;

import com.google.gson.annotations.SerializedName;

import java.util.Map;

/** The currency's names: its forms by plural key ("ONE", "FEW", "MANY") and its plural. */
public class LocalizationDto {
    @SerializedName("currency")
    private Map<String, String> currency;

    @SerializedName("currency_plural")
    private String currencyPlural;

    public Map<String, String> getCurrency() {
        return currency;
    }

    public String getCurrencyPlural() {
        return currencyPlural;
    }
}
