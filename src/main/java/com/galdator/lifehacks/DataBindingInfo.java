/*
 * Empty public class with no state, only a no-argument constructor.
 */
package com.galdator.lifehacks;

public class DataBindingInfo {

    public DataBindingInfo() {
    }

}
