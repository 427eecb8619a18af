/*
 * Declares a public class with no members, so it adds only a type.
 */
package com.example.myacttest;

public class QueRen {
}
