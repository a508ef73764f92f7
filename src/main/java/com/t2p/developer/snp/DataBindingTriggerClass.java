/*
 * Declares an empty public class with no members of its own.
 */
package com.t2p.developer.snp;

public class DataBindingTriggerClass {
}
