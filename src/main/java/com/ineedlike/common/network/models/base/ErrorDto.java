/*
 * Gson model of the error object inside a BaseResponse; both fields are read-only and stay null
 * when the JSON omits them.
 */
package com.ineedlike.common.network.models.base;

import com.google.gson.annotations.SerializedName;

/** A failure's code (such as "NOT_ENOUGH_MONEY") and its message. */
public class ErrorDto {
    @SerializedName("code")
    private String code;

    @SerializedName("message")
    private String message;

    public String getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
