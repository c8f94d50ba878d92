package com.ineedlike.common.network.models.cybersport

/** The user's player session, as started by the backend; the app reads none of its fields. */
class CybersportUserResponse
