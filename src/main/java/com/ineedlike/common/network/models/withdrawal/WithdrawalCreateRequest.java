package com.ineedlike.common.network.models.withdrawal;

/** The body of a new withdrawal, which no screen here sends. */
public class WithdrawalCreateRequest {
}
