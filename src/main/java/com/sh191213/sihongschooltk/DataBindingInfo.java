/*
 * Declares an empty public class with no fields or methods.
 */
package com.sh191213.sihongschooltk;

public class DataBindingInfo {
}
