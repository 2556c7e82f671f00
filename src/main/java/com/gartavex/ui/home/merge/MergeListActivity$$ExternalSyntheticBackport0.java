/*
 * Declares an empty final class with no fields or methods.
 */
package com.gartavex.ui.home.merge;

public final class MergeListActivity$$ExternalSyntheticBackport0 {
}
