/*
 * Declares an empty public class with no fields or methods.
 */
package co.com.norvenex.autolabmechanics;

public class DataBindingTriggerClass {
}
