package com.ineedlike.common.network.models.withdrawal;

import com.ineedlike.common.network.models.base.BaseResponse;

/** An answer of the withdrawals endpoints, which no screen here calls: only its error is known. */
public class WithdrawalListResponse extends BaseResponse {
}
