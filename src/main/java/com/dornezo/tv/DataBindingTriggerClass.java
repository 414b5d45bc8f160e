package com.dornezo.tv;

/**
 * This class does nothing; it exists only to trigger Data Binding.
 */
public class DataBindingTriggerClass {}
