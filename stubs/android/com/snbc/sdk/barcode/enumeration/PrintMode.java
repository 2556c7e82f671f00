// Stand-in for the SNBC barcode printer SDK (com.snbc.sdk), which no registry serves: only the members this app calls.
package com.snbc.sdk.barcode.enumeration;

/** 出纸方式 */
public enum PrintMode { TearOff }
