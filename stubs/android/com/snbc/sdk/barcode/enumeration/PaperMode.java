// Stand-in for the SNBC barcode printer SDK (com.snbc.sdk), which no registry serves: only the members this app calls.
package com.snbc.sdk.barcode.enumeration;

/** 纸张类型 */
public enum PaperMode { Continue, Mark, MarkSensing, WebSensing }
