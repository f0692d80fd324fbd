/*
 * Static helpers for building store links.
 */
package com.galdatro.utils;

import com.galdatro.domain.Market;

public class Utils {

    /**
     * The store's link to the page of the given package.
     */
    public static String getOpenAppLink(String packageName, Market market) {
        switch (market) {
            case CAFE_BAZAAR:
                return "bazaar://details?id=" + packageName;
            case MYKET:
                return "myket://details?id=" + packageName;
            // GOOGLE_PLAY lands here and gets the web link, e.g. package a.b gives
            // ...details?id=a.b; a null market throws NullPointerException at the switch.
            default:
                return "https://play.google.com/store/apps/details?id=" + packageName;
        }
    }
}
