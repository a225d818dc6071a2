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
 * The route key of a screen, as its module's route table registers it.
 */
@Retention(RetentionPolicy.CLASS)
@Target(ElementType.TYPE)
public @interface Route {
    String value();
}
