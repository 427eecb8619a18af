/*
 * Declares a class whose only member is a package-visible int field named state.
 */
package com.example.myacttest;

//帮助
public class BangZhu {
	int state;
}
