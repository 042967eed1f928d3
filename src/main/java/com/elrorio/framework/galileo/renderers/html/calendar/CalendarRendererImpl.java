/*
 * Renders a calendar component as HTML plus inline JavaScript, returning the markup and, in
 * page-context mode, also printing it to the JSP writer. doRender emits hidden action and submit
 * fields. It then emits the shared calendar script once per request, by testing and then setting a
 * request attribute, and appends the output of renderCalendar. renderCalendar lays out a text
 * field, an opener image and a hidden value input, then a hidden popup block with month and year
 * navigation, weekday headings, an empty date grid and a button row. It ends with a script that
 * constructs and initialises the client-side Calendar object. Every private helper reads the
 * calendar field, which doRender and renderCalendar assign from the component before calling them.
 */
package com.elrorio.framework.galileo.renderers.html.calendar;

import com.elrorio.framework.galileo.components.base.Component;
import com.elrorio.framework.galileo.components.base.Renderer;
import com.elrorio.framework.galileo.components.base.RendererException;
import com.elrorio.framework.galileo.components.calendar.Calendar;
import com.elrorio.framework.galileo.renderers.html.base.ContextRendererImpl;
import com.elrorio.framework.galileo.support.renderers.JavaScriptResource;
import com.elrorio.framework.galileo.support.renderers.JavaScriptResourceProviderBase;
import com.elrorio.framework.galileo.support.renderers.RenderingUtils;

import java.io.IOException;
import java.lang.reflect.Method;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.StringTokenizer;

import javax.servlet.ServletRequest;
import javax.servlet.jsp.JspContext;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;

public class CalendarRendererImpl extends ContextRendererImpl implements Renderer
{
   
   /**
    * Each DEFAULT_ style is written as an inline style only when the component sets neither the
    * matching class nor the matching style; as soon as either is set, the default is not used.
    */
   private static String DEFAULT_SELECTED_WORKDAY_STYLE      = "padding:2px;text-align:center;cursor:pointer;font-weight: bold";
   private static String DEFAULT_WORKDAY_STYLE               = "padding:2px;text-align:center;cursor:pointer";
   private static String DEFAULT_HOLIDAY_STYLE               = "padding:2px;text-align:center;cursor:pointer;color: red;";
   private static String DEFAULT_SELECTED_HOLIDAY_STYLE      = "padding: 2px;text-align: center;cursor: pointer;color: red;font-weight: bold;";
   /**
    * Becomes the popup block's whole inline style when no main container class or style is given;
    * it begins with display:none so the popup starts hidden, and renderCalendar appends the
    * optional top and left offsets after it.
    */
   private static String DEFAULT_MAIN_CONTAINER_STYLE        = "display:none;width:220px;z-index:1;background-color:white;border-style:solid;border-color:#E6EBE6;border-width:5px; padding: 2px;";
   private static String DEFAULT_WEEKDAY_CONTAINER_STYLE     = "padding: 2px 3px;text-align: center;font-size: 7pt;background-color: #7DC5FD;";
   private static String DEFAULT_WEEK_NUMBER_STYLE           = "color: yellow;";
   private static String DEFAULT_SELECTED_WEEK_STYLE         = "background-color: cyan;";
   /**
    * Used both as the request attribute name and as its stored value; only the attribute's
    * presence is tested, so the shared calendar script is emitted once per request.
    */
   private static final String CALENDAR_SCRIPT_WAS_LOADED    = "CALENDAR_SCRIPT_WAS_LOADED";
   
   /**
    * Assigned from getComponent() by doRender and renderCalendar; the private helpers dereference
    * it, so calling one before either method has run throws NullPointerException.
    */
   private Calendar  calendar;

   
   public CalendarRendererImpl()
   {
      super();
   }

   
   /**
    * Binds the component at construction, so doRender can be called without a separate
    * setComponent call.
    */
   public CalendarRendererImpl(Component component)
   {
      super();
      setComponent(component);
   }
   
   
   /**
    * Assigned only in page-context mode, where it holds the JSP writer the markup was printed to.
    */
   JspWriter	fOut	= null;
   
   /**
     * Render calendar
     * @return the generated HTML
     */
    public String doRender() throws RendererException {
       try
       {
         StringBuffer fGeneratedContent = new StringBuffer();
         // A component that is not a Calendar fails this cast with ClassCastException; a missing
         // component is reported as IllegalStateException just below.
         calendar = (Calendar)getComponent();
         if (calendar == null)
         {
            throw new IllegalStateException("calendar : calendar is null.");
         }

         //
         // Generate internal field
         //
         
         fGeneratedContent.append(RenderingUtils.actionFieldRender(calendar.getId()));

         // The action field and hidden submit button are keyed by the calendar id and come before
         // the script and calendar markup.
         fGeneratedContent.append(RenderingUtils.submitHiddenButtonRender(calendar.getId()));
         Object flag = null;

         //
         // Generate client side javaScript for work with calendar
         //
         
         if (calendar.isPageContextRendering())
         {
            // In page-context mode the flag is read through the JSP context in request scope;
            // otherwise it is read directly from the servlet request.
            flag = ((JspContext)fPageContext).getAttribute(CALENDAR_SCRIPT_WAS_LOADED, PageContext.REQUEST_SCOPE);
         }
         else
         {
            flag = ((ServletRequest)request).getAttribute(CALENDAR_SCRIPT_WAS_LOADED);   
         }
         // A null flag means no calendar has emitted the script in this request yet. The script is
         // written once and the flag is set, so later calendars in the same request skip it. The
         // flag is always set on the servlet request, even in page-context mode.
         if (flag == null)
         {
            // The script source is looked up by the component's type name from a resource provider
            // built for this request.
            JavaScriptResource jsRes = new JavaScriptResourceProviderBase().getJavaScriptResource(request);
            fGeneratedContent.append(RenderingUtils.createJScriptBeginTag(jsRes.getComponentJavaScriptSource(calendar.getComponentTypeName())));
            fGeneratedContent.append(RenderingUtils.createJScriptEndTag());
            fGeneratedContent.append("\n");
            ((ServletRequest)request).setAttribute(CALENDAR_SCRIPT_WAS_LOADED, CALENDAR_SCRIPT_WAS_LOADED);
         }
         
         //
         // Generate calendar
         //
         fGeneratedContent.append(this.renderCalendar());
         
         String res = fGeneratedContent.toString();
         // In page-context mode the markup is printed here as well as returned, so writing the
         // returned string again would output the calendar twice.
         if (calendar.isPageContextRendering())
         {
            fOut = ((JspContext)fPageContext).getOut();
            fOut.println(res);
         }
         
         return res;
      }
      catch (IOException e)
      {
         // Only the JSP writer throws IOException here. It is rethrown unchecked with just its
         // toString() text, and the original exception is not attached as the cause.
         throw new IllegalStateException(e.toString());
      }
    }
    
    /**
     * Builds the visible text input with id suffix _todayPlace. It is separate from the hidden
     * input from getCalendarHidden, whose id is the bare calendar id.
     */
    private String getInputField()
    {
       String id = calendar.getId();
       StringBuffer str = new StringBuffer("<input ");
       str.append(RenderingUtils.getProperty("id", id + "_todayPlace"));
       str.append(calendar.isInputFieldReadOnly() ? " readonly " : "");
       str.append(RenderingUtils.getProperty("onblur", calendar.getUserFunctionOnBlur()));
       str.append(RenderingUtils.getProperty("onFocus", calendar.getUserFunctionOnFocus()));
       str.append(RenderingUtils.getProperty("class", calendar.getInputFieldClass()));
       str.append(RenderingUtils.getProperty("style", calendar.getInputFieldStyle()));
       str.append(RenderingUtils.getProperty("type", "text"));
       str.append(RenderingUtils.getProperty("size", "11"));
       // Multi-select puts several dates into one field, so the length limit rises from 20 to 500
       // characters.
       str.append(RenderingUtils.getProperty("maxlength", calendar.isMultiSelectEnable() ? "500" : "20"));
       str.append("/>");
       return str.toString();
    }
    
    
    /**
     * Builds the image that opens and closes the popup. Its mouse-over and mouse-out handlers swap
     * src between the roll-over and normal images. A false visibility flag prepends display:none
     * to the user style instead of omitting the tag, so the element and its id stay in the page.
     */
    private String getCalendarOpener()
    {
       String calendarOpenerId = calendar.getId() + "_calendarOpener";
       // The wrapper id matches the div that renderCalendar emits around the popup; the onclick
       // below passes it to openCloseCalendar as a bare name, not as a quoted string.
       String wrapperId        = calendar.getId() + "_wrapper";
       return "<img id=\"" + calendarOpenerId + "\" " +
           RenderingUtils.getProperty("onMouseOut", "this.src=\'" + calendar.getOpenerButtonImg() + "\'", calendar.getOpenerButtonImg()) +
           RenderingUtils.getProperty("onMouseOver", "this.src=\'" + calendar.getOpenerButtonRollOverImg() + "\'", calendar.getOpenerButtonRollOverImg()) +
           RenderingUtils.getProperty("src", calendar.getOpenerButtonImg()) +
           RenderingUtils.getProperty("class", calendar.getOpenerButtonClass()) +
           RenderingUtils.getProperty("style", (!calendar.isOpenerButtonVisible() ? "display:none;" : "") + calendar.getOpenerButtonStyle()) +
           RenderingUtils.getProperty("title", calendar.getOpenerButtonHintText()) +
           RenderingUtils.getProperty("width", calendar.getOpenerButtonWidth()) +
           RenderingUtils.getProperty("height", calendar.getOpenerButtonHeight()) +
           RenderingUtils.getProperty("onclick", "openCloseCalendar(" + wrapperId + ")") +
       "/>";
    }
    
    private String getCalendarHidden()
    {
       String id = calendar.getId();
       StringBuffer str = new StringBuffer("<input ");
       str.append(RenderingUtils.getProperty("id", id));
       str.append(RenderingUtils.getProperty("type", "hidden"));
       // A user onchange function takes precedence and is prefixed with a statement that copies
       // this input's value to the object named by the id. For example, id cal1 with function
       // check() gives the handler cal1.value=this.value;check(). The plain onChange is used only
       // when the user function is null, and when both are null no onchange attribute is written.
       if (calendar.getUserFunctionOnChange() != null)
       {
          String propertyValue = (new StringBuffer(id)).append(".value=this.value;").append(calendar.getUserFunctionOnChange()).toString();
          str.append(RenderingUtils.getProperty("onchange", propertyValue));
       }
       else if (calendar.getOnChange() != null)
       {
          str.append(RenderingUtils.getProperty("onchange", calendar.getOnChange()));
       }
       str.append("/>");
       return str.toString();
    }
       
    /**
     * Follows the same pattern as the opener image with id suffix _monthBack. It gets only the
     * rollover handlers, with no click handler, so the element is reachable only through that
     * predictable id.
     */
    private String getMonthBack()
    {
       String monthBackId = calendar.getId() + "_monthBack";
       return "<img id=\"" + monthBackId + "\" " +
           RenderingUtils.getProperty("onMouseOut", "this.src=\'" + calendar.getMonthBackButtonImg() + "\'", calendar.getMonthBackButtonImg()) +
           RenderingUtils.getProperty("onMouseOver", "this.src=\'" + calendar.getMonthBackButtonRollOverImg() + "\'", calendar.getMonthBackButtonRollOverImg()) +
           RenderingUtils.getProperty("src", calendar.getMonthBackButtonImg()) +
           RenderingUtils.getProperty("class", calendar.getMonthBackButtonClass()) +
           RenderingUtils.getProperty("style", (!calendar.isMonthBackButtonVisible() ? "display:none;" : "") + calendar.getMonthBackButtonStyle()) +
           RenderingUtils.getProperty("title", calendar.getMonthBackButtonHintText()) +
           RenderingUtils.getProperty("width", calendar.getMonthBackButtonWidth()) +
           RenderingUtils.getProperty("height", calendar.getMonthBackButtonHeight()) +
       "/>";
    }
    
    
    /**
     * Builds the month drop-down from getMonthList, reading the list two items at a time: an
     * Integer index, then its name. Option values are zero-based, so January is 0 and December 11,
     * matching java.util.Calendar month numbers.
     */
    private String getMonthSelect()
    {
       String monthSelectId = calendar.getId() + "_monthField";
       List monthList = getMonthList();
       Iterator it = monthList.iterator();
       StringBuffer options = new StringBuffer();
       while (it.hasNext())
       {
          // Both next() calls rely on the list holding complete pairs; getMonthList always adds
          // two entries per month, so the pair count is exactly 12.
          Integer monthIndex = (Integer)it.next();
          String monthName = (String)it.next();
          options.append("<option ");
          options.append("value=\"");
          options.append(monthIndex.toString());
          options.append("\">");
          options.append(monthName);
          options.append("</option>");
       }
               
       return "<select " +
           RenderingUtils.getProperty("id", monthSelectId) +
           RenderingUtils.getProperty("class", calendar.getMonthInputClass()) +
           RenderingUtils.getProperty("style", calendar.getMonthInputStyle()) +
       ">" +
           options + 
       "</select>\n";
    }
    
    
    /**
     * java.util.Calendar numbers days from Sunday = 1, so this returns 1 for locales whose week
     * starts on Sunday and 2 for those whose week starts on Monday.
     */
    private int getFirstDayOfWeek()
    {
       return java.util.Calendar.getInstance(getLocale()).getFirstDayOfWeek();
    }
    
    /**
     * Resolves the locale in this order: the component's own, then the current JSF view root's,
     * then the servlet request's. JSF is reached only by reflection, so it is not needed at
     * compile time. Any failure there falls back to the request locale, including a missing class
     * or a null current instance, whose getClass() throws.
     */
    private Locale getLocale()
    {
       Locale locale = calendar.getLocale();
       if (calendar.getLocale() == null)
       {
          try
          {
             Class facesContextClass = Class.forName("javax.faces.context.FacesContext");
             
             
             Method getCurrentInstance = facesContextClass.getMethod("getCurrentInstance");
             // The target is null because getCurrentInstance is static; the second null stands for
             // an empty argument list, which Method.invoke accepts for a no-argument method.
             Object currentInstance = getCurrentInstance.invoke(null, null);

             Object viewRoot = currentInstance.getClass().getMethod("getViewRoot", null).invoke(currentInstance, null);
             locale = (Locale)viewRoot.getClass().getMethod("getLocale", null).invoke(viewRoot, null);
          }
          catch (Exception e)
          {
             locale = ((ServletRequest)request).getLocale();
          }                    
       }
       return locale;
    }
    
    /**
     * Returns 24 alternating entries for the 12 months, each an Integer index from 0 to 11
     * followed by the full month name (pattern MMMM) in the resolved locale, for getMonthSelect to
     * read in pairs.
     */
    private List getMonthList()
    {
       List monthList = new ArrayList();
       Locale locale = getLocale();
       java.util.Calendar calendar = java.util.Calendar.getInstance(locale);
       String pattern = "MMMM";
       DateFormat format = new SimpleDateFormat(pattern, locale);
       for (int i = 0; i < 12; i++)
       {
          // Setting the day to 1 keeps the month from rolling over. If the instance starts on the
          // 31st, changing only the month to February would land in March. Only the month is
          // printed, so the year value does not affect the result.
          calendar.set(0, i, 1);
          Date date = calendar.getTime();
          // The formatter is given the calendar that produced the date, so it formats with the
          // same locale-based calendar settings.
          format.setCalendar(calendar);

          String monthValue = format.format(date);
          monthList.add(new Integer(i));
          monthList.add(monthValue);
       }
       return monthList;
    }

    
    /**
     * Upper-cases the mask and cuts out everything from the first M to the last. For dd.mm.yyyy
     * this gives MM; for dd MMM yyyy it gives MMM. Because of the upper-casing, a lowercase m also
     * counts as month. Characters between the first and last M are kept, and a mask with no M
     * yields MM.
     */
    private String getMonthMask(String mask)
    {
       if (mask == null) return null;
       mask = mask.toUpperCase();
       int firstM = mask.indexOf('M');
       int lastM = mask.lastIndexOf('M');
       if (firstM >= 0 && lastM >= 0)
       {
          return mask.substring(firstM, lastM + 1);
       }
       else
       {
          return "MM";
       }
    }
    
    /**
     * Formats each of the 12 months with the extracted month part of the mask. An MM part gives 01
     * to 12, and MMM gives short names in the resolved locale. Returns null for a null mask, which
     * getInitString treats as an empty label list.
     */
    private List getMonthesByMask(String mask)
    {
       if (mask == null) return null;
       String monthMask = getMonthMask(mask);
       List monthList = new ArrayList();
       Locale locale = getLocale();
       java.util.Calendar calendar = java.util.Calendar.getInstance(locale);
       DateFormat format = new SimpleDateFormat(monthMask, locale);
       for (int i = 0; i < 12; i++)
       {
          calendar.set(0, i, 1);
          Date date = calendar.getTime();
          format.setCalendar(calendar);

          String monthValue = format.format(date);
          monthList.add(monthValue);
       }
       return monthList;
    }
    
    
    /**
     * Returns index-name pairs for the weekday header, starting on the locale's first day of week.
     * With week selection, a leading (-1, "#") pair heads the week-number column, so the list has
     * 8 pairs instead of 7.
     */
    private List getWeekDayList(boolean isWeekSelection)
    {
       List weekDayList = new ArrayList();
       if (isWeekSelection)
       {
          weekDayList.add(new Integer(-1));
          weekDayList.add("#");
       }
       Locale locale = getLocale();
       java.util.Calendar calendar = java.util.Calendar.getInstance(locale);
       // Pattern E gives the short weekday name; renderCalendar further cuts any name longer than
       // 5 characters.
       String pattern = "E";
       DateFormat format = new SimpleDateFormat(pattern, locale);
       int firstDayOfWeekShift = getFirstDayOfWeek();
       // With Monday first, i runs from 2 to 8, so January 2 2006 is the Monday and January 8 the
       // Sunday. The stored index is the day of January, so Sunday is stored as 8 here, not
       // java.util.Calendar.SUNDAY (1).
       for (int i = firstDayOfWeekShift; i < 7 + firstDayOfWeekShift; i++)
       {
          // 1 January 2006 is a sunday, so day i falls on weekday i
          calendar.set(2006, 0, i);
          Date date = calendar.getTime();
          format.setCalendar(calendar);

          String weekday = format.format(date);
          weekDayList.add(new Integer(i));
          weekDayList.add(weekday);
       }

       return weekDayList;
    }
    
    /**
     * Same image pattern with id suffix _monthForward.
     */
    private String getMonthForward()
    {
       String monthForwardId = calendar.getId() + "_monthForward";
       return "<img id=\"" + monthForwardId + "\" " +
           RenderingUtils.getProperty("onMouseOut", "this.src=\'" + calendar.getMonthForwardButtonImg() + "\'", calendar.getMonthForwardButtonImg()) +
           RenderingUtils.getProperty("onMouseOver", "this.src=\'" + calendar.getMonthForwardButtonRollOverImg() + "\'", calendar.getMonthForwardButtonRollOverImg()) +
           RenderingUtils.getProperty("src", calendar.getMonthForwardButtonImg()) +
           RenderingUtils.getProperty("class", calendar.getMonthForwardButtonClass()) +
           RenderingUtils.getProperty("style", (!calendar.isMonthForwardButtonVisible() ? "display:none;" : "") + calendar.getMonthForwardButtonStyle()) +
           RenderingUtils.getProperty("title", calendar.getMonthForwardButtonHintText()) +
           RenderingUtils.getProperty("width", calendar.getMonthForwardButtonWidth()) +
           RenderingUtils.getProperty("height", calendar.getMonthForwardButtonHeight()) +
       "/>";
    }
    
    /**
     * Same image pattern with id suffix _yearBack.
     */
    private String getYearBack()
    {
       String yearBackId = calendar.getId() + "_yearBack";
       return "<img id=\"" + yearBackId + "\" " +
           RenderingUtils.getProperty("onMouseOut", "this.src=\'" + calendar.getYearBackButtonImg() + "\'", calendar.getYearBackButtonImg()) +
           RenderingUtils.getProperty("onMouseOver", "this.src=\'" + calendar.getYearBackButtonRollOverImg() + "\'", calendar.getYearBackButtonRollOverImg()) +
           RenderingUtils.getProperty("src", calendar.getYearBackButtonImg()) +
           RenderingUtils.getProperty("class", calendar.getYearBackButtonClass()) +
           RenderingUtils.getProperty("style", (!calendar.isYearBackButtonVisible() ? "display:none;" : "") + calendar.getYearBackButtonStyle()) +
           RenderingUtils.getProperty("title", calendar.getYearBackButtonHintText()) +
           RenderingUtils.getProperty("width", calendar.getYearBackButtonWidth()) +
           RenderingUtils.getProperty("height", calendar.getYearBackButtonHeight()) +
       "/>";
    }
    
    /**
     * Same image pattern with id suffix _yearForward.
     */
    private String getYearForward()
    {
       String yearForwardId = calendar.getId() + "_yearForward";
       return "<img id=\"" + yearForwardId + "\" " +
           RenderingUtils.getProperty("onMouseOut", "this.src=\'" + calendar.getYearForwardButtonImg() + "\'", calendar.getYearForwardButtonImg()) +
           RenderingUtils.getProperty("onMouseOver", "this.src=\'" + calendar.getYearForwardButtonRollOverImg() + "\'", calendar.getYearForwardButtonRollOverImg()) +
           RenderingUtils.getProperty("src", calendar.getYearForwardButtonImg()) +
           RenderingUtils.getProperty("class", calendar.getYearForwardButtonClass()) +
           RenderingUtils.getProperty("style", (!calendar.isYearForwardButtonVisible() ? "display:none;" : "") + calendar.getYearForwardButtonStyle()) +
           RenderingUtils.getProperty("title", calendar.getYearForwardButtonHintText()) +
           RenderingUtils.getProperty("width", calendar.getYearForwardButtonWidth()) +
           RenderingUtils.getProperty("height", calendar.getYearForwardButtonHeight()) +
       "/>";
    }
    
    /**
     * The year is a plain text input limited to 4 characters, and no initial value is written
     * here.
     */
    private String getYearField()
    {
       String yearFieldId = calendar.getId() + "_yearField";
       return "<input " +
           RenderingUtils.getProperty("id", yearFieldId) +
           RenderingUtils.getProperty("class", calendar.getYearInputClass()) +
           RenderingUtils.getProperty("style", calendar.getYearInputStyle()) +
           RenderingUtils.getProperty("size", "4") +
           RenderingUtils.getProperty("maxlength", "4") +
       "/>";
    }
    
    /**
     * Same image pattern with id suffix _todayButton.
     */
    private String getTodayButton()
    {
       String todayButtonId = calendar.getId() + "_todayButton";
       return "<img id=\"" + todayButtonId + "\" " +
           RenderingUtils.getProperty("onMouseOut", "this.src=\'" + calendar.getTodayButtonImg() + "\'", calendar.getTodayButtonImg()) +
           RenderingUtils.getProperty("onMouseOver", "this.src=\'" + calendar.getTodayButtonRollOverImg() + "\'", calendar.getTodayButtonRollOverImg()) +
           RenderingUtils.getProperty("src", calendar.getTodayButtonImg()) +
           RenderingUtils.getProperty("class", calendar.getTodayButtonClass()) +
           RenderingUtils.getProperty("style", (!calendar.isTodayButtonVisible() ? "display:none;" : "") + calendar.getTodayButtonStyle()) +
           RenderingUtils.getProperty("title", calendar.getTodayButtonHintText()) +
           RenderingUtils.getProperty("width", calendar.getTodayButtonWidth()) +
           RenderingUtils.getProperty("height", calendar.getTodayButtonHeight()) +
       "/>";
    }
    
    /**
     * Same image pattern with id suffix _applyButton.
     */
    private String getApplyButton()
    {
       String applyButtonId = calendar.getId() + "_applyButton";
       return "<img id=\"" + applyButtonId + "\" " +
           RenderingUtils.getProperty("onMouseOut", "this.src=\'" + calendar.getApplyButtonImg() + "\'", calendar.getApplyButtonImg()) +
           RenderingUtils.getProperty("onMouseOver", "this.src=\'" + calendar.getApplyButtonRollOverImg() + "\'", calendar.getApplyButtonRollOverImg()) +
           RenderingUtils.getProperty("src", calendar.getApplyButtonImg()) +
           RenderingUtils.getProperty("class", calendar.getApplyButtonClass()) +
           RenderingUtils.getProperty("style", (!calendar.isApplyButtonVisible() ? "display:none;" : "") + calendar.getApplyButtonStyle()) +
           RenderingUtils.getProperty("title", calendar.getApplyButtonHintText()) +
           RenderingUtils.getProperty("width", calendar.getApplyButtonWidth()) +
           RenderingUtils.getProperty("height", calendar.getApplyButtonHeight()) +
       "/>";
    }
    
    /**
     * Same image pattern with id suffix _cancelButton.
     */
    private String getCancelButton()
    {
       String cancelButtonId = calendar.getId() + "_cancelButton";
       return "<img id=\"" + cancelButtonId + "\" " +
           RenderingUtils.getProperty("onMouseOut", "this.src=\'" + calendar.getCancelButtonImg() + "\'", calendar.getCancelButtonImg()) +
           RenderingUtils.getProperty("onMouseOver", "this.src=\'" + calendar.getCancelButtonRollOverImg() + "\'", calendar.getCancelButtonRollOverImg()) +
           RenderingUtils.getProperty("src", calendar.getCancelButtonImg()) +
           RenderingUtils.getProperty("class", calendar.getCancelButtonClass()) +
           RenderingUtils.getProperty("style", (!calendar.isCancelButtonVisible() ? "display:none;" : "") + calendar.getCancelButtonStyle()) +
           RenderingUtils.getProperty("title", calendar.getCancelButtonHintText()) +
           RenderingUtils.getProperty("width", calendar.getCancelButtonWidth()) +
           RenderingUtils.getProperty("height", calendar.getCancelButtonHeight()) +
       "/>";
    }
    
    /**
     * Builds the script block that creates the client-side calendar, sets its style and option
     * properties, and calls init().
     */
    private String getInitString()
    {
       String id = calendar.getId();
       // Without a mask getMonthesByMask returns null, and the month labels are left empty.
       List monthes = getMonthesByMask(calendar.getMask());
       Iterator it = (monthes != null ? monthes : new ArrayList()).iterator();
       StringBuffer monthesBuffer = new StringBuffer();
       while (it.hasNext())
       {
          String month = (String)it.next();
          monthesBuffer.append(month);
          if (it.hasNext())
          {
             monthesBuffer.append(",");
          }
       }
       StringBuffer res = new StringBuffer();
       res.append(RenderingUtils.createJScriptBeginTag());
       res.append("var ").append(id);
       // The call has the form new Calendar(id, value, separator, mask, 'MONTHS', weekSelection,
       // dragAndDrop). The script variable takes the calendar id as its name, so the id has to be
       // a valid JavaScript identifier for the script to parse.
       res.append(" = new Calendar(\"").append(id).append("\",");
       res.append("\"");
       // A Date value is formatted with the component mask and resolved locale; otherwise the raw
       // value is stringified, and a null value becomes the text null. Both results pass through
       // escapeJavaScriptString because they sit inside a double-quoted literal.
       if (calendar.getDateValue() != null)
       {
          SimpleDateFormat format = new SimpleDateFormat(calendar.getMask(), getLocale());
          res.append(escapeJavaScriptString(format.format(calendar.getDateValue())));
       }
       else
       {
          res.append(escapeJavaScriptString(String.valueOf(calendar.getValue())));
       }
      
       res.append("\",");
       // Separator and mask are written as double-quoted literals, or as the JavaScript null
       // literal when absent.
       res.append((calendar.getSeparator() != null) ? ("\"" + calendar.getSeparator() + "\"") : "null");
       res.append(", ");
       res.append((calendar.getMask() != null) ? ("\"" + calendar.getMask() + "\"") : "null");
       res.append(", ");
       res.append("'");
       // The month labels are upper-cased and comma-joined inside single quotes, for example
       // '01,02,...,12' for an MM mask, or 'JAN,FEB,...' for MMM under an English locale.
       res.append(monthesBuffer.toString().toUpperCase());
       res.append("',");
       res.append(calendar.isWeekSelection());
       res.append(",");
       // Boolean.valueOf reduces the drag-and-drop setting to a plain true or false literal for
       // the script.
       res.append(Boolean.valueOf(calendar.getDragAndDrop()).booleanValue());
       res.append(");\n");
      
      // All six style groups follow one rule. With neither class nor style set, the default inline
      // style is assigned. Otherwise only the values that are set are assigned and the default is
      // dropped, so a class given alone gets no inline fallback.
      if (calendar.getSelectedWorkdayClass() == null && calendar.getSelectedWorkdayStyle() == null)
      {
         res.append(id); res.append(".selectedWorkdayStyle="); res.append("\""); res.append(DEFAULT_SELECTED_WORKDAY_STYLE); res.append("\";\n");
      }
      else
      {
         res.append(calendar.getSelectedWorkdayClass() != null ? (id + ".selectedWorkdayClass=\"" + calendar.getSelectedWorkdayClass() + "\";\n") : "");
         res.append(calendar.getSelectedWorkdayStyle() != null ? (id + ".selectedWorkdayStyle=\"" + calendar.getSelectedWorkdayStyle() + "\";\n") : "");
      }
      
      if (calendar.getWorkdayClass() == null && calendar.getWorkdayStyle() == null)
      {
         res.append(id); res.append(".workdayStyle="); res.append("\""); res.append(DEFAULT_WORKDAY_STYLE); res.append("\";\n");
      }
      else
      {
         res.append(calendar.getWorkdayStyle() != null ? (id + ".workdayStyle=\"" + calendar.getWorkdayStyle() + "\";\n") : "");
         res.append(calendar.getWorkdayClass() != null ? (id + ".workdayClass=\"" + calendar.getWorkdayClass() + "\";\n") : "");
      }
      
      if (calendar.getHolidayClass() == null && calendar.getHolidayStyle() == null)
      {
         res.append(id); res.append(".holidayStyle=\"");   res.append(DEFAULT_HOLIDAY_STYLE);    res.append("\";\n");
      }
      else
      {
         res.append(calendar.getHolidayClass() != null ? (id + ".holidayClass=\"" + calendar.getHolidayClass() + "\";\n") : "");
         res.append(calendar.getHolidayStyle() != null ? (id + ".holidayStyle=\"" + calendar.getHolidayStyle() + "\";\n") : "");
      }
      
      if (calendar.getSelectedHolidayClass() == null && calendar.getSelectedHolidayStyle() == null)
      {
         res.append(id); res.append(".selectedHolidayStyle=\"");   res.append(DEFAULT_SELECTED_HOLIDAY_STYLE);    res.append("\";\n");
      }
      else
      {
         res.append(calendar.getSelectedHolidayClass() != null ? (id + ".selectedHolidayClass=\"" + calendar.getSelectedHolidayClass() + "\";\n") : "");
         res.append(calendar.getSelectedHolidayStyle() != null ? (id + ".selectedHolidayStyle=\"" + calendar.getSelectedHolidayStyle() + "\";\n") : "");
      }
      
      if (calendar.getWeekNumberClass() == null && calendar.getWeekNumberStyle() == null)
      {
         res.append(id); res.append(".weekNumberStyle=\"");   res.append(DEFAULT_WEEK_NUMBER_STYLE);    res.append("\";\n");
      }
      else
      {
         res.append(calendar.getWeekNumberClass() != null ? (id + ".weekNumberClass=\"" + calendar.getWeekNumberClass() + "\";\n") : "");
         res.append(calendar.getWeekNumberStyle() != null ? (id + ".weekNumberStyle=\"" + calendar.getWeekNumberStyle() + "\";\n") : "");
      }
      
      if (calendar.getSelectedWeekClass() == null && calendar.getSelectedWeekStyle() == null)
      {
         res.append(id); res.append(".selectedWeekStyle=\"");   res.append(DEFAULT_SELECTED_WEEK_STYLE);    res.append("\";\n");
      }
      else
      {
         res.append(calendar.getSelectedWeekClass() != null ? (id + ".selectedWeekClass=\"" + calendar.getSelectedWeekClass() + "\";\n") : "");
         res.append(calendar.getSelectedWeekStyle() != null ? (id + ".selectedWeekStyle=\"" + calendar.getSelectedWeekStyle() + "\";\n") : "");
      }
         
      
      res.append(id); res.append(".emptyValueEnabled = "); res.append(calendar.getEmptyValueEnabled());res.append(";\n");
      // Uses the same numbering as getWeekDayList, 1 for Sunday and 2 for Monday, so the client
      // grid starts on the same day as the header row.
      res.append(id); res.append(".firstDayOfWeek="); res.append(getFirstDayOfWeek());res.append(";\n");
      res.append(id); res.append(".multiSelectEnable = "); res.append(Boolean.toString(calendar.isMultiSelectEnable()));res.append(";\n");
      res.append(id); res.append(".multiSelectSeparator = "); res.append("\"").append(calendar.getMultiSelectSeparator()).append("\"");res.append(";\n");      
      // init() is the last statement, so every property assignment above is already in place when
      // it runs.
      res.append(id); res.append(".init();\n");
      
       
      res.append(RenderingUtils.createJScriptEndTag());
      return res.toString();
    }
    
    
    /**
     * Rewrites characters that could end a JavaScript string literal or the surrounding script tag
     * as unicode escapes. Callers always pass a non-null string.
     */
    private static String escapeJavaScriptString(String value)
    {
       StringBuffer sb = new StringBuffer(value.length());
       for (int i = 0; i < value.length(); i++)
       {
          char c = value.charAt(i);
          if (c == '"' || c == '\'' || c == '\\' || c == '<' || c == '>' || c == '&'
              || c < 0x20 || c == 0x2028 || c == 0x2029)
          {
             // Each such character's code is written in hex, left-padded to four digits, after a
             // backslash and the letter u. For example, '<' is 0x3c and becomes backslash, u,
             // 003c, and a tab (0x9) becomes backslash, u, 0009. U+2028 and U+2029 are included
             // because JavaScript treats them as line ends inside source.
             String hex = Integer.toHexString(c);
             sb.append("\\u");
             for (int k = hex.length(); k < 4; k++)
             {
                sb.append('0');
             }
             sb.append(hex);
          }
          else
          {
             sb.append(c);
          }
       }
       return sb.toString();
    }
    
    /**
     * Builds the one-row navigation table: month back, month select and month forward, a spacer
     * cell, then year back, year field and year forward.
     */
    private String getYearMonthLine()
    {
       StringBuffer generated = new StringBuffer();
       generated.append("<table border=\"0\" ");
       generated.append("cellspacing=\"0\" ");
       generated.append("cellpadding=\"0\"><tr><td>");
       generated.append(this.getMonthBack());
       generated.append("</td><td>");
       generated.append(this.getMonthSelect());
       generated.append("</td><td>");
       generated.append(this.getMonthForward());
       generated.append("</td><td>&nbsp;</td><td>");
       generated.append(this.getYearBack());
       generated.append("</td><td>");
       generated.append(this.getYearField());
       generated.append("</td><td>");
       generated.append(this.getYearForward());
       generated.append("</td></tr></table>");
       return generated.toString();
    }
    
    
    /**
     * Builds the centred row with the today, apply and cancel images.
     */
    private String getButtonLine()
    {
       StringBuffer generated = new StringBuffer();
       generated.append("<table align=\"center\" border=\"0\" ");
       generated.append("cellspacing=\"0\" ");
       generated.append("cellpadding=\"0\"><tr><td>");
       generated.append(this.getTodayButton());
       generated.append("</td><td>");
       generated.append(this.getApplyButton());
       generated.append("</td><td>");
       generated.append(this.getCancelButton());
       generated.append("</td></tr></table>");
       return generated.toString();
    }
    

    
    /**
     * calendars' rendering method
     */
    public String renderCalendar()
    {
       StringBuffer generated = new StringBuffer();
       // The component is re-read so this method also works when called directly, not only through
       // doRender. It has no null check of its own, so an unbound component fails with
       // NullPointerException at getId().
       calendar = (Calendar)getComponent();
       String id = calendar.getId();
       //todayPlace input table
       generated.append("\n<table cellpadding=\"0\" cellspacing=\"0\">");
       generated.append("<tr><td>");
       generated.append(this.getInputField());
       generated.append("</td><td>");
       generated.append(this.getCalendarOpener());
       // The opener image and the hidden value input share the second cell of the input table.
       generated.append(this.getCalendarHidden());
       generated.append("</td></tr></table>\n");
       //wrapper div-tag
       generated.append("<div ");
       generated.append("id=\"");
       generated.append(id);
       generated.append("_wrapper\" ");
       // The wrapper is positioned relatively, and its id is the one the opener's onclick names.
       // The calendar block nested inside it gets its top and left values from the component's
       // offsets.
       generated.append("style=\"position: relative\">\n");
       //calendarBlock div-tag
       generated.append("<div ");
       // With neither class nor style, the popup gets the default style plus any top and left
       // offsets. Otherwise the user's class and style are kept and only the missing pieces are
       // appended.
       if (calendar.getMainContainerClass() == null && calendar.getMainContainerStyle() == null)
       {
          generated.append(RenderingUtils.getProperty("style", 
                              DEFAULT_MAIN_CONTAINER_STYLE +
                              (calendar.getOffsetY() != null ? ("top:" + calendar.getOffsetY() + ";") : "") +
                              (calendar.getOffsetX() != null ? ("left:" + calendar.getOffsetX() + ";") : "")));
       }
       else
       {
          generated.append(RenderingUtils.getProperty("class", calendar.getMainContainerClass()));
          StringBuffer newStyle = new StringBuffer(calendar.getMainContainerStyle() == null ? "" : calendar.getMainContainerStyle());
          
          // display:none is always appended after the user style, so the later declaration
          // overrides any display value the user gave and the popup starts hidden. The leading
          // semicolon closes a last user declaration that lacks one.
          newStyle.append(";display:none;");
          // Width, top, left and z-index are each added only when the user style lacks them. The
          // fallback width here is 200px, while DEFAULT_MAIN_CONTAINER_STYLE uses 220px.
          if (!isStylePropertyPresent(calendar.getMainContainerStyle(), "width"))
          {
             newStyle.append("width:200px; ");
          }
          // An offset is skipped when the user style already names the property, so the user's
          // value wins. For example, style top:5px with offsetY 10px keeps top:5px.
          if (!isStylePropertyPresent(calendar.getMainContainerStyle(), "top") && calendar.getOffsetY() != null)
          {
             newStyle.append("top:");
             newStyle.append(calendar.getOffsetY());
             newStyle.append(";");
          }
          if (!isStylePropertyPresent(calendar.getMainContainerStyle(), "left") && calendar.getOffsetX() != null)
          {
             newStyle.append("left:");
             newStyle.append(calendar.getOffsetX());
             newStyle.append(";");
          }
          if (!isStylePropertyPresent(calendar.getMainContainerStyle(), "z-index"))
          {
             newStyle.append("z-index:1; ");
          }
          
          generated.append(RenderingUtils.getProperty("style", newStyle.toString()));
       }
       generated.append(" id=\"");
       generated.append(id);
       generated.append("_calendarBlock\">\n");
       
       //yearMonthLine table-tag
       generated.append(getYearMonthLine());
       //dayWeek table-tag
       generated.append("<table style=\"table-layout:fixed\" width=\"100%\"><tr><td colspan=\"7\">");
       generated.append("</td></tr>");
       generated.append("<tbody ");
       // The weekday header follows the same rule as the init styles: the default inline style
       // only when neither class nor style is set.
       if (calendar.getDayWeekClass() == null && calendar.getDayWeekStyle() == null)
       {
          generated.append(RenderingUtils.getProperty("style", DEFAULT_WEEKDAY_CONTAINER_STYLE));
       }
       else
       {
          generated.append(RenderingUtils.getProperty("class", calendar.getDayWeekClass()));
          generated.append(RenderingUtils.getProperty("style", calendar.getDayWeekStyle()));
       }
       generated.append(">");
       List weekDayList = getWeekDayList(calendar.isWeekSelection());
       Iterator it = weekDayList.iterator();
       StringBuffer weekDaysStr = new StringBuffer();
       //weekday names row
       weekDaysStr.append("<tr>");
       while (it.hasNext())
       {
          // skip the weekday index
          it.next();
          // The list alternates index and name, so the first next() above discards the index and
          // this one takes the name; names longer than 5 characters keep only their first 5.
          String weekDay = (String)it.next();
          if (weekDay.length() > 5)
          {
             // trim day name to 5 characters
             weekDay = weekDay.substring(0, 5);
          }
          weekDaysStr.append("<td>");
          weekDaysStr.append(weekDay);
          weekDaysStr.append("</td>");
       }
       weekDaysStr.append("</tr>");
       generated.append(weekDaysStr);
       generated.append("</tbody>");
       // The date body's id is the calendar id plus _dates, and every cell in it is written empty
       // here.
       generated.append("<tbody id=\"").append(id).append("_dates").append("\">");
       
       // make 6 rows of 7 cells, or 8 with week selection
       int cellCount = 7; 
       // Six rows fit any month. A 31-day month whose 1st falls on the last day of the week spans
       // 1 + 4×7 + 2 days over 6 weeks. The extra cell per row matches the "#" week-number column
       // that getWeekDayList adds for week selection.
       if (calendar.isWeekSelection())
       {
          cellCount++;
       }
       for (int i = 0; i < 6; i++)
       {
          generated.append("<tr>");
          for (int j = 0; j < cellCount; j++)
          {
             // empty cell
             generated.append("<td></td>");
          }
          generated.append("</tr>");
       }
       generated.append("</tbody>");
       generated.append("</table>");

       // button line table-tag
       generated.append(getButtonLine());
       //end wrapper div-tag
       generated.append("</div></div>\n");
       
       //init script
       generated.append(getInitString());
       // The init script was appended after all the markup, so the elements it refers to by id
       // already exist when a browser runs it inline.
       return generated.toString();
    }
    
    /**
     * 
     * @param style - style string.
     * @param aStyleProperty - property name
     * @return true if style parameter aStyleProperty is present in style.
     */
    public boolean isStylePropertyPresent(String style, String aStyleProperty)
    {
        // A null style or property counts as absent. Matching is case-insensitive and tests the
        // start of each semicolon-separated, trimmed declaration. For style Color:red; TOP: 5px
        // and property top, the token top: 5px matches, while border-top:0 would not, because it
        // starts with border.
        if (style == null || aStyleProperty == null)
            return false;
        style = style.toLowerCase();
        aStyleProperty = aStyleProperty.toLowerCase();
        // This substring test only allows a quick return; the token scan below decides, since a
        // bare substring test would also accept border-top when looking for top.
        if (style.indexOf(aStyleProperty) < 0)
            return false;
        StringTokenizer st = new StringTokenizer(style, ";");
        while (st.hasMoreTokens())
        {
            String token = st.nextToken().trim();
            if (token.startsWith(aStyleProperty))
            {
                return true;
            }
        }
        return false;
    }
}
