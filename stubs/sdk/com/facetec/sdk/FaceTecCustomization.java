// Stand-in for the FaceTec biometric SDK's customization type (com.facetec.sdk, not served from Maven
// Central), as built by io.privonor.protection.FaceCustomization and passed to FaceTecSDK.setCustomization.
package com.facetec.sdk;

public class FaceTecCustomization {
}
