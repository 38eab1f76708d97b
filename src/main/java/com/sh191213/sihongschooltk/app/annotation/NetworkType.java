/*
 * Member-less marker annotation kept in class files but not visible to reflection at run time.
 */
package com.sh191213.sihongschooltk.app.annotation;

import java.lang.annotation.Inherited;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Inherited
@Retention(RetentionPolicy.CLASS)
public @interface NetworkType {}
