/*
 * Gson model of the exception object in a BaseResponse, holding only the error_message text.
 */
package com.ineedlike.common.network.models.base;

import com.google.gson.annotations.SerializedName;

/** The message of a failure, meant for the user. */
public class ExceptionDto {
    @SerializedName("error_message")
    private String errorMessage;

    public String getErrorMessage() {
        return errorMessage;
    }
}
