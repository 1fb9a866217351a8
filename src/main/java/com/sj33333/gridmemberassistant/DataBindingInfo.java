/*
 * Declares an empty public class with no fields, methods or state.
 */
package com.sj33333.gridmemberassistant;

public class DataBindingInfo {
}
