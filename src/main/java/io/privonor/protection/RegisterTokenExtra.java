package io.privonor.protection;

import java.util.ArrayList;
import java.util.List;

/**
 * Extra findings of DeviceUtils.createFingerprint that go to the server next to the hash.
 */
final class RegisterTokenExtra {
    /**
     * Names of the abstract Unix domain sockets visible on the device, sorted, at most
     * DeviceUtils.MAX_UDS_NAMES.
     */
    final List<String> udsNames = new ArrayList<>();
}
