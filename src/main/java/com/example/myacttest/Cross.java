/*
 * Defines a public class with no fields, methods or explicit constructors.
 */
package com.example.myacttest;

public class Cross {
}
