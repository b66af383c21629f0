package manager.fandine.agilie.fragment.management_social.filter;

import java.util.Calendar;
import java.util.Date;

/**
 * Each constant names a time window ending now (or at today's midnight for YESTERDAY).
 * getFilterSqlRepresentation turns it into a BETWEEN clause in epoch milliseconds.
 */
public enum FilterPeriod {
    TODAY, YESTERDAY, THIS_WEEK, THIS_MONTH, ANYTIME;

    public String getFilterSqlRepresentation() {
        Date start = null;
        Date end = null;

        Calendar calendar = Calendar.getInstance();
        // With AM_PM at AM and HOUR at 0, the calendar points at today's midnight in the default
        // time zone. Every case below starts from this point.
        calendar.set(Calendar.AM_PM, Calendar.AM);
        calendar.set(Calendar.HOUR, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);

        switch (this) {
            case TODAY: {
                start = calendar.getTime();
                end = new Date();
                break;
            }
            case YESTERDAY: {
                // from yesterday's midnight up to today's midnight
                end = calendar.getTime();
                calendar.add(Calendar.DATE, -1);
                start = calendar.getTime();
                break;
            }
            case THIS_WEEK: {
                int week = calendar.get(Calendar.WEEK_OF_YEAR);
                // The week's own year: the last days of December can lie in week 1 of the next one.
                int year = calendar.getWeekYear();

                // clear() drops every field, so only week and year decide the date. Start becomes
                // the locale's first day of that week at 00:00.
                calendar.clear();

                calendar.set(Calendar.WEEK_OF_YEAR, week);
                calendar.set(Calendar.YEAR, year);

                start = calendar.getTime();
                end = new Date();
                break;
            }
            case THIS_MONTH: {
                int month = calendar.get(Calendar.MONTH);
                int year = calendar.get(Calendar.YEAR);

                // After clear(), setting only month and year gives the 1st of the month at 00:00.
                calendar.clear();

                calendar.set(Calendar.MONTH, month);
                calendar.set(Calendar.YEAR, year);

                start = calendar.getTime();
                end = new Date();
                break;
            }
            case ANYTIME: {
                // Epoch 0 as the lower bound means every stored timestamp up to now matches.
                start = new Date(0);
                end = new Date();
                break;
            }
            default:
                break;
        }

        // The result is for example " BETWEEN 0 AND 1500000000000" for ANYTIME. BETWEEN includes
        // both bounds.
        return " BETWEEN " + start.getTime() + " AND " + end.getTime();
    }
}
