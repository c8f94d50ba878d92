/*
 * Sends the SDK's requests to the protection server; create fixes the base url and shares one
 * OkHttpClient among all instances. Typed methods name a path and pass a ready JSON string to
 * postJson. postJson runs the blocking send on the network executor, parses the answer into a
 * JSONObject and posts the result or the failure to the main thread. updateAccount drops the
 * answer body and reports only success. The log methods build their body on the calling thread and
 * send it with no reply.
 */
package io.privonor.protection;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * JSON client of the protection server. Every request is a POST of a JSON body, sent on the
 * network executor; its callback runs on the main thread. Events and errors are sent without a
 * callback and their failures are dropped.
 */
final class ApiClient {

    private static final MediaType JSON = MediaType.get("application/json; charset=utf-8");
    /**
     * Created lazily under the class lock by sharedClient, then reused, so every ApiClient shares
     * one connection pool.
     */
    private static OkHttpClient sharedClient;

    private final HttpUrl baseUrl;
    private final OkHttpClient client;

    private ApiClient(HttpUrl baseUrl, OkHttpClient client) {
        this.baseUrl = baseUrl;
        this.client = client;
    }

    /**
     * The endpoint is the server's base url; request paths are resolved against it.
     */
    static ApiClient create(String endpoint) {
        // resolve replaces the last path segment of a base without a trailing slash. A base ending
        // in "/v1" would send "phone/code" beside "v1" instead of under it.
        HttpUrl url = HttpUrl.get(endpoint.endsWith("/") ? endpoint : endpoint + "/");
        return new ApiClient(url, sharedClient());
    }

    private static synchronized OkHttpClient sharedClient() {
        if (sharedClient == null) {
            sharedClient = new OkHttpClient.Builder()
                    .connectTimeout(15, TimeUnit.SECONDS)
                    .readTimeout(30, TimeUnit.SECONDS)
                    .build();
        }
        return sharedClient;
    }

    void getRegisterChallenge(JsonCallback callback) {
        postJson("register/challenge", "{}", callback);
    }

    void createAccount(String body, JsonCallback callback) {
        postJson("account/create", body, callback);
    }

    void updateAccount(String body, ResultCallback callback) {
        ThreadUtils.AppExecutors.get().execute(ThreadUtils.ExecutorType.NETWORK, () -> {
            try {
                // Any 2xx answer counts as success; its body is read and dropped.
                send("account/update", body);
                onMain(callback::onSuccess);
            } catch (Exception e) {
                onMain(() -> callback.onError(e));
            }
        });
    }

    void getPhoneStatus(String body, JsonCallback callback) {
        postJson("phone/status", body, callback);
    }

    void sendPhoneVerification(String body, JsonCallback callback) {
        postJson("phone/verification", body, callback);
    }

    void verifyPhoneCode(String body, JsonCallback callback) {
        postJson("phone/code", body, callback);
    }

    void getFaceStatus(String body, JsonCallback callback) {
        postJson("face/status", body, callback);
    }

    void startFaceInit(String body, JsonCallback callback) {
        postJson("face/init", body, callback);
    }

    void logEvent(String name, EventTracker tracker) {
        log("log/event", name, tracker, null);
    }

    void logError(String name, EventTracker tracker, Throwable error) {
        log("log/error", name, tracker, error);
    }

    private void log(String path, String name, EventTracker tracker, Throwable error) {
        final String body;
        try {
            JSONObject json = new JSONObject();
            json.put("event", name);
            // The properties are copied here, so tracks made after this point are not sent with
            // this event.
            json.put("properties", tracker != null ? tracker.toJson() : new JSONObject());
            if (error != null) {
                // String.valueOf gives the throwable's toString, its class name and message; a
                // cause, when present, is sent the same way.
                json.put("error", String.valueOf(error));
                if (error.getCause() != null) {
                    json.put("cause", String.valueOf(error.getCause()));
                }
            }
            body = json.toString();
        } catch (JSONException e) {
            // A body that cannot be built is dropped without sending anything.
            return;
        }
        ThreadUtils.AppExecutors.get().execute(ThreadUtils.ExecutorType.NETWORK, () -> {
            try {
                send(path, body);
            } catch (IOException ignored) {
                // logging must never disturb the caller
            }
        });
    }

    private void postJson(String path, String body, JsonCallback callback) {
        ThreadUtils.AppExecutors.get().execute(ThreadUtils.ExecutorType.NETWORK, () -> {
            try {
                // A non-JSON or empty answer throws JSONException here and reaches onError like a
                // network failure.
                JSONObject response = new JSONObject(send(path, body));
                onMain(() -> callback.onResponse(response));
            } catch (Exception e) {
                onMain(() -> callback.onError(e));
            }
        });
    }

    /**
     * Blocking POST; a status outside 2xx is an IOException. Returns the response text.
     */
    private String send(String path, String body) throws IOException {
        Request request = new Request.Builder()
                .url(baseUrl.resolve(path))
                .post(RequestBody.create(body, JSON))
                .build();
        try (Response response = client.newCall(request).execute()) {
            ResponseBody responseBody = response.body();
            // The text is read before the status check, while try-with-resources still has the
            // response open. A missing body becomes the empty string.
            String text = responseBody != null ? responseBody.string() : "";
            if (!response.isSuccessful()) {
                throw new IOException("HTTP " + response.code() + " from " + path);
            }
            return text;
        }
    }

    private static void onMain(Runnable task) {
        ThreadUtils.AppExecutors.get().mainThread(task);
    }

    /**
     * For each request, exactly one of the two methods is posted to the main thread.
     */
    abstract static class JsonCallback {
        abstract void onResponse(JSONObject response);

        abstract void onError(Exception e);
    }

    abstract static class ResultCallback {
        abstract void onSuccess();

        abstract void onError(Exception e);
    }
}
