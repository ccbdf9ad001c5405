/*
 * Copies a slice of an array into a new array of the same component type, and fills with nulls
 * when end runs past the source.
 */
package com.selvatix.hotel.dialog;

import java.lang.reflect.Array;

public class ArraysUtils {
    public static  <T> T[] copyOfRange(T[] original, int start, int end) {
        int originalLength = original.length;

        if (start > end) {
            throw new IllegalArgumentException();
        }

        if (start < 0 || start > originalLength) {
            throw new ArrayIndexOutOfBoundsException();
        }

        int resultLength = end - start;
        // Example: a source of length 5 with start 3 and end 7 gives a 4-slot result, holding two
        // copied elements followed by two nulls.
        int copyLength = Math.min(resultLength, originalLength - start);
        Object[] newArray = (Object[]) Array.newInstance(original.getClass()
                .getComponentType(), resultLength);
        System.arraycopy(original, start, newArray, 0, copyLength);
        return (T[]) newArray;
    }
}
