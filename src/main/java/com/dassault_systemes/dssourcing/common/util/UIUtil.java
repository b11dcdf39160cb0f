package com.dassault_systemes.dssourcing.common.util;

/** Helpers of the sourcing application. */
public class UIUtil {

	public static boolean isNotNullAndNotEmpty(String value) {
		return value != null && !value.isEmpty();
	}
}
