package com.dorrira.MyDroidLib.orm.core;

import com.dalvarel.IProtocol.sql.Clz2Sql.AnnotationStructureStrategy;
import com.dorrira.MyDroidLib.orm.dao.ResultHelp;

import java.util.Map;

/** Reads one page of an entity's rows into objects. */
public interface SqliteOrmObjectLoader {
	ResultHelp<Object> getScrollData(AnnotationStructureStrategy strategy, SqliteTemplate sqliteTemplate, Class clazz,
			long startNum, int count, String[] porjection, String selection, String[] selectionValues, int[] selectionTypes,
			Map<String, String> orderBy);
}
