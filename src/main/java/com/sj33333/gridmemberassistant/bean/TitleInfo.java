package com.sj33333.gridmemberassistant.bean;

import java.util.List;

/**
 * Title and navigation bar buttons a web page asks for (navCtlHandler).
 */
public class TitleInfo {
    private String title;
    private List<ButtonBean> button;

    public String getTitle() {
        return title;
    }

    public List<ButtonBean> getButton() {
        return button;
    }

    public static class ButtonBean {
        private String name;

        public String getName() {
            return name;
        }
    }
}
