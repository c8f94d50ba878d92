/*
 * Hands out a new FaceTecCustomization on each call, with the library defaults unchanged.
 */
package io.privonor.protection;

import com.facetec.sdk.FaceTecCustomization;

/**
 * The look of the FaceTec screens, set before each FaceTec initialization.
 */
final class FaceCustomization {

    private FaceCustomization() {
    }

    static FaceTecCustomization create() {
        return new FaceTecCustomization();
    }
}
