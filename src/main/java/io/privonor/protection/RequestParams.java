/*
 * Holds five final strings fixed at construction; TrackerFactory copies uuid, appId, advertisingId
 * and packageName into each event and never reads apiKey.
 */
package io.privonor.protection;

/**
 * Identity of this installation as sent with events and face verification requests.
 */
final class RequestParams {
    final String uuid;
    final String appId;
    final String advertisingId;
    final String apiKey;
    final String packageName;

    RequestParams(String uuid, String appId, String advertisingId, String apiKey, String packageName) {
        this.uuid = uuid;
        this.appId = appId;
        this.advertisingId = advertisingId;
        this.apiKey = apiKey;
        this.packageName = packageName;
    }
}
