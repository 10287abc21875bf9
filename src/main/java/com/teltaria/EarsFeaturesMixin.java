/*
 * Declares an empty abstract class with no annotations or members.
 */
package com.teltaria;

public abstract class EarsFeaturesMixin {
}
