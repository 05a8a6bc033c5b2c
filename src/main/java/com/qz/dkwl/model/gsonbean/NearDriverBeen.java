/*
 * Groups the drivers sharing one position under a "lat,lng" key. The list starts empty, and
 * callers fill it through the live list that getDataBeenList returns.
 */
package com.qz.dkwl.model.gsonbean;

import java.util.ArrayList;
import java.util.List;

/**
 * The drivers at one position, keyed "lat,lng".
 */
public class NearDriverBeen {
    String key;
    List<DriverLoction> dataBeenList = new ArrayList<>();

    public NearDriverBeen(String key) {
        this.key = key;
    }

    public String getKey() {
        return key;
    }

    public List<DriverLoction> getDataBeenList() {
        return dataBeenList;
    }
}
