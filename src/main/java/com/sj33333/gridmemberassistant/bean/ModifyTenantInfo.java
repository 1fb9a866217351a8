package com.sj33333.gridmemberassistant.bean;

import java.io.Serializable;

/**
 * The tenant handed to the edit screen as the "data" extra. It is copied from a tenant bean by a
 * Gson round trip, so fields carry over by their JSON names.
 */
public class ModifyTenantInfo implements Serializable {
    private int id;
    private int house_id;

    public int getId() {
        return id;
    }

    public int getHouse_id() {
        return house_id;
    }
}
