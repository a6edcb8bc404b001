/*
 * Empty public class with no fields, methods or explicit constructor.
 */
package com.beltenor.ibilik;

public class DataBindingTriggerClass {}
