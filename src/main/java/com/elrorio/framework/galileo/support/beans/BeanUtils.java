/*
 * Reflection helpers built on JavaBeans introspection: gathering the property descriptors of an
 * interface and its super interfaces, reading and writing properties by name, and finding and
 * invoking public methods that fit given argument values. Writes go through setPropertyValue,
 * getBeanInfo, getWriteMethod (keyed on each value's runtime class), then invokeWriteMethod. Reads
 * go through getBeanInfo, getReadMethod, then invokeReadMethod. The property helpers throw
 * IllegalStateException or IllegalArgumentException on failure, while getMethod and invokeMethod
 * print the stack trace and return null.
 */
package com.elrorio.framework.galileo.support.beans;

import com.elrorio.framework.galileo.support.util.StringUtils;

import java.beans.BeanInfo;
import java.beans.IntrospectionException;
import java.beans.Introspector;
import java.beans.PropertyDescriptor;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

public class BeanUtils {    
    // extracts all the properties of the interface. all the super interfaces will be processed so all the properties
    // of the extended interfaces will be extracted as well.
    // @return List of PropertyDescriptors in which all the super interfaces properties will be considered as "one
    // interface" i.e. the method returns the properties of anInterfaceClass with all of the properties of its super
    // interfaces returned as one dimensional list.
    public static List getPropertyDescriptorsForInterface(Class anInterfaceClass) {
        // Starts the recursion with no visited set; the private overload creates one only once a
        // super interface is found.
        return getPropertyDescriptorsForInterface(anInterfaceClass, null);
    }
    
    public static PropertyDescriptor[] getPropertyDescriptorsForInterfaceAsArray(Class anInterfaceClass) {
        List propertyDescriptors = getPropertyDescriptorsForInterface(anInterfaceClass);
        PropertyDescriptor[] propertyDescriptorArray = new PropertyDescriptor[propertyDescriptors.size()];
        // Holds the same descriptors in list order; toArray fills the sized array in place.
        return (PropertyDescriptor[]) propertyDescriptors.toArray(propertyDescriptorArray);
    }    
    
    /**
     * Visited interface names are shared across the whole recursion. If A extends B and C, and
     * both extend D, then D is introspected once. Descriptors with the same name from different
     * interfaces are both kept. If introspection of anInterfaceClass itself fails, the trace is
     * printed and null is returned.
     */
    private static List getPropertyDescriptorsForInterface(Class anInterfaceClass, HashSet anInterfaceCache) {
        List result = null;
        try {            
            BeanInfo beanInfo = Introspector.getBeanInfo(anInterfaceClass);
            result = new ArrayList(Arrays.asList(beanInfo.getPropertyDescriptors()));            
            Class[] interfaces = anInterfaceClass.getInterfaces();
            // if the interface doesn't extend any other interfaces no call needed
            if (interfaces.length > 0) {
                if (anInterfaceCache == null) {
                    anInterfaceCache = new HashSet();
                }
                for (int i=0; i < interfaces.length; i++) {
                    if (!anInterfaceCache.contains(interfaces[i].getName())) {
                        // Marked visited before recursing, so a later sibling branch skips it.
                        anInterfaceCache.add(interfaces[i].getName());
                        result.addAll(getPropertyDescriptorsForInterface(interfaces[i], anInterfaceCache));
                    }
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }        
        return result;
    }    
    
    /**
     * getReadMethod throws IllegalArgumentException for an unknown name. A write-only property
     * passes that check but has no read method, which leads to the IllegalStateException here.
     */
    public static Object getPropertyValue(Object anObject, String aPropertyName) {
        BeanInfo info = getBeanInfo(anObject);
        Method method = getReadMethod(info, aPropertyName);
        if (method == null) {
            throw new IllegalStateException("Read method not found: " + aPropertyName);
        }
        return invokeReadMethod(method, anObject);        
    }
    
    public static void setPropertyValue(Object anObject, String aPropertyName, Object aPropertyValue) {
        setPropertyValue(anObject, new String[] {aPropertyName}, new Object[] {aPropertyValue});
    }       
    
    /**
     * Introspects the runtime class, so a subclass's extra properties are included; a null object
     * throws NullPointerException from getClass.
     */
    public static BeanInfo getBeanInfo(Object anObject) {
        BeanInfo result = null;
        try {
            result = Introspector.getBeanInfo(anObject.getClass());
        } catch (IntrospectionException e) {
            e.printStackTrace();
            throw new IllegalStateException("Can\'t obtain bean information");
        }
        return result;        
    }
    
    /**
     * Matches the name and the exact property type, or the name alone when the class is null.
     * Failing that, it looks up a public set<Name>
     * method by exact signature. A matching read-only property returns null.
     */
    public static Method getWriteMethod(BeanInfo info, String aPropertyName, Class aPropertyClass) {
        Method result = null;
        PropertyDescriptor[] descriptors = info.getPropertyDescriptors();
        boolean propertyExists = false;
        for (int i=0; i < descriptors.length; i++) {
            PropertyDescriptor descriptor = descriptors[i];
            // Types are compared with equals, not by assignability. For a List property given an
            // ArrayList value, the descriptor is skipped and the fallback looks for
            // set<Name>(ArrayList). getMethod also matches that only exactly, so an
            // IllegalStateException follows.
            if (descriptor.getName().equals(aPropertyName) &&
                (aPropertyClass == null || descriptor.getPropertyType().equals(aPropertyClass))) {
                result = descriptor.getWriteMethod();
                propertyExists = true;
                break; 
            }
        }
        // fall back to a public "set" + property name method taking the given class
        if (!propertyExists) {
            try {
                result = info.getBeanDescriptor().getBeanClass().getMethod("set" + StringUtils.toUpperFirstLeter(aPropertyName), aPropertyClass);
            } catch (NoSuchMethodException e) {
                throw new IllegalStateException("No writer found.");
            }
        }
        return result;
    }
    
    public static Method getReadMethod(BeanInfo info, String aPropertyName) {
        Method result = null;
        PropertyDescriptor[] descriptors = info.getPropertyDescriptors();
        boolean propertyExists = false;
        for (int i=0; i < descriptors.length; i++) {
            PropertyDescriptor descriptor = descriptors[i];
            // The first descriptor with this name wins; its read method is null for a write-only
            // property and is returned as is.
            if (descriptor.getName().equals(aPropertyName)) {
                propertyExists = true;
                result = descriptor.getReadMethod();
                break;
            }
        }
        if (!propertyExists) {
            throw new IllegalArgumentException("Property not found: " + aPropertyName);
        }        
        return result;
    }
    
    public static Object invokeReadMethod(Method aMethod, Object anObject) {
        try {
            // Method.invoke accepts a null argument array for a no-argument method. Any failure,
            // including an exception thrown by the getter itself, surfaces only as an
            // IllegalStateException naming the method, with the cause printed.
            return aMethod.invoke(anObject, null);
        } catch (Exception e) {
            e.printStackTrace();
            throw new IllegalStateException("Error while method invocation: " + aMethod.getName());
        }        
    }    
    
    public static void invokeWriteMethod(Method aMethod, Object anObject, Object aValue) {
        try {
            // The value becomes the single argument; Method.invoke unwraps a wrapper such as
            // Integer for a primitive parameter.
            aMethod.invoke(anObject, new Object[] {aValue});
        } catch (Exception e) {
            e.printStackTrace();
            throw new IllegalStateException("Error while method invocation: " + aMethod.getName());
        }
    }
    
    public static void setPropertyValue(Object anObject, String[] aPropertyNames, Object[] aPropertyValues) {
        // Checked before any write. Writes then run in index order, so a failure at index j leaves
        // writes 0 to j-1 applied.
        if (aPropertyNames.length != aPropertyValues.length) {
            throw new IllegalArgumentException("Property names and values sizes mismatch");
        }
        BeanInfo info = getBeanInfo(anObject);
        for (int j=0; j < aPropertyNames.length; j++) {            
            // A null value carries no type, so its setter is matched by property name alone.
            Class aClass = (aPropertyValues[j] == null ? null : aPropertyValues[j].getClass());
            Method method = getWriteMethod(info, aPropertyNames[j], aClass);
            if (method == null) {
                throw new IllegalStateException("Write method not found: " + aPropertyNames[j]);
            }
            invokeWriteMethod(method, anObject, aPropertyValues[j]);
        }
    }
    
    public static Method getMethod(Class aClass, String aMethodName, Object[] aParams) {
        Method result = null;
        try {
            // Null arguments mean a no-argument method; an empty Class array serves as the empty
            // argument array.
            if (aParams == null) {
                aParams = new Class[] {};
            }
            Class[] paramTypes = new Class[aParams.length];
            // wrapper values are matched against primitive parameters, null against Object
            for (int i=0; i < aParams.length; i++) {
                // Only Integer, Long and Boolean map to primitives. For an Integer 5 argument,
                // setCount(int) matches but setCount(Integer) and set(Object) do not, since
                // int.class is assignable to neither. A Short or Double keeps its wrapper class.
                if (aParams[i] != null) {
                    if (aParams[i].getClass() == Integer.class) {
                        paramTypes[i] = Integer.TYPE; 
                    } else if (aParams[i].getClass() == Long.class) {
                        paramTypes[i] = Long.TYPE;
                    } else if (aParams[i].getClass() == Boolean.class) {
                        paramTypes[i] = Boolean.TYPE;
                    } else {
                        paramTypes[i] = aParams[i].getClass();
                    }
                } else {
                    // Object is assignable only to an Object parameter, so a null argument never
                    // matches a String parameter.
                    paramTypes[i] = Object.class;
                }
            }
            // getMethods returns public methods, inherited ones included, in no particular order,
            // so when several overloads fit, which one is found is unspecified.
            Method[] methods = aClass.getMethods();
            // compare the param types with given params            
            for (int i=0; i < methods.length; i++) {
                Method method = methods[i];
                if (method.getName().equals(aMethodName)) {
                    Class[] methodParameterTypes = method.getParameterTypes();
                    if (methodParameterTypes.length == paramTypes.length) {
                        boolean parameterTypesMatch = true;
                        for (int j=0; j < methodParameterTypes.length; j++) {
                            if (!methodParameterTypes[j].isAssignableFrom(paramTypes[j])) {
                                parameterTypesMatch = false;
                                break;
                            }
                        }
                        if (parameterTypesMatch) {
                            result = method;                             
                            break;
                        }
                    }
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return result;
    }
    
    /**
     * Returns null when no method fits, when the method returns null or is void, or when
     * invocation fails (after printing the trace), and callers cannot tell these apart. A null
     * anObject also ends in a printed NullPointerException and null.
     */
    public static Object invokeMethod(Object anObject, String aMethodName, Object[] aParams) {
        Object result = null;
        try {
            Method method = getMethod(anObject.getClass(), aMethodName, aParams);
            if (method != null) {
                result = method.invoke(anObject, aParams);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return result;
    }
    
    /**
     * Passes the value as a String, so only a setter whose parameter accepts String is found. For
     * example, a setter taking int is not matched, and that miss is silently ignored.
     */
    public static void setAttribute(Object component, String attr, String value) {
        invokeMethod(component, StringUtils.getSetterMethod(attr), new Object[] {value});
    }
    
    /**
     * Package-private. Two null arrays count as acceptable through the identity check, and only
     * lengths are compared, so {String.class} and {Integer 5} are accepted.
     */
    static boolean isAcceptableParameters(Class[] aParameterDescriptors, Object[] aParams) {
        // acceptable when both are the same array or have the same length
        if (aParameterDescriptors == aParams) {
            return true;
        } else if (aParameterDescriptors == null || aParams == null) {
            return false;
        }
        return (aParameterDescriptors.length == aParams.length);
    }
}
