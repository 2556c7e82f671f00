/*
 * Declares an empty public class with no fields or methods.
 */
package com.gartavex;

public class DataBindingTriggerClass {
}
