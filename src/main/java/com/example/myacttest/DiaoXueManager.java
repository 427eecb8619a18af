/*
 * Declares an empty public type; instances carry no state or behavior.
 */
package com.example.myacttest;

public class DiaoXueManager {
}
