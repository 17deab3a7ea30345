/*
 * Null-checked BigDecimal helpers for two-decimal formatting, percent scaling, null-to-zero
 * defaulting and taking the complement from one.
 */
package com.ixtavan.admanager.constant;

import com.google.common.base.Preconditions;

import java.math.BigDecimal;
import java.text.DecimalFormat;

public class MathUtils {
	public static final String formatPoint2Str(BigDecimal value) {
		Preconditions.checkNotNull(value);

		DecimalFormat df = new DecimalFormat("0.00");

		// DecimalFormat rounds half-even by default, so 1.234 gives "1.23" and 0.5 gives "0.50".
		return df.format(value);
	}

	public static final BigDecimal getPercentValue(BigDecimal value) {
		Preconditions.checkNotNull(value);
		return value.multiply(new BigDecimal(100));
	}

	public static final BigDecimal null2Zero(BigDecimal value) {
		if (value == null)
			return new BigDecimal(0);
		return value;
	}

	public static final BigDecimal getDiffPercent(BigDecimal value) {
		Preconditions.checkNotNull(value);
		return new BigDecimal(1).subtract(value);
	}
}
