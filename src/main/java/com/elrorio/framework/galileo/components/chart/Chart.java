/*
 * Concrete chart component built on BaseChartImpl. It installs an HTML ChartRendererImpl at
 * construction and resolves a datasource given as text by treating that text as a class name to
 * instantiate.
 */
package com.elrorio.framework.galileo.components.chart;

import com.elrorio.framework.galileo.components.base.ComponentInitializationFailedException;
import com.elrorio.framework.galileo.renderers.html.chart.ChartRendererImpl;

import org.jfree.data.general.Dataset;

public class Chart extends BaseChartImpl {
	public Chart() {
		super();
		setRenderer(new ChartRendererImpl());
	}
	

	public String getComponentTypeName() {
		return null;
	}
	
	/**
	 * Loads the named class, creates it with its no-argument constructor and passes it on only if
	 * it is a Dataset. Any other class is created and dropped, leaving the datasource unchanged.
	 * Lookup, access and instantiation failures are rethrown as
	 * ComponentInitializationFailedException, which is unchecked.
	 */
	public void setDatasource(String datasource){
		try{
			Class clazz = Class.forName(datasource);
			Object ds = clazz.newInstance();
			
			if(ds instanceof Dataset){
				setDatasource((Dataset)ds);
			}
		}catch (ClassNotFoundException e) {
			throw new ComponentInitializationFailedException("Datasource class is not found in class path", e);
		} catch (IllegalAccessException e) {
			throw new ComponentInitializationFailedException("Datasource class is not accessible", e);
		} catch (InstantiationException e) {
			throw new ComponentInitializationFailedException("Datasource class could not be instatiated", e);
		}
	}
}
