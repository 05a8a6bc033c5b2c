// Stand-in for the Baidu map SDK's DrivingRouteLine: the straight leg between two nodes and its length.
package com.baidu.mapapi.search.route;

import com.baidu.mapapi.model.LatLng;

/**
 * The distance is the straight great-circle length between the ends, not a length along roads as
 * in the SDK.
 */
public class DrivingRouteLine {
    private final PlanNode starting;
    private final PlanNode terminal;
    private final int distance;

    DrivingRouteLine(PlanNode starting, PlanNode terminal) {
        this.starting = starting;
        this.terminal = terminal;
        LatLng a = starting.getLocation();
        LatLng b = terminal.getLocation();
        // haversine, in metres
        double h = Math.pow(Math.sin(Math.toRadians(b.latitude - a.latitude) / 2), 2)
                + Math.cos(Math.toRadians(a.latitude)) * Math.cos(Math.toRadians(b.latitude))
                * Math.pow(Math.sin(Math.toRadians(b.longitude - a.longitude) / 2), 2);
        distance = (int) Math.round(2 * 6371000 * Math.asin(Math.sqrt(h)));
    }

    public PlanNode getStarting() {
        return starting;
    }

    public PlanNode getTerminal() {
        return terminal;
    }

    public int getDistance() {
        return distance;
    }
}
