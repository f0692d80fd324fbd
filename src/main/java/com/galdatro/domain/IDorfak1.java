/*
 * Single-method callback that hands one string value to whoever registered it.
 */
package com.galdatro.domain;

/**
 * Callback with one value, such as the number chosen in NumberPickerEnFragment.
 */
public interface IDorfak1 {
    void call(String value);
}
