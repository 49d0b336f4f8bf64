/*
 * Maps annotated entity classes onto SQLite tables. It builds SQL text from each class's
 * annotation strategy and declared fields, then runs it either directly on a fresh
 * TheDataBaseHelper database or through the inherited sqliteTemplate for batches and queries.
 * Single-object methods wrap their argument in a one-element array and delegate to the array
 * versions, which drop null entries and take the table, fields and SQL from the first remaining
 * object's class. Reads pass through find, which runs the table-creation SQL first, and then
 * through getScrollData, which loads a page and runs a second COUNT query to fill the total.
 * Insert, count and find call checkTableExist, but updates, deletes, findIDs and findByIds do not.
 */
package com.dorrira.MyDroidLib.orm.core.session;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import com.dalvarel.IProtocol.sql.Clz2Sql.AnnotationParser;
import com.dalvarel.IProtocol.sql.Clz2Sql.AnnotationStructureStrategy;
import com.dorrira.MyDroidLib.orm.core.ClassAnalysis;
import com.dorrira.MyDroidLib.orm.core.CompiledStatementBuilder;
import com.dorrira.MyDroidLib.orm.core.CompiledStatementSetter;
import com.dorrira.MyDroidLib.orm.core.RowMapper;
import com.dorrira.MyDroidLib.orm.core.SimpleOrmObjectLoader;
import com.dorrira.MyDroidLib.orm.core.SqliteOrmObjectLoader;
import com.dorrira.MyDroidLib.orm.core.TheDataBaseHelper;
import com.dorrira.MyDroidLib.orm.core.sql.SqliteSqlBuilder;
import com.dorrira.MyDroidLib.orm.dao.MyQueryCondition;
import com.dorrira.MyDroidLib.orm.dao.ResultHelp;
import com.dalvarel.IProtocol.log.UniversalLogHolder;
import com.dalvarel.IProtocol.sql.annotation.MyTable;

import java.lang.reflect.Field;
import java.sql.Types;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class DefaultSession  extends SessionSupport implements SerenaSession {
	
	/**
	 * Kept so each operation can open its own TheDataBaseHelper; the methods that use it close
	 * their database before returning.
	 */
	private Context mCntext=null;
	
	public DefaultSession(Context ctx){
		super(ctx);
		this.mCntext=ctx;
	}	
	@Override
	public void checkTableExist(Class entityClass) {
		if(entityClass==null){
			return;
		}
		// The MyTable annotation is null when the class carries none; it is handed to
		// doCreateTable as is, together with the strategy's table name and every declared field.
		Field[] fields=entityClass.getDeclaredFields();
		MyTable myt=(MyTable)entityClass.getAnnotation(MyTable.class);
		AnnotationStructureStrategy strategy=AnnotationParser.LoadAnnotationStructureStrategy(entityClass);
		String sqlCreateTable=SqliteSqlBuilder.getSqlBuilderInstance().doCreateTable(strategy.getTableName(), myt, fields);
		
		UniversalLogHolder.d(this.getClass().getSimpleName(), "the sqlCreateTable is:"+sqlCreateTable);
		
		// A new helper and writable database are opened for every call and closed right after the
		// create statement runs.
		TheDataBaseHelper myDatabase=new TheDataBaseHelper(mCntext);
		SQLiteDatabase  db=myDatabase.getWritableDatabase();
		db.execSQL(sqlCreateTable);
		db.close();
	}

	@Override
	public long save(final Object object) {
		// Returns -1 only for a null object; otherwise it returns 0 and ignores the ids that
		// saveList produces.
		long result=-1;
		if(object==null){
			return result;
		}
		saveList(new Object[]{object});
		return 0;		
	}

    @Override
    public long update(final Object entity) {
        long result=-1;
        if(entity==null){
            return -1;
        }
        // The result is the first element of the batch result, or -1 when updates returns null.
        long[] lArray= updates(new Object[]{entity});
        if(lArray!=null){
        	result=lArray[0];
        }
        return result;
    }

	@Override
	public long getCount(Class entityClass) {
		if(null==entityClass){
			UniversalLogHolder.d(getClass().getSimpleName(),"entityClass is null!");
			return 0;
		}
		this.checkTableExist(entityClass);
		AnnotationStructureStrategy strategy=AnnotationParser.LoadAnnotationStructureStrategy(entityClass);
		String tableName=strategy.getTableName();
		String primaryKey=strategy.getIdColumName();
		// A class with no declared fields gives -1, while a null class gives 0 above.
		Field[] fields=entityClass.getDeclaredFields();
		if(null==fields ||fields.length<=0){
			UniversalLogHolder.d(this.getClass().getSimpleName(),"myTable DeclaredFields Annotation is null!");
			return -1;
		}
		
		// For table user with id column id this builds "select count(id) as totalsize from user".
		StringBuilder sqlCount=new StringBuilder();
		sqlCount.append("select count(");
		sqlCount.append(primaryKey);
		sqlCount.append(") as totalsize");
		sqlCount.append(" from ");
		sqlCount.append(tableName);
		
		String countSql=sqlCount.toString();
		UniversalLogHolder.d(this.getClass().getSimpleName(),"in DefaultSession getCountSql:"+countSql);
		
        TheDataBaseHelper myDatabase=new TheDataBaseHelper(mCntext);
        SQLiteDatabase  db=myDatabase.getReadableDatabase();
	    Cursor cr=db.rawQuery(countSql, null);
	    
	    // A COUNT query always yields one row, so the first moveToNext lands on it and column 0
	    // holds the count.
	    cr.moveToNext();
	    int result=cr.getInt(0);
	    cr.close();
	    db.close();	    	    
	    return result;

	}

	@Override
	public long[] saveList(Object[] objarray) {
		
		if(objarray==null||objarray.length<=0){
			return null;
		}
		
		// Null entries are dropped so that only real objects are mapped and bound.
		List<Object> validList=new ArrayList<Object>();
		for(Object object:objarray){
			if(object!=null){
				validList.add(object);
			}			
		}
		
		objarray=validList.toArray();
		
		// All objects are treated as the first one's class: its table is created and its fields
		// define the INSERT for the whole batch.
		this.checkTableExist(objarray[0].getClass());
		final Field[] fArray=objarray[0].getClass().getDeclaredFields();
		
		AnnotationStructureStrategy strategy=AnnotationParser.LoadAnnotationStructureStrategy(objarray[0].getClass());
		final String sql=SqliteSqlBuilder.getSqlBuilderInstance().doInsertInToTable(strategy.getTableName(), fArray);
		// One field map per object, index-aligned with the batch, so that setValue(index) binds
		// the map of the object at that position.
		final Map[] mapArray=new Map[objarray.length];
		int mapIndex=0;
		for(Object o:objarray){
			mapArray[mapIndex++]=ClassAnalysis.buildFieldsMap(fArray, o);
		}
		// The setter reads only mapArray: getBatchSize gives its length and setValue binds the map
		// at the given index into the compiled statement.
		return sqliteTemplate.batchInsert(sql, new CompiledStatementSetter(){
			@Override
			public int getBatchSize() {
				return mapArray.length;
			}

			@Override
			public void setValue(SQLiteStatement sqlStatement, int index) {
				Map statementMap=mapArray[index];
				CompiledStatementBuilder.initPreparedStatement(statementMap, sqlStatement);
			}		
		});
	}

    @Override
    public long[] updates(Object[] objarray) {

        if(objarray==null||objarray.length<=0){
            UniversalLogHolder.d(this.getClass().getSimpleName(), "the entityClass is null or entity is null in save!");
            return null;
        }
        
        List<Object> validList=new ArrayList<Object>();
        for(Object object:objarray){
            if(object!=null){
                validList.add(object);
            }           
        }
        
        objarray=validList.toArray();
        
        final Field[] fArray=objarray[0].getClass().getDeclaredFields();
        
        AnnotationStructureStrategy strategy=AnnotationParser.LoadAnnotationStructureStrategy(objarray[0].getClass());
        // The id column name is passed to doUpdateTable together with the table name and fields of
        // the first object's class.
        final String sql=SqliteSqlBuilder.getSqlBuilderInstance().doUpdateTable(strategy.getTableName(), fArray,strategy.getIdColumName());
        
        
        final Map[] mapArray=new Map[objarray.length];
        int mapIndex=0;
        for(Object o:objarray){
            // Uses the three-argument buildFieldsMap with true, unlike the insert path.
            mapArray[mapIndex++]=ClassAnalysis.buildFieldsMap(fArray, o, true);
        }
        return sqliteTemplate.batchUpdate(sql, new CompiledStatementSetter(){
            @Override
            public int getBatchSize() {
                return mapArray.length;
            }

            @Override
            public void setValue(SQLiteStatement sqlStatement, int index) {
                Map statementMap=mapArray[index];
                CompiledStatementBuilder.initPreparedStatement(statementMap, sqlStatement);
            }       
        });
    
    }

	@Override
	public Object find(Class entityClass, long id) {
		return find(entityClass,id,false);
	}

	@Override
	public Object find(Class entityClass, long id, boolean lazy) {
		AnnotationStructureStrategy strategy=AnnotationParser.LoadAnnotationStructureStrategy(entityClass);
		String primaryKey=strategy.getIdColumName();
		// Builds a one-row query starting at index 0. For id 42 the where text is the id column
		// followed by "= ? ", with "42" bound as BIGINT.
		MyQueryCondition myQuery=new MyQueryCondition(0L,1, null, primaryKey+" = ? ", new String[]{id+""}, new int[]{Types.BIGINT}, null);
		ResultHelp<Object> hp=find(entityClass,myQuery);
		if(hp==null){
			return null;
		}
		List reList=hp.getResultlist();
		Object returnObject=null;
		// Gives the first matched row, or null when nothing matched.
		if(reList!=null&&reList.size()>0){
			returnObject=reList.get(0);
		}
		return returnObject;
	}

	@Override
	public ResultHelp<Object> find(Class entityClass, MyQueryCondition myQuery) {
		if(entityClass==null){
			return null;
		}
		this.checkTableExist(entityClass);
		if(myQuery==null){
			// A null condition becomes -1 for both first index and max result, with no columns,
			// filter, parameters or ordering.
			return getScrollData(entityClass, -1, -1, null, null, null, null, null);
		}else{
			return getScrollData(entityClass, myQuery.getFirstindex(), myQuery.getMaxresult(), myQuery.getColums(), myQuery.getWheresql(), myQuery.getQueryParamsNames(), myQuery.getQueryParamsTypes(), myQuery.getOrderby());
		}
	}

	private ResultHelp<Object> getScrollData(
			final Class entityClass,
			final long firstIndex, int maxResult, 
			final String[] columns,
			final String whereSql,
			final String[]  queryParamNames, 
			final int[]  queryParamTypes, 
			final Map<String, String>  orderby
			) {
		
		AnnotationStructureStrategy strategy = AnnotationParser
				.LoadAnnotationStructureStrategy(entityClass);
		UniversalLogHolder.d(this.getClass().getSimpleName(), "AnnotationStructureStrategy:"
				+ strategy);

		// The loader depends on relationship fields. Only a class with neither a one-to-one nor a
		// one-to-many field gets SimpleOrmObjectLoader; any relationship leaves it null and
		// reaches the exception below.
		SqliteOrmObjectLoader ormObjectLoader = null;
		if (strategy.getFieldOneToOne() == null
				&& strategy.getFieldOneToMany() == null) {
			ormObjectLoader = new SimpleOrmObjectLoader();
		}

		if (strategy.getFieldOneToOne() != null
				&& strategy.getFieldOneToMany() == null) {
			ormObjectLoader = null;
		}

		if (strategy.getFieldOneToMany() != null
				&& strategy.getFieldOneToOne() == null) {
			ormObjectLoader = null;
		}

		if (strategy.getFieldOneToOne() != null
				&& strategy.getFieldOneToMany() != null) {
		}

		if (ormObjectLoader == null) {
			throw new UnsupportedOperationException("Not supported yet. Because objectLoader is null");
		}
		ResultHelp<Object> resultHp = ormObjectLoader.getScrollData(strategy,
				sqliteTemplate, entityClass, firstIndex, maxResult, columns,
				whereSql, queryParamNames, queryParamTypes, orderby);
		if (resultHp == null) {
			return null;
		}
		// The total is counted separately from the page, so it reflects every matching row
		// whatever firstIndex and maxResult limit.
		TheDataBaseHelper myDatabase = new TheDataBaseHelper(mCntext);
		SQLiteDatabase db = myDatabase.getReadableDatabase();
		StringBuilder sbCountSql = new StringBuilder();
		sbCountSql.append("SELECT COUNT(");
		sbCountSql.append(strategy.getIdColumName());
		sbCountSql.append(") FROM ");
		sbCountSql.append(strategy.getTableName());

		// A null or blank filter adds no WHERE. For table user, id id and filter "age > ?" the
		// count SQL is "SELECT COUNT(id) FROM user WHERE age > ?".
		if (whereSql != null && !"".equals(whereSql.trim())) {
			sbCountSql.append(" WHERE ");
			sbCountSql.append(whereSql);
		} else {
			sbCountSql.append(" ");
		}
		// The count query binds the same arguments as the page query, so placeholders in the
		// WHERE text are filled.
		Cursor cr = db.rawQuery(sbCountSql.toString(), queryParamNames);
		cr.moveToNext();
		int totalCount = cr.getInt(0);
		// The total is stored on the result next to the loaded page.
		resultHp.setTotalrecord(totalCount);

		cr.close();
		db.close();
		return resultHp;
	}

	@Override
	public void delete(Class entityClass, long objectId) {
		long[] newIdArray={objectId};
		deleteList(entityClass, newIdArray);
	}

	@Override
	public void deleteList(Class entityClass, long[] objectIdArray) {
		
		// A null class or a null or empty id array returns without touching the database.
		if(objectIdArray==null||objectIdArray.length<=0||entityClass==null){
			return ;
		}
		AnnotationStructureStrategy strategy=AnnotationParser.LoadAnnotationStructureStrategy(entityClass);
		String primaryKey=strategy.getIdColumName();
		
		StringBuilder sql=new StringBuilder();
		sql.append("delete from ");
		sql.append(AnnotationParser.LoadAnnotationStructureStrategy(entityClass).getTableName());
		sql.append(" where ");
		sql.append(primaryKey);
		sql.append(" in(");
		// The ids are longs and are concatenated into the SQL. For {1,2} the loop gives "in(1 ,2
		// ,", and dropping the last comma leaves "in(1 ,2 )" once the bracket is closed.
		for(long id:objectIdArray){
			sql.append(id);
			sql.append(" ,");
		}
		sql.deleteCharAt(sql.length()-1);
		sql.append(")");
		UniversalLogHolder.d(this.getClass().getSimpleName(),"the sql is :"+sql);
		TheDataBaseHelper myDatabase=new TheDataBaseHelper(mCntext);
		SQLiteDatabase  db=myDatabase.getReadableDatabase();
		db.execSQL(sql.toString());
		if(db!=null){
			db.close();
		}
		
	}

	@Override
	public long[] findIDs(Class entityClass, final MyQueryCondition myQuery) {
		if(entityClass==null||myQuery==null){
			return null;
		}
		final AnnotationStructureStrategy strategy=AnnotationParser.LoadAnnotationStructureStrategy(entityClass);
		StringBuilder sqlBuilder=new StringBuilder();
		sqlBuilder.append("SELECT ");
		sqlBuilder.append(strategy.getIdColumName());
		sqlBuilder.append(" FROM ");		
		sqlBuilder.append(strategy.getTableName());
		
		if (myQuery.getWheresql()!= null
				&& !"".equals(myQuery.getWheresql().trim())) {
			sqlBuilder.append(" WHERE ");
			sqlBuilder.append(myQuery.getWheresql().trim());
		} else {
			sqlBuilder.append(" ");
		}

		// LIMIT is added only when both values are non-negative. First index 20 with max 10 gives
		// " LIMIT 20, 10", which is offset then count in SQLite.
		if (myQuery.getFirstindex() > -1
				&& myQuery.getMaxresult() > -1) {
			sqlBuilder.append(" LIMIT ").append(
					myQuery.getFirstindex()).append(", ")
					.append(myQuery.getMaxresult());
		}
		String sql=sqlBuilder.toString();
		UniversalLogHolder.d(this.getClass().getSimpleName(), sql);
		// Returns null when parameter names are null or empty but a types array exists; the next
		// check covers the reverse. Both null passes, but two empty arrays are rejected here.
		if((myQuery.getQueryParamsNames()==null || myQuery.getQueryParamsNames().length<=0)
				&&
			(myQuery.getQueryParamsTypes()!=null)	
			){
			return null;
		}
		
		if((myQuery.getQueryParamsTypes()==null ||  myQuery.getQueryParamsTypes().length<=0)
				&&
				(myQuery.getQueryParamsNames()!=null)	
				){
			return null;
		}
		
		  // Each row is read by the id column's name rather than its position.
		  RowMapper rowMapper=new RowMapper(){
		      @Override
		      public Long mapRow(Cursor cr, int index) {
		         return cr.getLong(cr.getColumnIndex(strategy.getIdColumName()));
		      }
		  };
		  
		  List<Object> liIds=sqliteTemplate.query(sql, myQuery.getQueryParamsNames(), myQuery.getQueryParamsTypes(), rowMapper);
		  // An empty result gives null instead of an empty array.
		  if(liIds==null||liIds.isEmpty()){
			  return null;
		  }

		  // The array is sized to the full list, so any null entry that is skipped leaves a
		  // trailing 0 slot.
		  long[] result=new long[liIds.size()];
		  int index=0;
		  for(Object liId:liIds){
		      if(liId==null){
		          continue;
		      }
		      result[index++]=Long.valueOf(liId.toString());
		  }

		  return result;
	}

	@Override
	public Object[] findByIds(final Class entityClass, long[] ids) {
		AnnotationStructureStrategy strategy=AnnotationParser.LoadAnnotationStructureStrategy(entityClass);
		
		// Builds a table-qualified filter. For table user, id id and ids {3,5} the text becomes "
		// user.id IN(3,5)" once the trailing comma is removed.
		StringBuilder sb=new StringBuilder();
		sb.append(" ");
		sb.append(strategy.getTableName());
		sb.append(".");
		sb.append(strategy.getIdColumName());
		sb.append(" IN(");
		for(long id:ids){
			sb.append(id);
			sb.append(",");
		}
		sb.deleteCharAt(sb.length()-1);
		sb.append(")");
		
		// LinkedHashMap keeps the single entry, so rows come back in ascending order of the
		// qualified id.
		Map<String, String>  orderby        =new LinkedHashMap<String,String>();
		orderby.put(strategy.getTableName()+"."+strategy.getIdColumName(), "asc");
		// -1 for both first index and max result means no paging, and the filter has no
		// placeholders, so no parameters are passed.
		MyQueryCondition condition=new MyQueryCondition(-1 ,  
				-1, 
				null,
				sb.toString(),
				null,
				null,
				orderby);
		
		ResultHelp<Object> hp=getScrollData(entityClass, condition.getFirstindex(), condition.getMaxresult(), condition.getColums(), condition.getWheresql(), condition.getQueryParamsNames(), condition.getQueryParamsTypes(), condition.getOrderby());
		if(hp==null){
			return null;
		}
		
		// The rows are returned in the order the loader produced them.
		return hp.getResultlist().toArray();
	}
	
	@Override
	public long halfUpdate(Object obj, String columnName) {
	    long result=-1;
	    if(obj==null ){
	        return result;
	    }
	    // A null or empty column name gives -1 without any database work.
	    if(columnName==null ||"".equals(columnName)){
	        return result;
	    }
	    
	    long[] relArray= halfUpdates(new Object[]{obj}, columnName);
	    if(relArray!=null){
            result=relArray[0];
        }
	    return result;
	}
	
    @Override
    public long halfUpdate(Object obj, String[] columnNames) {
        long result=-1;
        // There is no null check here, unlike the single-name overload.
        long[] relArray= halfUpdates(new Object[]{obj}, columnNames);
        if(relArray!=null){
            result=relArray[0];
        }
        return result;
    }
    
	@Override
	public long[] halfUpdates(Object[] objs, String columnNames) {
	    if(objs==null ){
            return null;
        }
	    
	    if(columnNames==null ||"".equals(columnNames)){
            return null;
        }
	    // Splits on commas without trimming, so "name, age" yields "name" and " age", leading
	    // space included.
	    String[] ns=columnNames.split(",");
	    return halfUpdates(objs, ns);
	}
	
	@Override
	public long[] halfUpdates(Object[] objs, String[] columnNames) {
	    // Throws for a null or empty array, whereas the other batch methods return null.
	    if(objs==null || objs.length<=0 ){
            throw new RuntimeException("invalide update ,no data to apply!");
        }
	    
	    List<Object>  liObj=new ArrayList<Object>();
	    for(Object o:objs){
	        if(o==null){
	            continue;
	        }
	        liObj.add(o);
	    }
	    final Object[] objsValid=liObj.toArray();
	    // With no columns given, the call falls back to a full update of every field.
	    if(columnNames==null || columnNames.length<=0){
            return updates(objsValid);
        }
	    
	    final String tableName=AnnotationParser.LoadAnnotationStructureStrategy(objsValid[0].getClass()).getTableName();
	    final String idColName=AnnotationParser.LoadAnnotationStructureStrategy(objsValid[0].getClass()).getIdColumName();
	    // Only column names are backtick-quoted. For table user, id id and columns {name,age} the
	    // SQL is "UPDATE user SET `name` = ? ,`age` = ?  WHERE id=?".
	    StringBuilder sb=new StringBuilder("UPDATE "+tableName+" SET ");
	    for(String sAdd:columnNames){
	        sb.append("`");
	        sb.append(sAdd);
	        sb.append("` = ? ,");
	    }
	    sb.deleteCharAt(sb.length()-1);
	    sb.append(" WHERE ");
	    sb.append(idColName);
	    sb.append("=?");
	    final String sqlHalfUpdate=sb.toString();
	    UniversalLogHolder.d(this.getClass().getSimpleName(), "sqlHalfUpdate:"+sqlHalfUpdate);
	    
	    final Field[] f=objsValid[0].getClass().getDeclaredFields();
	    final Map[] fieldMaps=new Map[objsValid.length];
        int indexHalfs=0;
        for(Object obj:objsValid){
            // Each map is built from the first object's fields with the chosen column names passed
            // along, one map per object in batch order.
            fieldMaps[indexHalfs++]=ClassAnalysis.buildFieldsMap(f, obj, true,columnNames);
        }
        
        // Only the first object's map is logged.
        UniversalLogHolder.d(this.getClass().getSimpleName(), "the FieldMetaData:"+fieldMaps[0]);
        
        return sqliteTemplate.batchUpdate(sqlHalfUpdate, new CompiledStatementSetter(){
              @Override
              public int getBatchSize() {
                  return fieldMaps.length;
              }
              @Override
              public void setValue(SQLiteStatement pStatement, int index) {
                  Map rowWrapper=fieldMaps[index];
                  CompiledStatementBuilder.initPreparedStatement(rowWrapper,pStatement);
              }
        });
	    
	}
	
}
