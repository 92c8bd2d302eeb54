/*
 * Annotation for methods or parameters with an optional string value, retained at runtime and kept
 * through code shrinking by @Keep.
 */
package com.evrodor.xxpermission.annotaions;

import androidx.annotation.Keep;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Keep
@Target({ElementType.PARAMETER, ElementType.METHOD})
@Retention(RetentionPolicy.RUNTIME)
public @interface Title {

    String value() default "";
}
