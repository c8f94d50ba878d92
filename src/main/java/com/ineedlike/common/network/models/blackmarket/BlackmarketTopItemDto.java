/*
 * Gson model of one top-list entry. place and amount are primitives, so a missing key reads as 0
 * rather than null, while a missing name stays null.
 */
package com.ineedlike.common.network.models.blackmarket;

import com.google.gson.annotations.SerializedName;

/**
 * One row of the black-market top: the place, the user's shown name and the amount.
 */
public class BlackmarketTopItemDto {
    @SerializedName("place")
    private int place;

    @SerializedName("name")
    private String name;

    @SerializedName("amount")
    private long amount;

    public int getPlace() {
        return place;
    }

    public String getName() {
        return name;
    }

    public long getAmount() {
        return amount;
    }
}
