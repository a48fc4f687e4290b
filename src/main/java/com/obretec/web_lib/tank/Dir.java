/*
 * Nine constants; their ordinals follow declaration order, with STOP last.
 */
package com.obretec.web_lib.tank;

public enum Dir {
    L, LU, U, RU, R, RD, D, LD, STOP;
}
