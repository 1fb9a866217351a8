package com.sj33333.gridmemberassistant.bean;

/**
 * Inspection statistics. Only its DataBean type is named, as the statis variable of
 * activity_inspection; none of its fields are read.
 */
public class StatisticsBean {

    public static class DataBean {
    }
}
