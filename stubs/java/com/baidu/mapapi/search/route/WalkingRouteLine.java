// Stands in for Baidu Search SDK's WalkingRouteLine: one walking route, its length in metres and time in seconds.
package com.baidu.mapapi.search.route;

public class WalkingRouteLine {
    private int distance, duration;

    public int getDistance() { return distance; }

    public int getDuration() { return duration; }
}
