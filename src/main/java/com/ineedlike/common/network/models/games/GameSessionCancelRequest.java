package com.ineedlike.common.network.models.games;

/** A request body of the games endpoints, which no screen here sends. */
public class GameSessionCancelRequest {
}
