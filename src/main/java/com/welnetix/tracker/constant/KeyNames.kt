/*
 * Builds dotted name strings from a shared private prefix. For example, MAPBOX_ACCESS_TOKEN
 * becomes "com.welnetix.metadata.mapbox.access.token". The constants hold only the names, not any
 * key values.
 */
package com.welnetix.tracker.constant

class KeyNames {
    companion object {
        /**
         * Because the prefix is a private const, the templates that use it are resolved at compile
         * time, and every public constant stays a const val.
         */
        private const val COMMON_PREFIX = "com.welnetix.metadata"

        /**
         * Mapbox_Access_Token
         */
        const val MAPBOX_ACCESS_TOKEN = "$COMMON_PREFIX.mapbox.access.token"

        /**
         * HTTP request key
         */
        const val HTTP_REQUEST_KEY = "$COMMON_PREFIX.http.request.key"

        /**
         * BugLy key
         */
        const val BUG_LY_KEY_NAME = "$COMMON_PREFIX.bugly.key"

        /**
         * Stripe release key
         */
        const val STRIPE_RELEASE_KEY = "$COMMON_PREFIX.stripe.release.key"

        /**
         * Stripe test key
         */
        const val STRIPE_TEST_KEY = "$COMMON_PREFIX.stripe.test.key"
    }
}
