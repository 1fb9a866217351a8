package com.sj33333.gridmemberassistant.bean;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Id;

/**
 * 本地保存的排查记录 (greenDAO entity, table PAICHA_DATA_BEAN). content is the JSON body that is
 * uploaded later; check_time is in unix seconds.
 */
@Entity
public class PaichaDataBean {
    @Id(autoincrement = true)
    private Long id;
    // 网格员 id
    private String u_id;
    private int house_id;
    // 1 初查, 2 复查
    private int type_id;
    private String address;
    private String check_time;
    private String content;

    @Generated(hash = 1377263512)
    public PaichaDataBean(Long id, String u_id, int house_id, int type_id, String address,
            String check_time, String content) {
        this.id = id;
        this.u_id = u_id;
        this.house_id = house_id;
        this.type_id = type_id;
        this.address = address;
        this.check_time = check_time;
        this.content = content;
    }

    @Generated(hash = 1535393040)
    public PaichaDataBean() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getU_id() {
        return this.u_id;
    }

    public void setU_id(String u_id) {
        this.u_id = u_id;
    }

    public int getHouse_id() {
        return this.house_id;
    }

    public void setHouse_id(int house_id) {
        this.house_id = house_id;
    }

    public int getType_id() {
        return this.type_id;
    }

    public void setType_id(int type_id) {
        this.type_id = type_id;
    }

    public String getAddress() {
        return this.address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getCheck_time() {
        return this.check_time;
    }

    public void setCheck_time(String check_time) {
        this.check_time = check_time;
    }

    public String getContent() {
        return this.content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
