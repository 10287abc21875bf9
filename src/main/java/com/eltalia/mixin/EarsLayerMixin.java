/*
 * Declares an empty abstract class with no annotations or members.
 */
package com.eltalia.mixin;

public abstract class EarsLayerMixin {
}
