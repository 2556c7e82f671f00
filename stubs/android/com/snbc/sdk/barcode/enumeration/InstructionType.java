// Stand-in for the SNBC barcode printer SDK (com.snbc.sdk), which no registry serves: only the members this app calls.
package com.snbc.sdk.barcode.enumeration;

/** 打印机指令集 */
public enum InstructionType { BPLA, BPLC, BPLE, BPLT, BPLZ }
