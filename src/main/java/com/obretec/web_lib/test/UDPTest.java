/*
 * Empty class with no members or code to run.
 */
package com.obretec.web_lib.test;

public class UDPTest {
}
