package com.beltenor.ibilik.view.custom.rangedatepicker;

import java.util.Date;

/** A short word that CalendarPickerView shows under the day number of one date. */
public class SubTitle {

    private final Date date;
    private final String title;

    public SubTitle(Date date, String title) {
        this.date = date;
        this.title = title;
    }

    public Date getDate() {
        return date;
    }

    public String getTitle() {
        return title;
    }
}
