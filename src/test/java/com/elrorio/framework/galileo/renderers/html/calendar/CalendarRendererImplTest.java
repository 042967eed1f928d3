/*
 * Renders calendar components and checks the script that builds each one. The checks cover the
 * formatted date, the mask, month names in the component's or the request's language, and the
 * first weekday.
 */
package com.elrorio.framework.galileo.renderers.html.calendar;

import static org.junit.Assert.assertTrue;

import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Locale;

import org.junit.Test;
import org.springframework.mock.web.MockServletContext;

import com.elrorio.framework.galileo.WebTestSupport;
import com.elrorio.framework.galileo.components.calendar.CalendarImpl;

public class CalendarRendererImplTest {
    /**
     * GregorianCalendar months count from zero, so 5 is June; the time part does not appear in the
     * masked output.
     */
    private static final Date JUNE_FIRST = new GregorianCalendar(2024, 5, 1, 10, 45).getTime();

    @Test
    public void rendersTheMaskLocaleAndDateItWasGiven() throws Exception {
        MockServletContext context = WebTestSupport.init();
        CalendarImpl calendar = new CalendarImpl();
        calendar.setId("d1");
        calendar.setLocale(Locale.GERMANY);
        calendar.setMask("dd.MM.yyyy");
        calendar.setDateValue(JUNE_FIRST);
        String out = WebTestSupport.render(calendar, WebTestSupport.request(context, null));
        assertTrue(out, out.contains("calendar.js"));
        assertTrue(out, out.contains("<input  id=\"d1_todayPlace\" type=\"text\""));
        assertTrue(out, out.contains("<option value=\"0\">Januar</option>"));
        // The German mask puts the day first, and the month list is passed as two-digit numbers 01
        // to 12.
        assertTrue(out, out.contains("var d1 = new Calendar(\"d1\",\"01.06.2024\",\"/\", \"dd.MM.yyyy\", '01,02,03,04,05,06,07,08,09,10,11,12',false,false);"));
        // 2 is java.util.Calendar.MONDAY, the first weekday for the German locale.
        assertTrue(out, out.contains("d1.firstDayOfWeek=2;"));
    }

    @Test
    public void defaultMaskAndNoLocaleFormatTheDateWithTheRequestLocale() throws Exception {
        MockServletContext context = WebTestSupport.init();
        CalendarImpl calendar = new CalendarImpl();
        calendar.setId("d2");
        calendar.setDateValue(JUNE_FIRST);
        String out = WebTestSupport.render(calendar, WebTestSupport.request(context, null));
        // Without a locale the request's locale applies, English for a Spring mock request by
        // default, and the default mask MM/dd/yyyy puts the month first.
        assertTrue(out, out.contains("new Calendar(\"d2\",\"06/01/2024\",\"/\", \"MM/dd/yyyy\""));
        assertTrue(out, out.contains("<option value=\"0\">January</option>"));
    }

    @Test
    public void aCalendarWithoutAMaskRendersWithoutMonthLabels() throws Exception {
        MockServletContext context = WebTestSupport.init();
        CalendarImpl calendar = new CalendarImpl();
        calendar.setId("d3");
        calendar.setMask(null);
        String out = WebTestSupport.render(calendar, WebTestSupport.request(context, null));
        // With a null mask the script receives a bare null and an empty month list.
        assertTrue(out, out.contains("\"/\", null, '',false,false);"));
    }
}
