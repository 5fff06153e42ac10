package p6;

import mc.b0_2;

/** Replies that need no further work. */
public final class h1_2 implements b0_2.m0_2.a_2, b0_2.y0_2.a_2 {
}
