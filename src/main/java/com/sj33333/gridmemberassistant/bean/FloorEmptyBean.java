/*
 * Empty list item whose item type is 0, unlike DetailBean's 1.
 */
package com.sj33333.gridmemberassistant.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class FloorEmptyBean implements MultiItemEntity {
    @Override
    public int getItemType() {
        return 0;
    }
}
