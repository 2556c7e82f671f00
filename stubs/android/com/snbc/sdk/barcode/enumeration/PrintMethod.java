// Stand-in for the SNBC barcode printer SDK (com.snbc.sdk), which no registry serves: only the members this app calls.
package com.snbc.sdk.barcode.enumeration;

/** 打印方式，打印机以序号上报 */
public enum PrintMethod { DirectThermal, ThermalTransfer }
