/*
 * Checks isNewerVersion, which says whether its first version string is newer than its second.
 * Parts compare as numbers rather than text, so 1.0.10 beats 1.0.9, and 1.0.1 beats its prefix
 * 1.0. Equal versions are not newer, and a null first version is not newer than 1.0.0.
 */
package app.viewmodel;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** Which firmware counts as newer than the box's. */
public class FirmwareVersionTest {
    @Test
    public void versionsCompareByTheirNumbers() {
        assertTrue(CheckFirmwareContinuationKt.isNewerVersion("1.0.10", "1.0.9"));
        // The first differing part decides: 2 against 1, whatever the later parts hold.
        assertTrue(CheckFirmwareContinuationKt.isNewerVersion("2.0", "1.9.9"));
        assertTrue(CheckFirmwareContinuationKt.isNewerVersion("1.0.1", "1.0"));
        assertFalse(CheckFirmwareContinuationKt.isNewerVersion("1.0.9", "1.0.10"));
        assertFalse(CheckFirmwareContinuationKt.isNewerVersion("1.0.10", "1.0.10"));
        assertFalse(CheckFirmwareContinuationKt.isNewerVersion(null, "1.0.0"));
    }
}
