/*
 * Holds one mutable static flag, false at start, shared across the process.
 */
package com.qz.dkwl.util;

public class ContextSwitchUtil{
	
	public static boolean isSwitch = false;

}
