/*
 * Gson model of the withdrawal block inside MainUserResponse; it nests the list of PaySystemDto
 * entries. Absent keys leave fields null, because every field is an object type.
 */
package com.ineedlike.common.network.models.withdrawal;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The withdrawal part of the account answer: the user's status, the amount needed to withdraw,
 * the pay systems offered, the chosen one and the account name given for it.
 */
public class WithdrawalProfileDto {
    @SerializedName("status")
    private String status;

    /**
     * Kept as the raw string from the JSON, so any arithmetic needs parsing first.
     */
    @SerializedName("withdrawal_threshold")
    private String withdrawalThreshold;

    /**
     * Boxed Long, so it is null when the key is absent rather than 0.
     */
    @SerializedName("pay_system_id")
    private Long paySystemId;

    @SerializedName("game_name")
    private String gameName;

    @SerializedName("account")
    private String account;

    /**
     * Null, not empty, when the JSON has no pay_systems key, so callers must check before
     * iterating.
     */
    @SerializedName("pay_systems")
    private List<PaySystemDto> paySystems;

    public String getStatus() {
        return status;
    }

    public String getWithdrawalThreshold() {
        return withdrawalThreshold;
    }

    public Long getPaySystemId() {
        return paySystemId;
    }

    public String getGameName() {
        return gameName;
    }

    public String getAccount() {
        return account;
    }

    public List<PaySystemDto> getPaySystems() {
        return paySystems;
    }
}
