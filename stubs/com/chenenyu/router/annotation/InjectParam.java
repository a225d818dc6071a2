/*
 * Stand-in for the routing library com.chenenyu.router, which no registry here serves: only the
 * members this app calls, written from its callers.
 */
package com.chenenyu.router.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * A field that {@link com.chenenyu.router.Router#injectParams(Object)} fills from the extra of
 * this key.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface InjectParam {
    String key();
}
