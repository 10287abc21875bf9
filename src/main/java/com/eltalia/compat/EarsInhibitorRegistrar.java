/*
 * Declares a final class with a private constructor and no members.
 */
package com.eltalia.compat;

public final class EarsInhibitorRegistrar {
    private EarsInhibitorRegistrar() {}
}
