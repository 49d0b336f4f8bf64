package com.dorrira.MyDroidLib.orm.core.session;

import com.dorrira.MyDroidLib.orm.dao.MyQueryCondition;
import com.dorrira.MyDroidLib.orm.dao.ResultHelp;

/**
 * Saves, finds, updates and deletes annotated entities in the app's database.
 */
public interface SerenaSession {
	void checkTableExist(Class entityClass);

	long save(Object object);

	long update(Object entity);

	long getCount(Class entityClass);

	long[] saveList(Object[] objarray);

	long[] updates(Object[] objarray);

	Object find(Class entityClass, long id);

	Object find(Class entityClass, long id, boolean lazy);

	ResultHelp<Object> find(Class entityClass, MyQueryCondition myQuery);

	void delete(Class entityClass, long objectId);

	void deleteList(Class entityClass, long[] objectIdArray);

	long[] findIDs(Class entityClass, MyQueryCondition myQuery);

	Object[] findByIds(Class entityClass, long[] ids);

	long halfUpdate(Object obj, String columnName);

	long halfUpdate(Object obj, String[] columnNames);

	long[] halfUpdates(Object[] objs, String columnNames);

	long[] halfUpdates(Object[] objs, String[] columnNames);
}
