/*
 * Maps the relation-to-householder choices as two lists, part and whole. PartBean has setters and
 * WholeBean only getters, although both hold the same fields: id, label and text.
 */
package com.sj33333.gridmemberassistant.bean;

import java.util.List;

/**
 * 与户主关系 choices (api/Tenant/index/getRelationship): part, and whole when part starts with 本人.
 */
public class RelativesBean {
    private List<PartBean> part;
    private List<WholeBean> whole;

    public List<PartBean> getPart() {
        return part;
    }

    public List<WholeBean> getWhole() {
        return whole;
    }

    /**
     * Writable entry, so the screen can change id, label or text after parsing.
     */
    public static class PartBean {
        private int id;
        // 1 shows the free-text field
        private int label;
        private String text;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getLabel() {
            return label;
        }

        public void setLabel(int label) {
            this.label = label;
        }

        public String getText() {
            return text;
        }

        public void setText(String text) {
            this.text = text;
        }
    }

    /**
     * Has the same fields as PartBean but no type in common with it, so code that handles both
     * must copy values between them.
     */
    public static class WholeBean {
        private int id;
        private int label;
        private String text;

        public int getId() {
            return id;
        }

        public int getLabel() {
            return label;
        }

        public String getText() {
            return text;
        }
    }
}
