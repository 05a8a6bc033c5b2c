package com.qz.dkwl.map;

/**
 * Renaming a constant changes its name(), so any stored or compared name stops matching.
 */
public enum  MarkerType {
    USER_LOCATION,//用户位置
    DRIVER_LOCATION,//司机实时位置
    TASK_LOCATION//任务地点位置
}
