/*
 * Gson model of the account answer; it extends BaseResponse, so errors come with it. balance and
 * agreementAvailable are boxed types, so they are null when the JSON omits them, where a primitive
 * would read 0 or false; callers must check before unboxing.
 */
package com.ineedlike.common.network.models.main;

import com.google.gson.annotations.SerializedName;
import com.ineedlike.common.network.models.base.BaseResponse;
import com.ineedlike.common.network.models.withdrawal.WithdrawalProfileDto;

/**
 * The account: its user id, balance (in the smallest unit), withdrawal profile, whether an agreement
 * is available and, after sign-up, the session id.
 */
public class MainUserResponse extends BaseResponse {
    @SerializedName("id")
    private String id;

    @SerializedName("balance")
    private Long balance;

    @SerializedName("session_id")
    private String sessionId;

    /**
     * Nested withdrawal profile, which in turn holds the offered pay systems.
     */
    @SerializedName("withdrawal")
    private WithdrawalProfileDto withdrawal;

    @SerializedName("agreement_available")
    private Boolean agreementAvailable;

    public String getId() {
        return id;
    }

    public Long getBalance() {
        return balance;
    }

    public String getSessionId() {
        return sessionId;
    }

    public WithdrawalProfileDto getWithdrawal() {
        return withdrawal;
    }

    public Boolean getAgreementAvailable() {
        return agreementAvailable;
    }
}
