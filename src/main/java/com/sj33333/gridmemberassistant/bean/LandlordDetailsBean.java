/*
 * Maps a landlord's rating page: title and sub_title form the heading, and newest_record holds the
 * latest rating.
 */
package com.sj33333.gridmemberassistant.bean;

/**
 * 房东评价 (api/Landlord/{id}): the heading and the latest rating.
 */
public class LandlordDetailsBean {
    private String title;
    private String sub_title;
    /**
     * A missing newest_record parses to null, so check it before reading star.
     */
    private NewestRecordBean newest_record;

    public String getTitle() {
        return title;
    }

    public String getSub_title() {
        return sub_title;
    }

    public NewestRecordBean getNewest_record() {
        return newest_record;
    }

    public static class NewestRecordBean {
        // 1 to 5
        private int star;

        public int getStar() {
            return star;
        }
    }
}
