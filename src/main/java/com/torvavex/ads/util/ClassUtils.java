/*
 * Reports whether Class.forName finds a class by name; a found class is also initialized, and
 * errors other than not-found propagate.
 */
package com.torvavex.ads.util;

public class ClassUtils {
    public static boolean classExists(String className) {
        try {
            Class.forName(className);
            return true;
        } catch (ClassNotFoundException e) {
            return false;
        }
    }
}
