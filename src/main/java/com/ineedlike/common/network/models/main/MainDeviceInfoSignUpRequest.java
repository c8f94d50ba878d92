/*
 * Immutable request body: the constructor sets all three fields once, and Gson writes them under
 * device_id, model and locale. It has no getters, so nothing here reads them back.
 */
package com.ineedlike.common.network.models.main;

import com.google.gson.annotations.SerializedName;

/** What sign-up sends about the device. */
public class MainDeviceInfoSignUpRequest {
    @SerializedName("device_id")
    private final String deviceId;

    @SerializedName("model")
    private final String model;

    @SerializedName("locale")
    private final String locale;

    public MainDeviceInfoSignUpRequest(String deviceId, String model, String locale) {
        this.deviceId = deviceId;
        this.model = model;
        this.locale = locale;
    }
}
