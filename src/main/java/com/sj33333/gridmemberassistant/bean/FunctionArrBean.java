package com.sj33333.gridmemberassistant.bean;

/**
 * The function_arr object of GridNoticeBean. None of its fields are read.
 */
public class FunctionArrBean {
}
