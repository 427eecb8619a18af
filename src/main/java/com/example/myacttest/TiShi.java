/*
 * Declares a class with no fields or methods, so it holds no state.
 */
package com.example.myacttest;

public class TiShi {
}
