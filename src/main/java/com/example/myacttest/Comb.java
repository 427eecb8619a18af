/*
 * Declares an empty public class with only Java's implicit no-argument constructor.
 */
package com.example.myacttest;

public class Comb {
}
