package com.sh191213.sihongschooltk.app.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * RUNTIME retention keeps it readable by reflection; it applies to methods only.
 */
@Target(ElementType.METHOD)
@Retention(RetentionPolicy.RUNTIME)
public @interface SingleClick {
    int value() default 500;

    // need to exempt id names
    String[] exceptIdName() default  {};

    // need to exempt ids
    int[] except() default {};
}
