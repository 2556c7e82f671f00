// Stand-in for the SNBC barcode printer SDK (com.snbc.sdk), which no registry serves: only the members this app calls.
package com.snbc.sdk.unit;

/** 坐标单位 */
public enum PrnUnit { Dot }
