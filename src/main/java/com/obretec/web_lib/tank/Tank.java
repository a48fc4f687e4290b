/*
 * Empty class with no members; only its implicit no-argument constructor exists.
 */
package com.obretec.web_lib.tank;

public class Tank {
}
