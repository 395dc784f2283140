/*
 * Declares an empty public class that has no members of its own.
 */
package com.beldevik.charger;

public class DataBindingTriggerClass {
}
