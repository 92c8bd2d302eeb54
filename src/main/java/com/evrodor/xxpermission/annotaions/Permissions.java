/*
 * Method annotation holding an array of strings, retained at runtime and kept through code
 * shrinking for reflection.
 */
package com.evrodor.xxpermission.annotaions;

import androidx.annotation.Keep;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Keep
@Target({ElementType.METHOD})
@Retention(RetentionPolicy.RUNTIME)
public @interface Permissions {

    String[] value();
}
