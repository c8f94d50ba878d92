/*
 * A checked exception, so callers of initialize must handle or declare it.
 */
package io.privonor.protection;

/**
 * Thrown by initialize when the device cannot run the SDK at all.
 */
public class InitException extends Exception {

    public InitException(String message, Throwable cause) {
        super(message, cause);
    }
}
