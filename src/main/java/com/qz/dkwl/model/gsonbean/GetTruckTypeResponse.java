package com.qz.dkwl.model.gsonbean;

import java.util.List;
import java.util.Map;

/**
 * Truck brands grouped by letter: each element maps one letter to its brands.
 */
public class GetTruckTypeResponse extends CommonResponse {
    List<Map<String, List<TruckInfo>>> data;

    public List<Map<String, List<TruckInfo>>> getData() {
        return data;
    }
}
