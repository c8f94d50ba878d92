/*
 * A checked exception carrying a message and, optionally, the underlying failure, such as a
 * network or JSON error.
 */
package io.privonor.protection;

/**
 * Failure reported to the host through its listener or callback.
 */
public class ProtectionException extends Exception {

    public ProtectionException(String message) {
        super(message);
    }

    public ProtectionException(String message, Throwable cause) {
        super(message, cause);
    }
}
