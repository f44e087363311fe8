// Stand-in for Google Analytics' Tracker: accepts hits and drops them, as there is no analytics
// service here.
package com.google.android.gms.analytics;

import java.util.Map;

public class Tracker {

    public void send(Map<String, String> params) {
    }
}
