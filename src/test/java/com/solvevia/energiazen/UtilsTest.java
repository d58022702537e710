/*
 * Checks three helpers of Utils: email validation (including null), MD5 hashing as lowercase hex
 * with empty text for empty or null input, and the mapping of day numbers to weekday letters.
 */
package com.solvevia.energiazen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.solvevia.energiazen.util.Utils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class UtilsTest {

    @Test
    public void helpersOfferedToCallers() {
        assertTrue(Utils.isValidEmail("ana@energiazen.example"));
        assertFalse(Utils.isValidEmail("ana@"));
        assertFalse(Utils.isValidEmail(null));

        assertEquals("900150983cd24fb0d6963f7d28e17f72", Utils.getMD5("abc"));
        assertEquals("", Utils.getMD5(""));
        assertEquals("", Utils.getMD5(null));

        String days = "";
        // The results for one through eight and for the empty string are joined, so one assertion
        // covers the whole mapping.
        for (String n : new String[] {"1", "2", "3", "4", "5", "6", "7", "8", ""}) days += Utils.convertNumberForDayOfWeek(n);
        assertEquals("LMXJVSDAA", days);
    }
}
