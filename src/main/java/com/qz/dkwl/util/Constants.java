/*
 * Defines four distinct int codes, 1 to 4, for callers to compare against.
 */
package com.qz.dkwl.util;

public class Constants {
	public static final int SETSIGN = 1;
	public static final int SETPAY = 2;
	public static final int MODIFYSIGN = 3;
	public static final int MODIFYPAY = 4;
}
