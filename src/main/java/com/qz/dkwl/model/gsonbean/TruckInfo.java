/*
 * Mutable holder for a truck record with a name, a model label and model id, a plate number, a
 * type code and an id, each exposed by a getter and setter. It implements Serializable, so a whole
 * instance can pass through Java serialization.
 */
package com.qz.dkwl.model.gsonbean;

import java.io.Serializable;

public class TruckInfo implements Serializable {

    String drbrModel;
    int modelId;

    /**
     * Sets only drbrName; every other field keeps its Java default, which is null for strings and
     * 0 for ints.
     */
    public TruckInfo(String drbrName) {
        this.drbrName = drbrName;
    }

    public TruckInfo(String drbrModel, int modelId) {
        this.drbrModel = drbrModel;
        this.modelId = modelId;
    }

    public TruckInfo() {
    }

    public int getModelId() {
        return modelId;
    }

    public void setModelId(int modelId) {
        this.modelId = modelId;
    }

    public String getDrbrModel() {
        return drbrModel;
    }

    public void setDrbrModel(String drbrModel) {
        this.drbrModel = drbrModel;
    }

    String drbrName;
    String plateNumber;//车牌
    int truckType;//车辆类型

    public String getDrbrName() {
        return drbrName;
    }

    public void setDrbrName(String drbrName) {
        this.drbrName = drbrName;
    }

    public String getPlateNumber() {
        return plateNumber;
    }

    public void setPlateNumber(String plateNumber) {
        this.plateNumber = plateNumber;
    }

    public int getTruckType() {
        return truckType;
    }

    public void setTruckType(int truckType) {
        this.truckType = truckType;
    }

    public int getDrbrId() {
        return drbrId;
    }

    public void setDrbrId(int drbrId) {
        this.drbrId = drbrId;
    }

    int drbrId;


}
