/*
 * Each value selects a store link scheme in Utils.getOpenAppLink.
 */
package com.galdatro.domain;

/**
 * App stores the app is published on.
 */
public enum Market {
    GOOGLE_PLAY, CAFE_BAZAAR, MYKET
}
