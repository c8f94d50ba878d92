/*
 * A plain immutable holder that RequestBuilder copies field by field into the account body. A null
 * challenge leaves that key out, since JSONObject.put drops null values.
 */
package io.privonor.protection;

import java.util.List;

/**
 * Device part of an account create or update request: the server challenge it answers and the
 * fingerprint made with it.
 */
final class CreateAccountParams {
    final Long challenge;
    final String deviceId;
    final String hash;
    final List<String> udsNames;

    CreateAccountParams(Long challenge, String deviceId, String hash, List<String> udsNames) {
        this.challenge = challenge;
        this.deviceId = deviceId;
        this.hash = hash;
        this.udsNames = udsNames;
    }
}
