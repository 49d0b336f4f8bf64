package com.dalvarel.IProtocol.utils;

import com.dalvarel.IProtocol.log.UniversalLogHolder;

import java.lang.reflect.ParameterizedType;

/**
 *transform class with annotations into object,when you need annotations in printing,
 *validating data,persistence data,this class will provide convenience to fetch an object
 *instance without any data contained 
 * 
 * @param <CLZ> the class with annotations
 * @param <ID> type of id in CLZ
 * @param <FLD> type of a field in CLZ
 * */
public class AnnotationObjectBuilder<CLZ,ID,FLD>{

	private Class<CLZ> clazz;
	private Class<ID> clazz_id;
	private Class<FLD> clazz_field ;

	private Object deliverableObject;
	
	/**
	 * Use only through a subclass that fixes all three type arguments to plain classes, e.g. new
	 * AnnotationObjectBuilder<User,Long,String>("t"){}. Otherwise the casts below throw
	 * ClassCastException.
	 */
	public AnnotationObjectBuilder(String tag){
		super();

		try {
			ParameterizedType superC = (ParameterizedType)this.getClass().getGenericSuperclass();
			this.clazz = (Class<CLZ>) superC.getActualTypeArguments()[0];
			this.clazz_id = (Class<ID>) superC.getActualTypeArguments()[1];
			this.clazz_field = (Class<FLD>) superC.getActualTypeArguments()[2];

			UniversalLogHolder.d(this.getClass().getSimpleName(), "clazz is:"+clazz);
			UniversalLogHolder.d(this.getClass().getSimpleName(), "clazz_id is:"+clazz_id);
			UniversalLogHolder.d(this.getClass().getSimpleName(), "clazz_field is:"+clazz_field);

		
			// One instance is made here through CLZ's no-arg constructor, and every buildInstance
			// call returns that same object.
			this.deliverableObject = clazz.newInstance();
		} catch (InstantiationException e) {
			throw new RuntimeException(e);
		} catch (IllegalAccessException e) {
			throw new RuntimeException(e);
		}
	}

	public Object buildInstance(){
		return deliverableObject;
	}
}
