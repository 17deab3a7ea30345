/*
 * Checks MathUtils' rounding, percent and null-to-zero helpers on sample values, and that the
 * three computing helpers throw NullPointerException on null.
 */
package com.ixtavan.admanager.constant;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.math.BigDecimal;

import org.junit.jupiter.api.Test;

class MathUtilsTest {

    @Test
    void formatsAndComputes() {
        assertEquals("3.14", MathUtils.formatPoint2Str(new BigDecimal("3.14159")));
        assertEquals("2.00", MathUtils.formatPoint2Str(new BigDecimal(2)));
        // compareTo is used because BigDecimal.equals also compares scale, so 12.5 and 12.500
        // would not be equal.
        assertEquals(0, new BigDecimal("12.5").compareTo(MathUtils.getPercentValue(new BigDecimal("0.125"))));
        assertEquals(0, BigDecimal.ZERO.compareTo(MathUtils.null2Zero(null)));
        assertEquals(new BigDecimal("1.5"), MathUtils.null2Zero(new BigDecimal("1.5")));
        // 0.3 gives 0.7, so getDiffPercent is expected to return one minus its argument.
        assertEquals(0, new BigDecimal("0.7").compareTo(MathUtils.getDiffPercent(new BigDecimal("0.3"))));
    }

    @Test
    void nullIsRefusedWhereChecked() {
        assertThrows(NullPointerException.class, () -> MathUtils.formatPoint2Str(null));
        assertThrows(NullPointerException.class, () -> MathUtils.getPercentValue(null));
        assertThrows(NullPointerException.class, () -> MathUtils.getDiffPercent(null));
    }
}
