<%@ page contentType="text/html; charset=UTF-8" import="com.elrorio.framework.galileo.components.chart.*,org.jfree.data.general.DefaultPieDataset,com.elrorio.framework.galileo.support.renderers.RenderingUtils" %>
<%
    // the chart is kept in the HTTP session; each render saves a new one-time image for DisplayChart at /chart
    Chart chart = (Chart) session.getAttribute("exampleChart");
    if (chart == null) {
        chart = new Chart();
        chart.setId("exampleChart");
        DefaultPieDataset data = new DefaultPieDataset();
        data.setValue("Java", 60);
        data.setValue("Script", 40);
        chart.setDatasource(data);
        chart.setType(BaseChart.PIE_TYPE);
        chart.setChartTitle("Languages");
        chart.setAlt("Languages");
        chart.setColors("navy,#ffa500");
        chart.setWidth("400");
        chart.setHeight("300");
        chart.setOutput(BaseChart.PNG);
        session.setAttribute("exampleChart", chart);
    }
%>
<html>
<head><title>Chart</title></head>
<body>
<% RenderingUtils.componentRender(chart, pageContext); %>
</body>
</html>
