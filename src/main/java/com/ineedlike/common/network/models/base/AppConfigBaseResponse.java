/*
 * Gson model of the settings answer. Besides the inherited error fields, it carries the
 * localization block and the game name, each null when its key is absent.
 */
package com.ineedlike.common.network.models.base;

import com.google.gson.annotations.SerializedName;

/** The app's settings: the currency's names and the game's name. */
public class AppConfigBaseResponse extends BaseResponse {
    @SerializedName("localization")
    private LocalizationDto localization;

    @SerializedName("game_name")
    private String gameName;

    public LocalizationDto getLocalization() {
        return localization;
    }

    public String getGameName() {
        return gameName;
    }
}
