/*
 * Base Gson model that many answers here extend, so any of them can be checked for an error or
 * exception; both stay null when the JSON lacks them.
 */
package com.ineedlike.common.network.models.base;

import com.google.gson.annotations.SerializedName;

/**
 * What every backend answer may carry: on failure an error (code and message) and, for the
 * message shown to the user, an exception.
 */
public class BaseResponse {
    @SerializedName("error")
    private ErrorDto error;

    @SerializedName("exception")
    private ExceptionDto exception;

    public ErrorDto getError() {
        return error;
    }

    public ExceptionDto getException() {
        return exception;
    }
}
