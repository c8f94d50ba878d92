/*
 * Request body that Gson writes as a single paySystemId field; the id is fixed at construction and
 * has no getter.
 */
package com.ineedlike.common.network.models.blackmarket;

import com.google.gson.annotations.SerializedName;

/**
 * Body of a black-market attempt: the pay system it is made for.
 */
public class BlackmarketAttemptRequest {
    @SerializedName("paySystemId")
    private final long paySystemId;

    public BlackmarketAttemptRequest(long paySystemId) {
        this.paySystemId = paySystemId;
    }
}
