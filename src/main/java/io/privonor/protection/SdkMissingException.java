/*
 * A checked exception with a fixed message and no cause, so callers must declare or catch it.
 */
package io.privonor.protection;

/**
 * Thrown by the face verification calls when the FaceTec SDK is not on the class path.
 */
public class SdkMissingException extends Exception {

    public SdkMissingException() {
        super("FaceTec SDK (com.facetec.sdk) is missing");
    }
}
