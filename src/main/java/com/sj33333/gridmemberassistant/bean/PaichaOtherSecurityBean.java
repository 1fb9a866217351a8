/*
 * Maps one item of the other safety checks. Its setters let the screen record the user's answer in
 * atus and the chosen issues.
 */
package com.sj33333.gridmemberassistant.bean;

import java.util.List;

/**
 * 其他安全检查 item (Api/HouseOtherSecurity): atus 1 ok, 2 has issues.
 */
public class PaichaOtherSecurityBean {
    private String title;
    private int atus;
    private List<String> issues;

    public String getTitle() {
        return title;
    }

    public int getAtus() {
        return atus;
    }

    public void setAtus(int atus) {
        this.atus = atus;
    }

    public List<String> getIssues() {
        return issues;
    }

    /**
     * Replaces the list reference. setAtus does not touch issues, so when atus goes back to 1 the
     * old issues remain unless they are cleared here too.
     */
    public void setIssues(List<String> issues) {
        this.issues = issues;
    }
}
