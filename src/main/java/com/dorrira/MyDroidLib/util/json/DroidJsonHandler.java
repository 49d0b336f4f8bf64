/*
 * Copies values between objects whose class carries JSONClass and three forms: JSON text built
 * from the object, an org.json JSONObject read into it, and a String map read into it. Each
 * operation walks the class's own declared fields and skips those without JSONField. It takes the
 * key from the annotation's name, or else from the field name, and picks a conversion by substring
 * tests on the lowercased type name. The type tests are separate ifs rather than an else-if chain.
 * The shorter overloads pass a null logger, so nothing is logged through them.
 */
package com.dorrira.MyDroidLib.util.json;

import com.dalvarel.IProtocol.json.JSONClass;
import com.dalvarel.IProtocol.json.JSONField;
import com.dalvarel.IProtocol.log.UniversalLogSupporter;
import com.dalvarel.itool.CommonUtils;

import java.lang.reflect.Field;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class DroidJsonHandler {
	
	public static String BuildJsonString(Object instance)throws IllegalAccessException, JSONException{
		return DroidJsonHandler.BuildJsonString(instance,null);
	}
	
	
	public static void ReadJson(Object instance,JSONObject data)throws IllegalAccessException, JSONException{
		DroidJsonHandler.ReadJson(instance, data,null);
	}
	public static void ReadMap(Object instance,Map<String,String> data)throws IllegalAccessException {
		DroidJsonHandler.ReadMap(instance, data,null);
	}
	// to enable easily debug/log
		private static void logMe(UniversalLogSupporter logTool,String message){
			if(logTool!=null){
				logTool.d("DroidJsonHandler", message);
			}
		}
		
		/**
		 * Throws IllegalArgumentException for a null instance, and RuntimeException when the class
		 * lacks JSONClass or an annotated field's type name contains byte; the exception aborts
		 * the build, so no partial JSON is returned.
		 */
		public static String BuildJsonString(Object instance ,UniversalLogSupporter logTool)throws IllegalAccessException, JSONException{
			if(instance==null){
				throw new IllegalArgumentException("instance is null in DroidJsonHandler.WriteJson()");
			}
			Class<?> clazz=instance.getClass();
			if(!clazz.isAnnotationPresent(JSONClass.class)){
				throw new RuntimeException("the JSONClass Annotation is not there!class is:"+clazz);
			}
			// Only fields declared by the instance's own class are seen; annotated fields
			// inherited from a superclass are not written.
			Field []fields = clazz.getDeclaredFields();
			if(fields==null||fields.length ==0){
				// no fields in this entity
				logMe(logTool,"field is null!");
				// A class with no declared fields yields null, whereas one with fields but none
				// annotated falls through and yields {}.
				return null;
			}
			
			JSONObject jo = new JSONObject();
			for(Field field:fields){
				// Made accessible before the annotation test so that private fields can be read by
				// field.get below.
				field.setAccessible(true);
				if(!field.isAnnotationPresent(JSONField.class)){
					// this field is not annotated by JSONField 
					logMe(logTool,"the field "+field+" is not JSONField!");
				}else{
					JSONField jsonField=field.getAnnotation(JSONField.class);
					logMe(logTool, "the field "+jsonField+" is JSONField!");
					String jsonKeyName=jsonField.name();
					// When CommonUtils.isEmpty reports the annotation's name empty, the field's
					// own name becomes the key, e.g. a field userId with name "" is written under
					// userId.
					if(CommonUtils.isEmpty(jsonKeyName)){
						jsonKeyName =field.getName();
					}
					logMe(logTool,"the jsonKeyName "+ jsonKeyName);
					if(CommonUtils.isEmpty(jsonKeyName)){
						logMe(logTool,"the crazy thing is happenning! ");
						continue;
					}
					// Class.toString gives int for a primitive and class java.lang.Integer for the
					// boxed type; lowercased, both contain int, so primitive and boxed fields take
					// the same branch. Because the tests below are separate ifs, every substring
					// that matches runs its branch.
					String typeName =field.getType().toString().toLowerCase();
					// byte
					if(typeName.contains("byte")){
						logMe(logTool,"the data type is byte !");
						throw new RuntimeException("the JSONClass is not support bytes!");
					}
					
					// short
					if(typeName.contains("short")){
						logMe(logTool,"the data type is short !");
						// field.get boxes a primitive value before JSONObject.put stores it.
						jo.put(jsonKeyName, field.get(instance));
					}
					// float
					if(typeName.contains("float")){
						logMe(logTool,"the data type is float !");
						// float is read with the primitive getter getFloat, as char is with
						// getChar; the other branches use field.get.
						jo.put(jsonKeyName,field.getFloat(instance));
					}
					//double
					if(typeName.contains("double")){
						logMe(logTool,"the data type is double !");
						jo.put(jsonKeyName,field.get(instance));
					}
					//int
					if(typeName.contains("int")){
						logMe(logTool,"the data type is int !");
						jo.put(jsonKeyName,field.get(instance));
					}
					//long
					if(typeName.contains("long")){
						logMe(logTool, "the data type is long !");
						jo.put(jsonKeyName,field.get(instance));
					}
					//boolean
					if(typeName.contains("boolean")){
						logMe(logTool,"the data type is boolean !");
						jo.put(jsonKeyName,field.get(instance));
					}
					//string
					if(typeName.contains("string")){
						logMe(logTool,"the data type is string !");
						// A null String field makes put drop the key, so it is absent from the
						// output rather than written as null.
						jo.put(jsonKeyName,field.get(instance));
					}
					//char
					if(typeName.contains("char")){
						logMe(logTool,"the data type is char !");
						jo.put(jsonKeyName,field.getChar(instance));
					}
					//date
					if(typeName.contains("date")){
						// Date fields are only logged; nothing is written for them.
						logMe(logTool,"the data type is date !");
					}
				}
			}
			String json=jo.toString();
			logMe(logTool, json);
			 
			return json;
		}
		
		/**
		 * Unlike the other two entry points, a class without JSONClass is left untouched and the
		 * call returns normally. Fields whose key is absent from data keep their current values,
		 * and an exception partway through leaves the fields already assigned in place.
		 */
		public static void ReadJson(Object instance,JSONObject data,UniversalLogSupporter logTool)throws IllegalAccessException, JSONException{
			if(instance==null ||data==null){
				throw new IllegalArgumentException("instance or data is null in DroidJsonHandler.ReadJson()");
			}
			Class<?> clazz=instance.getClass();
			if(!clazz.isAnnotationPresent(JSONClass.class)){
				return;
			}
			Field []fields = clazz.getDeclaredFields();
			if(fields==null||fields.length ==0){
				// no fields in this entity
				logMe(logTool,"field is null!");
				return;
			}
			for(Field field:fields){
				field.setAccessible(true);
				if(!field.isAnnotationPresent(JSONField.class)){
					// this field is not annotated by JSONField 
					logMe(logTool,"the field "+field+" is not JSONField!");
					continue;
				}
			
				JSONField jsonField=field.getAnnotation(JSONField.class);
				logMe(logTool, "the field "+jsonField+" is JSONField!");
				String jsonKeyName=jsonField.name();
				if(CommonUtils.isEmpty(jsonKeyName)){
					jsonKeyName =field.getName();
				}
				logMe(logTool,"the jsonKeyName "+ jsonKeyName);
				if(CommonUtils.isEmpty(jsonKeyName)){
					logMe(logTool,"the crazy thing is happenning! ");
					continue;
				}
				// has() is true for a key mapped to JSON null, so such a key reaches the type
				// branches with o equal to JSONObject.NULL.
				if(!data.has(jsonKeyName)){
					logMe(logTool,"the JSONObject does not have "+ jsonKeyName+" field!");
					continue;
				}
				Object o = data.get(jsonKeyName);
				// Used only by the int branch, e.g. class java.lang.Integer for a JSON 5.
				String oClassName=o.getClass().toString();
				logMe(logTool, "the object value in JSONObject data is:"+o);
				
				String typeName =field.getType().toString().toLowerCase();
				// byte
				if(typeName.contains("byte")){
					logMe(logTool,"the data type is byte !");
					throw new RuntimeException("the JSONClass is not support bytes!");
				}
				
				// short
				if(typeName.contains("short")){
					logMe(logTool,"the data type is short !");
					// Numeric branches go through the value's text, and a value that
					// CommonUtils.isNumeric rejects leaves the field unchanged. If the text passes
					// but is out of range, e.g. 40000 for a short, Short.valueOf throws
					// NumberFormatException.
					if(CommonUtils.isNumeric(o.toString())){
					field.setShort(instance,Short.valueOf(o.toString()) );
					}
				}
				// float
				if(typeName.contains("float")){
					logMe(logTool,"the data type is float !");
					if(CommonUtils.isNumeric(o.toString())){
					field.setFloat(instance,Float.valueOf(o.toString()));
					}
				}
				//double
				if(typeName.contains("double")){
					logMe(logTool,"the data type is double !");
					if(CommonUtils.isNumeric(o.toString())){
					field.setDouble(instance, Double.valueOf(o.toString()));
					}
				}
				//int
				if(typeName.contains("int")){
					logMe(logTool,"the data type is int !");
					// The int branch checks the parsed value's class instead of its text: a JSON 5
					// parsed as Integer is assigned, while "5" (a String) or 5.5 (a Double) leaves
					// the field unchanged.
					if(oClassName.contains("java.lang.Integer")){
						field.set(instance, data.getInt(jsonKeyName));
					}
					
				}
				//long
				if(typeName.contains("long")){
					logMe(logTool, "the data type is long !");
					if(CommonUtils.isNumeric(o.toString())){
					field.setLong(instance, Long.valueOf(o.toString()));
					}
				}
				//boolean
				if(typeName.contains("boolean")){
					logMe(logTool,"the data type is boolean !");
					// getBoolean accepts a JSON boolean or the strings true and false in any case,
					// and throws JSONException for anything else, e.g. 1, which ends the read.
					field.setBoolean(instance, data.getBoolean(jsonKeyName));
				}
				//string
				if(typeName.contains("string")){
					logMe(logTool,"the data type is string !");
					
					// A JSON null is assigned as null; any other value is assigned as-is. A
					// non-string JSON value makes Field.set throw IllegalArgumentException.
					field.set(instance, o == JSONObject.NULL ? null : o);
				}
				//char
				if(typeName.contains("char")){
					// Char and date fields are only logged; ReadJson never assigns them.
					logMe(logTool,"the data type is char !");
				}
				//date
				if(typeName.contains("date")){
					logMe(logTool,"the data type is date !");
				}
			}
			
		}
		
		/**
		 * Same field walk as ReadJson but over a String map: here a class without JSONClass throws
		 * RuntimeException, and every value arrives as text to be parsed.
		 */
		public static void ReadMap(Object instance,Map<String,String> data,UniversalLogSupporter logTool) throws IllegalAccessException{
			if(instance==null ||data==null){
				throw new IllegalArgumentException("instance or data is null in DroidJsonHandler.ReadJson()");
			}
			Class<?> clazz=instance.getClass();
			if(!clazz.isAnnotationPresent(JSONClass.class)){
				throw new RuntimeException("the JSONClass Annotation is not there!class is:"+clazz);
			}
			Field []fields = clazz.getDeclaredFields();
			if(fields==null||fields.length ==0){
				// no fields in this entity
				logMe(logTool,"field is null!");
				return;
			}
			for(Field field:fields){
				field.setAccessible(true);
				if(!field.isAnnotationPresent(JSONField.class)){
					// this field is not annotated by JSONField 
					logMe(logTool,"the field "+field+" is not JSONField!");
					continue;
				}
			
				JSONField jsonField=field.getAnnotation(JSONField.class);
				logMe(logTool, "the field "+jsonField+" is JSONField!");
				String jsonKeyName=jsonField.name();
				if(CommonUtils.isEmpty(jsonKeyName)){
					jsonKeyName =field.getName();
				}
				logMe(logTool,"the jsonKeyName "+ jsonKeyName);
				if(CommonUtils.isEmpty(jsonKeyName)){
					logMe(logTool,"the crazy thing is happenning! ");
					continue;
				}
				// A key that is missing or mapped to null leaves the field unchanged.
				if(data.get(jsonKeyName)==null){
					logMe(logTool,"the JSONObject does not have "+ jsonKeyName+" field!");
					continue;
				}
				String o = data.get(jsonKeyName);
				logMe(logTool, "the object value in JSONObject data is:"+o);
				if(o==null){
					logMe(logTool, "the object value in JSONObject data is null !");
					continue;
				}
				String typeName =field.getType().toString().toLowerCase();
				// byte
				if(typeName.contains("byte")){
					logMe(logTool,"the data type is byte !");
					throw new RuntimeException("the JSONClass is not support bytes!");
				}
				
				// short
				if(typeName.contains("short")){
					logMe(logTool,"the data type is short !");
					if(CommonUtils.isNumeric(o)){
					field.setShort(instance,Short.valueOf(o) );
					}
				}
				// float
				if(typeName.contains("float")){
					logMe(logTool,"the data type is float !");
					if(CommonUtils.isNumeric(o)){
					field.setFloat(instance,Float.valueOf(o));
					}
				}
				//double
				if(typeName.contains("double")){
					logMe(logTool,"the data type is double !");
					if(CommonUtils.isNumeric(o)){
					field.setDouble(instance, Double.valueOf(o));
					}
				}
				//int
				if(typeName.contains("int")){
					logMe(logTool,"the data type is int !");
						if(CommonUtils.isNumeric(o)){
							// Here int fields are parsed from text after the isNumeric check, so
							// "5" is accepted, unlike in ReadJson.
							field.set(instance, Integer.valueOf(o)) ;
						}
					
				}
				//long
				if(typeName.contains("long")){
					logMe(logTool, "the data type is long !");
					if(CommonUtils.isNumeric(o)){
					field.setLong(instance, Long.valueOf(o));
					}
				}
				//boolean
				if(typeName.contains("boolean")){
					logMe(logTool,"the data type is boolean !");
					// Exact, case-sensitive match: 1, yes, ok and true give true, and anything
					// else, such as TRUE or 0, gives false. A present key therefore always
					// overwrites a boolean field.
					boolean isTrue =
							"1".equals(o)
							||"yes".equals(o)
							||"ok".equals(o)
							||"true".equals(o);
					field.setBoolean(instance,isTrue);
				}
				//string
				if(typeName.contains("string")){
					logMe(logTool,"the data type is string !");
					
					field.set(instance, o);
				}
				//char
				if(typeName.contains("char")){
					// Char and date fields are only logged here as well.
					logMe(logTool,"the data type is char !");
				}
				//date
				if(typeName.contains("date")){
					logMe(logTool,"the data type is date !");
				}
			}
			
		}
}
