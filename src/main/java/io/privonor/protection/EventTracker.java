/*
 * Keeps string properties in one JSONObject guarded by its own lock, so track and toJson can be
 * called from any thread.
 */
package io.privonor.protection;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Properties sent with the events and errors that ApiClient logs. TrackerFactory fills in the
 * identity; track adds more.
 */
final class EventTracker {

    private final JSONObject properties = new JSONObject();

    void track(String key, String value) {
        synchronized (properties) {
            try {
                // A null value removes the key, as JSONObject.put does; a JSONException is
                // rethrown unchecked.
                properties.put(key, value);
            } catch (JSONException e) {
                throw new IllegalArgumentException(e);
            }
        }
    }

    /**
     * A copy, so that later track calls do not change a body already handed to a request.
     */
    JSONObject toJson() {
        synchronized (properties) {
            try {
                // Round-trips through the text form to get a deep copy.
                return new JSONObject(properties.toString());
            } catch (JSONException e) {
                throw new IllegalStateException(e);
            }
        }
    }
}
