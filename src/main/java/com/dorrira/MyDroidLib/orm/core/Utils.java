/*
 * String helpers that build SQL fragments for SimpleOrmObjectLoader: comma-separated column lists,
 * optionally table-qualified, and an ORDER BY clause from a column-to-direction map.
 */
package com.dorrira.MyDroidLib.orm.core;

import java.util.Map;

public class Utils {

	public static String buildProjection(String[] porjection) {// build like
																// this:select
																// _id , uid ,
																// name

		if(porjection == null || porjection.length == 0){
			return "";
		}
		String p = "";
		int length = porjection.length;
		for (int i = 0; i < length; i++) {
			p = p +" "+porjection[i]+" ,";
		}
		// Drops only the trailing comma, e.g. {"_id","name"} gives " _id , name " with spaces
		// kept.
		return p.substring(0, p.length() - 1);
	}
	
	
	public static String buildProjectionWithTableName(String tbName,String[] porjection) {
		if(porjection == null || porjection.length == 0){
			return "";
		}
		String p = "";
		int length = porjection.length;
		for (int i = 0; i < length; i++) {
			// Each column is prefixed with the table, e.g. tbName "t" and {"a"} give " t.a ".
			p = p +" "+tbName+"."+porjection[i]+" ,";
		}
		return p.substring(0, p.length() - 1);
		
	}
	
	
	/**
	 * Returns an empty string for a null or empty map, so callers can append it unconditionally.
	 */
	public static String buildOrderby(Map<String,String> orderMap){
		StringBuilder out = new StringBuilder("");
		if(orderMap != null && orderMap.size() > 0){
			out.append(" ORDER BY ");
			// Columns appear in the map's key iteration order, e.g. {name: ASC} gives " ORDER BY
			// name ASC".
			for(String key : orderMap.keySet()){
				out.append(key).append(" ").append(orderMap.get(key)).append(",");
			}
			// Removes the comma after the last entry.
			out.deleteCharAt(out.length()-1);
		}
		return out.toString();
	}
}
