package com.telveza.vrhouse.measurement;

// Intentionally empty.
public class DataBindingTriggerClass {
}
