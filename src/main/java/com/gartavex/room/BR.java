package com.gartavex.room;

/**
 * The binding ids the Room entities notify with: the same ids as com.gartavex.BR, which the bindings compare.
 */
public class BR extends com.gartavex.BR {
}
