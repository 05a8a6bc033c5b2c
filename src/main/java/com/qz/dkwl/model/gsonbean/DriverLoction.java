package com.qz.dkwl.model.gsonbean;

/**
 * A driver near the hirer and where he is.
 */
public class DriverLoction {
    int drivId;
    double drivLat;
    double drivLng;

    public int getDrivId() {
        return drivId;
    }

    public double getDrivLat() {
        return drivLat;
    }

    public double getDrivLng() {
        return drivLng;
    }
}
