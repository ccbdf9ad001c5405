/*
 * Null-tolerant string helpers: toEmpty maps null to "", toEmptyAndTrim also trims, and isEmpty
 * counts only null or "" as empty, so whitespace counts as content.
 */
package com.selvatix.hotel.utils;

public class AppStrUtils {

	public static final String ZERO = "0";
	public static final String EMPTY = "";
	public static final String PLUS = "+";

	public static String toEmptyAndTrim(Object str) {
		return toEmpty(str).trim();
	}
	public static boolean isEmpty(String str) {
		return str == null ||  EMPTY.equals(str);
	}

	public static String toEmpty(Object obj) {
		if (obj == null) {
			return EMPTY;
		}
		return obj.toString();
	}
}
