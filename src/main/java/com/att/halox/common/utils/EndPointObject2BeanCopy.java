/*
 * Copies endpoint strings from an arbitrary source object into same-named fields of a
 * GlobalUniqueEndpointsHolder using reflection. Object2BeanCopy walks the source class's declared
 * fields, reads each one as a String and passes its name and value to applyValueForField. That
 * method searches the holder's declared fields for an exact, case-sensitive name match and sets
 * the first one it finds. Inherited fields on either side are ignored because only declared fields
 * are read.
 */
package com.att.halox.common.utils;

import com.dalvarel.itool.CommonUtils;

import java.lang.reflect.Field;

/**
 * @describe: copy the endpoint String values from the HaloXEndpointProviderPlugin object into the GlobalUniqueEndpointsHolder
 */
public class EndPointObject2BeanCopy
{
    /*
    * copy the value from Object to GlobalUniqueEndpointsHolder
    * */
    public static void Object2BeanCopy(Object object,GlobalUniqueEndpointsHolder endpointHolder)
    {

        System.out.println("the endpoint come from HaloXEndpointProviderPlugin:"+object);

        Field[] fields=object.getClass().getDeclaredFields();
        if((fields != null) && (fields.length != 0))
        {
            System.out.println("the fields length of source Object:"+fields.length);
            for (int i=0; i < fields.length; i++)
            {
                try
                {
                    fields[i].setAccessible(true);
                    String field_name = fields[i].getName();
                    // Every source field must hold a String or null; a field of any other type
                    // throws ClassCastException, which neither catch handles, so it propagates and
                    // stops the copy for all remaining fields.
                    String field_value = (String) fields[i].get(object);
                    System.out.println("the value:" + field_name + "==***==>" + field_value);
                    applyValueForField(field_name,endpointHolder,field_value);
                }
                catch (IllegalArgumentException ex)
                {
                    System.err.println(ex.getMessage());
                }
                catch (IllegalAccessException ex)
                {
                    System.err.println(ex.getMessage());
                }
            }
            // Logs the holder returned by getEndpointHolder, not necessarily the endpointHolder
            // argument.
            System.out.println("GlobalUniqueEndpointsHolder--->==>:" + GlobalUniqueEndpointsHolder.getEndpointHolder());

        }
        else
            System.out.println("field is null!");
    }
    private static void applyValueForField(String field_name ,GlobalUniqueEndpointsHolder endpointHolder,String field_value)
    {
        // Empty or null values are skipped, so a blank source field never clears a value the
        // holder already has; a null holder makes the call do nothing.
        if((CommonUtils.isEmpty(field_name) == false) && (CommonUtils.isEmpty(field_value)==false) && (endpointHolder!=null))
        {
            Field[] fields = endpointHolder.getClass().getDeclaredFields();
            System.out.println("the fields size of GlobalUniqueEndpointsHolder is:"+ fields.length);

            for(int i=0;i<fields.length;i++)
            {
                fields[i].setAccessible(true);
                if(field_name.equals(fields[i].getName()))
                {
                    try
                    {
                        System.out.println("applying:" + field_name + " for GlobalUniqueEndpointsHolder!");
                        // A holder field that is not String-typed makes set throw
                        // IllegalArgumentException, which is only logged. Example: source field
                        // url = "x" sets the holder's url to "x", while a source field absent from
                        // the holder is ignored.
                        fields[i].set(endpointHolder, field_value);
                        return;
                    }
                    catch (IllegalArgumentException e)
                    {
                        System.err.println("IllegalArgumentException:" + e.getMessage());
                        return;
                    }
                    catch (IllegalAccessException e)
                    {
                        System.err.println("IllegalAccessException:" + e.getMessage());
                        return;
                    }
                }

            }
        }
    }
}
