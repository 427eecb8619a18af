/*
 * Provides a memberless public class, constructible through the default no-argument constructor.
 */
package com.example.myacttest;

public class PianTou {
}
