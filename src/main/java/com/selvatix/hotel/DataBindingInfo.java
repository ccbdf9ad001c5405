/*
 * Declares an empty public class with no fields or methods.
 */
package com.selvatix.hotel;

public class DataBindingInfo {
}
