/*
 * Stand-in for the routing library com.chenenyu.router, which no registry here serves: only the
 * members this app calls, written from its callers.
 */
package com.chenenyu.router;

import java.util.Map;

/**
 * A module's routes: adds each of its keys, with the class it opens, to the router's map.
 */
public interface RouteTable {
    void handle(Map<String, Class<?>> routeTable);
}
