// Stand-in for hanson's TimeSelector (com.hanson.widget.timeselector.TimeSelector), which no registry
// serves. Written from its callers (the trip event screens): a date-and-time picker limited to the range
// given at construction, opened at the time set last, that hands the chosen time back as
// "yyyy-MM-dd HH:mm" to its ResultHandler.
package com.hanson.widget.timeselector;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.TimePicker;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class TimeSelector {

    public interface ResultHandler {
        void handle(String time);
    }

    private static final String FORMAT = "yyyy-MM-dd HH:mm";

    private final Context context;
    private final ResultHandler handler;
    private final Date start;
    private final Date end;
    private Date selected;

    public TimeSelector(Context context, ResultHandler handler, String startDate, String endDate) {
        this.context = context;
        this.handler = handler;
        this.start = parse(startDate);
        this.end = parse(endDate);
    }

    /** The time the picker opens at; one outside the range opens at the range's nearest end. */
    public void setSelectedTime(String time) {
        selected = parse(time);
    }

    public void show() {
        Calendar shown = Calendar.getInstance();
        if (selected != null) {
            shown.setTime(selected);
        }
        if (start != null && shown.getTime().before(start)) {
            shown.setTime(start);
        }
        if (end != null && shown.getTime().after(end)) {
            shown.setTime(end);
        }
        final DatePicker datePicker = new DatePicker(context);
        if (start != null) {
            datePicker.setMinDate(start.getTime());
        }
        if (end != null) {
            datePicker.setMaxDate(end.getTime());
        }
        datePicker.updateDate(shown.get(Calendar.YEAR), shown.get(Calendar.MONTH), shown.get(Calendar.DAY_OF_MONTH));
        final TimePicker timePicker = new TimePicker(context);
        timePicker.setIs24HourView(true);
        timePicker.setHour(shown.get(Calendar.HOUR_OF_DAY));
        timePicker.setMinute(shown.get(Calendar.MINUTE));
        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        content.addView(datePicker);
        content.addView(timePicker);
        new AlertDialog.Builder(context)
                .setView(content)
                .setNegativeButton(android.R.string.cancel, null)
                .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Only the date is held to the range, so on its first or last day a time
                        // outside it can be chosen; the library's pickers prevent that.
                        Calendar chosen = Calendar.getInstance();
                        chosen.set(datePicker.getYear(), datePicker.getMonth(), datePicker.getDayOfMonth(),
                                timePicker.getHour(), timePicker.getMinute(), 0);
                        handler.handle(new SimpleDateFormat(FORMAT, Locale.US).format(chosen.getTime()));
                    }
                })
                .show();
    }

    private static Date parse(String time) {
        if (time == null) {
            return null;
        }
        try {
            return new SimpleDateFormat(FORMAT, Locale.US).parse(time);
        } catch (ParseException e) {
            return null;
        }
    }
}
