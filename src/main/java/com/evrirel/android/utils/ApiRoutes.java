/*
 * Maps named backend endpoints to relative paths, each beginning with a slash, for callers to join
 * onto a base URL.
 */
package com.evrirel.android.utils;

public enum ApiRoutes {
    USER_ME("/user/me"),
    WARMUP("/android/warmup"),
    FUNNEL_SETTINGS("/funnel/settings");

    private String route;

    private ApiRoutes(String route) {
        this.route = route;
    }

    public final String getRoute() {
        return this.route;
    }

}
