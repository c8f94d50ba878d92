/*
 * Builds the request bodies as JSONObjects, each starting from base with the app id, api key and
 * advertising id. The account and phone bodies extend one another by chaining put, which returns
 * the same object. Null values, such as a missing advertising id, leave their key out, because
 * JSONObject.put drops a key whose value is null.
 */
package io.privonor.protection;

import android.content.Context;
import android.os.Build;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * JSON bodies of the requests that ProtectionManager sends. Requests about an existing account
 * carry the uuid stored in the SDK preferences.
 */
final class RequestBuilder {

    private RequestBuilder() {
    }

    static JSONObject buildCreateAccount(Context context, String appId, String apiKey, String advertisingId,
                                         CreateAccountParams params, String installSource,
                                         ThreadUtils.SdkVersion sdkVersion) throws JSONException {
        JSONObject body = base(appId, apiKey, advertisingId);
        body.put("packageName", context.getPackageName());
        body.put("challenge", params.challenge);
        body.put("deviceId", params.deviceId);
        body.put("hash", params.hash);
        // JSONArray copies the list, so later changes to udsNames do not reach the body.
        body.put("udsNames", new JSONArray(params.udsNames));
        body.put("installSource", installSource);
        body.put("osLevel", DeviceUtils.sdkLevel);
        body.put("model", Build.MODEL);
        // Without an SdkVersion the three version keys are left out.
        if (sdkVersion != null) {
            body.put("sdkVersion", sdkVersion.sdkVersion);
            body.put("version", sdkVersion.version);
            body.put("appVersion", sdkVersion.applicationVersion);
        }
        return body;
    }

    static JSONObject buildUpdateAccount(Context context, String appId, String apiKey, String advertisingId,
                                         CreateAccountParams params, String installSource,
                                         ThreadUtils.SdkVersion sdkVersion) throws JSONException {
        // Carries the same keys as a create, so fresh device data goes along with the uuid naming
        // the account.
        return buildCreateAccount(context, appId, apiKey, advertisingId, params, installSource, sdkVersion)
                .put("uuid", storedUuid(context));
    }

    static JSONObject buildPhoneStatus(Context context, String appId, String apiKey, String advertisingId)
            throws JSONException {
        return base(appId, apiKey, advertisingId).put("uuid", storedUuid(context));
    }

    static JSONObject buildPhoneVerification(Context context, String appId, String apiKey, String advertisingId,
                                             String countryCode, String phoneNumber) throws JSONException {
        // The verification and code bodies reuse the status body, so all three carry the stored
        // uuid.
        return buildPhoneStatus(context, appId, apiKey, advertisingId)
                .put("countryCode", countryCode)
                .put("phoneNumber", phoneNumber);
    }

    static JSONObject buildPhoneCodeVerification(Context context, String appId, String apiKey, String advertisingId,
                                                 String code) throws JSONException {
        return buildPhoneStatus(context, appId, apiKey, advertisingId).put("code", code);
    }

    static JSONObject buildFaceInit(RequestParams params) throws JSONException {
        // Takes the uuid and package name from RequestParams instead of from the preferences and
        // Context.
        return base(params.appId, params.apiKey, params.advertisingId)
                .put("uuid", params.uuid)
                .put("packageName", params.packageName);
    }

    private static JSONObject base(String appId, String apiKey, String advertisingId) throws JSONException {
        JSONObject body = new JSONObject();
        body.put("appId", appId);
        body.put("apiKey", apiKey);
        body.put("advertisingId", advertisingId);
        return body;
    }

    private static String storedUuid(Context context) {
        // Reads the same preferences file that CreateAccountCallback writes the uuid to.
        return context.getSharedPreferences("privonor-protection", Context.MODE_PRIVATE).getString("uuid", "uuid");
    }
}
